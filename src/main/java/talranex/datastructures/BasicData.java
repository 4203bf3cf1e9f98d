/*
 * Wraps a raw JSON response and records whether it reported success. Both parsing constructors
 * keep the raw text and pass the parsed object to parseObject. parseObject sets success only when
 * the "success" key is true. Otherwise it stores the "error" text and throws, and the constructor
 * catches and prints that exception, so the instance keeps success false.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicData {
	
	protected String rowData;
	protected boolean success = false;
	protected String error = "Unknown Error!";

	public BasicData(){}

	@Override
	public String toString() {
		return rowData;
	}

	/**
	 * Text that is not valid JSON still ends up in rowData, but success stays false and error
	 * keeps its default message.
	 */
	public BasicData(String rowData) {
		this.rowData = rowData;
		JSONObject j;
		try {
			j = new JSONObject(rowData);
			parseObject(j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	} 
	
	public BasicData(JSONObject j) {
		this.rowData = j.toString();
		try {
			parseObject(j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Subclasses can override this to read more fields. A missing or false "success" counts as
	 * failure, and error is then overwritten with whatever optString returns for "error", even
	 * when that key is absent.
	 */
	public void parseObject(JSONObject j) throws JSONException {
		if (!j.optBoolean("success"))
		{
			error = j.optString("error");
			throw new JSONException(j.toString());
		}
		success = true;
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
