/*
 * Callback that reports a clicked item's position together with a host string.
 */
package com.ixdetor.android.ixdetor.util;

public interface ItemClickedListener
{
    void onItemClicked(String host, int position);
}
