/*
 * Shared constants for controllers: numeric error reasons handed to listeners, and the method name
 * reported for authentication calls.
 */
package com.ixdetor.android.ixdetor.util.net;

public abstract class AbstractController
{
	public static final int		ERROR_REASON_GENERAL_FAIL		= 1;
	public static final int		ERROR_REASON_NO_MAC				= 2;
	public static final int		ERROR_REASON_NOT_A_STRING		= 3;
	public static final int		ERROR_REASON_UNABLE_TO_CONNECT	= 4;

	public static final String	METHOD_AUTH						= "auth";

}
