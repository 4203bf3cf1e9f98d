package com.twilio.chat.demo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the text view of Twilio's chat demo app, which no Maven repository serves. It only
 * shows as a plain AppCompatTextView: the app's layouts and bindings name it, and nothing calls
 * members of its own.
 */
public class MessageTextView extends AppCompatTextView {

    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
