// Stand-in for the YouTube Android Player API (a jar never published to a Maven repository): only the members the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's view (the API is a jar never published to a
 * Maven repository; the player itself is the YouTube app). It lets playerview_demo inflate; it
 * plays nothing.
 */
public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
