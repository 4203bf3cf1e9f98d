// Stand-in for the Twilio chat demo module (not published): only the members the app calls.
package com.twilio.chat.demo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the Twilio chat demo's message text view (the demo module is not published): a
 * plain text view, so message_item_layout inflates.
 */
public class MessageTextView extends AppCompatTextView {

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
