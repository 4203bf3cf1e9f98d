/*
 * Callbacks for a request's outcome: result text, an error message, or an Intent.
 */
package com.lormeno.android.services;

import android.content.Intent;

public interface OnRequestListener {

	public void onSuccess(String result);

	public void onError(String error);

	public void onIntent(Intent intent);
}
