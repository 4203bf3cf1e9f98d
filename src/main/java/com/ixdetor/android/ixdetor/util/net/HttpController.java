package com.ixdetor.android.ixdetor.util.net;

import android.content.Context;

import talranex.CakeHiveClient;

import java.io.IOException;
import java.net.UnknownHostException;

import net.galsatia.L;

public class HttpController extends AbstractController
{

	public HttpController()
	{}

	/**
	 * Runs client.login in the background and reports the outcome to listener. If context or
	 * listener is null, it returns at once and reports nothing.
	 */
	public void executeAuthPlatform2(final String email,final String api_key,
			final Context context, final HttpListener listener,final CakeHiveClient client)
	{
		L.d(toString(),"executeAuth2 "+ email);

		if (context == null || listener == null){
			L.d(toString(),"executeAuth2 context== null || listener == null");
			return;
		}

		final DataLoader dataLoader = new DataLoader()
		{
			/**
			 * After a successful execution of the server call, updateUI() is called.
			 * In this method, the listener is notified of the outcome of the login.
			 */
			@Override
			public void updateUI(Object result)
			{
				L.d(toString(), "Auth2 updateUI");
				if((result != null) && (result instanceof String))
				{
					String s = (String)result;
					// Success is found by a plain substring match on the raw response, with no
					// JSON parsing. For example, {"success":true,...} matches, but "success": true
					// with a space does not.
					int positionOfResult = s.indexOf("\"success\":true");
					// successful login
					if(positionOfResult > -1)
					{
						listener.success(METHOD_AUTH, result);
					}
					// invalid login credentials
					else
					{
						listener.error(METHOD_AUTH, ERROR_REASON_GENERAL_FAIL, s);
					}
				}
				// something other than a string was returned by the server!
				else
				{
					// A null result from login also lands here.
					L.d(toString(), "Auth2 updateUI not a string");
					listener.error(METHOD_AUTH, ERROR_REASON_NOT_A_STRING, (String)result);
				}
			}

			/**
			 * Error handling for exceptions thrown by the execution of the server call.
			 */
			@Override
			public void onError(Exception e)
			{
				L.d(toString(), "Auth2 onError: " + e.getMessage());
				listener.error(METHOD_AUTH, ERROR_REASON_UNABLE_TO_CONNECT, "");
			}

			/**
			 * Execution of the server call
			 */
			@Override
			public Object loadData() throws UnknownHostException, SecurityException, IOException
			{
				return client.login(email, api_key);
			}
		};

		// false means no progress dialog is shown for this call.
		SimpleAsyncTask simpleAsyncTask = new SimpleAsyncTask(context, dataLoader,
				false);
		simpleAsyncTask.execute();
	}	
	
}
