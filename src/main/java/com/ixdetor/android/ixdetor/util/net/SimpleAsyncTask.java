package com.ixdetor.android.ixdetor.util.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.UnknownHostException;

import net.galsatia.L;

/**
 *
 *This class has developer-convenience in mind. It wraps a network call, supplied by a {@link DataLoader}, in an {@code AsyncTask},
 *optionally showing a progress dialog while the call runs.
 *
 */
public class SimpleAsyncTask extends AsyncTask<Void,Void, Object> implements DialogInterface.OnCancelListener{
	public boolean hasData = true;
	public String message = null;

	private Context context;
	
	/**
	 * Simple {@link AsyncTask} implementation.
	 * 
	 * @param context
	 *            is the context.
	 * @param dataLoader
	 *            is the hook for loading the data asynchronously.
	 */
	public SimpleAsyncTask(Context context, DataLoader dataLoader) {
		super();
		this.dataLoader = dataLoader;
		this.context = context;
		dialog = new ProgressDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		// Cancelling the dialog cancels the task through onCancel.
		dialog.setOnCancelListener(this);
	}

	/**
	 * Creates new instance of {@link SimpleAsyncTask}.
	 * 
	 * @param context
	 *            is the context.
	 * @param dataLoader
	 *            is the hook for loading the data asynchronously.
	 * @param showDialog
	 *            if true the progressDialog is shown.
	 */

	public SimpleAsyncTask(Context context, DataLoader dataLoader,
			boolean showDialog) {
		super();
		this.dataLoader = dataLoader;
		this.context = context;
		this.showDialog = showDialog;
		if (showDialog) {
			dialog = new ProgressDialog(context);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnCancelListener(this);
		}
		else {
			// dialog is final, so it must be assigned on both branches.
			dialog = null;
		}
	}

	/**
	 * Creates new instance of {@link SimpleAsyncTask}.
	 * 
	 * @param loadingMessage
	 *            is the message displayed in the progressbar.
	 * @param context
	 *            is the context.
	 * @param dataLoader
	 *            is the hook for loading the data asynchronously.
	 */
	public SimpleAsyncTask(String loadingMessage,
			Context context, DataLoader dataLoader) {
		this(context, dataLoader);
		this.loadingMessage = loadingMessage;
	}

	private final ProgressDialog dialog;
	private DataLoader dataLoader;
	private String loadingMessage = "Please wait...";
	private boolean showDialog = true;
	/**
	 * Set in doInBackground. A non-null value makes onPostExecute call onError instead of
	 * updateUI.
	 */
	private Exception exception;

	/** {@inheritDoc} */
	@Override
	protected void onPreExecute() {
		L.d(this.toString(), "onPreExec");
		if (showDialog && dialog != null) {
			dialog.setMessage(loadingMessage);
			dialog.show();
		}
	}

	/** {@inheritDoc} */
	@Override
	protected Object doInBackground(Void... params) {
		L.d(this.toString(), "onInBackground");
		try {
			// Only these three exception types are caught and stored. The result, which may be
			// null, is handed to onPostExecute.
			Object result = dataLoader.loadData();
			L.d(this.toString(), "result: " + result);
			return result;
		} 
		catch (UnknownHostException e)
		{
			e.printStackTrace();
			exception = e;
			return null;
		} 
		catch (SecurityException e)
		{
			e.printStackTrace();
			exception = e;
			return null;
		} 
		catch (IOException e)
		{
			e.printStackTrace();
			exception = e;
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onPostExecute(Object result) {
		L.d(this.toString(), "onPostExec");
		if(exception == null)
		{
			// Runs on the UI thread. The dialog is dismissed only after the callback returns.
			dataLoader.updateUI(result);
		}
		else
		{
			dataLoader.onError(exception);
		}
		
		if (showDialog && dialog != null) {		
			dialog.dismiss();
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onCancelled() {
		// After cancel, onPostExecute is not called, so neither updateUI nor onError runs; only
		// the dialog is closed.
		if (showDialog && dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// true interrupts the background thread if loadData is still running.
		this.cancel(true);
	}
}
