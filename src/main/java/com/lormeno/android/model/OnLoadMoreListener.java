/*
 * Callback interface with one method, onLoadMore, taking no arguments and returning nothing.
 */
package com.lormeno.android.model;

public interface OnLoadMoreListener {
    void onLoadMore();
}
