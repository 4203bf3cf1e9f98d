package com.ixdetor.android.ixdetor.util.net;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * This interface, passed to {@link SimpleAsyncTask} gives the developer more convenience, as they don't have to write all the {@link AsyncTask} code when it comes to run of a network call
 * whose progress needs to be represented.
 *
 */
public interface DataLoader {

	/**
	 * The developer must run within this method the server call, and return its result as an {@link Object}
	 *
	 * @throws UnknownHostException
	 * @throws SecurityException
	 * @throws IOException
	 */
	public Object loadData() throws UnknownHostException, SecurityException, IOException;

	/**
	 * The developer implements {@link DataLoader#updateUI(Object)} to display the result(s) of the server call to the screen. This will be executed when
	 * {@link AsyncTask#onPostExecute(Object)} is called. The {@link Object} parameter passed to the implementation of {@link DataLoader#updateUI(Object)} is the {@link Object} result from the
	 * implementation of {@link DataLoader#loadData()}, which must comprise all of {@link SimpleAsyncTask#doInBackground(Void...)} logic.
	 *
	 * @param result
	 */
	public void updateUI(Object result);

	/**
	 * The developer must implement an error handler, which would be executed when/if an {@link Exception} is thrown during execution of {@link SimpleAsyncTask#doInBackground(Void...)}.
	 *
	 * @param e
	 */
	public void onError(Exception e);
}
