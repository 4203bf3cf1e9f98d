/*
 * A VideoView subclass that only forwards the three standard constructors, so it behaves exactly
 * like VideoView.
 */
package com.lormeno.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class StretchVideoView extends VideoView
{

public StretchVideoView(Context context) {
	super(context);
	}

/**
 * This is the constructor layout inflation uses when the view is declared in XML.
 */
public StretchVideoView(Context context, AttributeSet attrs) {
	super(context, attrs);
	}

public StretchVideoView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	}

}
