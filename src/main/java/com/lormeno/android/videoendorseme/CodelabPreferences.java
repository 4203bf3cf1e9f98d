/*
 * Holds one public string constant used as the friendly message length key.
 */
package com.lormeno.android.videoendorseme;

public class CodelabPreferences {

    public static final String FRIENDLY_MSG_LENGTH = "friendly_msg_length";
}
