/*
 * Checked exception for registration failures, created with or without a message.
 */
package com.ixdetor.android.tardisboxnet;

public class RegistrationException extends Exception
{
	public RegistrationException () {
	}

	public RegistrationException (
			String detailMessage)
	{
		super (detailMessage);
	}
}
