/*
 * Declares an AppCompat activity subclass that adds no members of its own.
 */
package com.lormeno.android.videoendorseme;

import androidx.appcompat.app.AppCompatActivity;

public class CompactCalendarViewActivity extends AppCompatActivity {
}
