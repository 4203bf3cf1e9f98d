package com.ixdetor.android.ixdetor.util.net;

/**
 * Callback interface for the result of an asynchronous HTTP call.
 */
public interface HttpListener
{
	/**
	 * method is the call's name, e.g. METHOD_AUTH; httpParams carries the raw result.
	 */
	public abstract void success(String method, Object httpParams);

	public abstract void error(String method, int reason, String msg);
}
