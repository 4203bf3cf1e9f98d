package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView's zoomable image view (com.github.chrisbanes:PhotoView), which no Maven
 * repository serves. It only shows as a plain AppCompatImageView: the app's layouts and bindings
 * name it, and nothing calls members of its own.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
