/*
 * Receives an API call's outcome: reply text, or an error with or without a type string.
 */
package com.lormeno.android.location;

public interface ApiCallListener {
    public void onError(Exception e);
    public void onError(Exception e, String type);
    public void onSuccess(String result);
}
