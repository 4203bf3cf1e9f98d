/*
 * Wraps a JSON reply from the API, keeping the raw text for toString and reading its success flag.
 * When success is not true, parseObject records the reply's error string and throws, and both
 * parsing constructors catch that, so a failed or unparsable reply still yields an object with
 * success false.
 */
package com.ixdetor.android.tardisboxnet.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicData {

	protected String rowData;
	protected boolean success = false;
	/**
	 * Stays at this default when the text is not valid JSON; a reply without success true replaces
	 * it with its error string, which is empty when absent.
	 */
	protected String error = "Unknown Error!";
	
	public BasicData(){};

	public BasicData(final String rowData) {
		super();
		this.rowData = rowData;
		try {
			parseObject(new JSONObject(rowData));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public BasicData(final JSONObject jsonObject){
        rowData = jsonObject.toString();
        try {
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	
	
	public void parseObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject.optBoolean("success")){
			success = true;
		}else{
			error = jsonObject.optString("error");
			throw new JSONException(jsonObject.toString());
		}
	}


	@Override
	public String toString() {
		return rowData;
	}

	public String getRowData() {
		return rowData;
	}

	public void setRowData(String rowData) {
		this.rowData = rowData;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	
	
	
	
}
