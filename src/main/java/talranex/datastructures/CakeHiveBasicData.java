/*
 * Serializable base for the CakeHive data types: it keeps the raw JSON text and gives subclasses a
 * parseObject hook that does nothing here.
 */
package talranex.datastructures;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveBasicData  implements Serializable{
	
	protected String rowData;

	public CakeHiveBasicData(){}

	@Override
	public String toString() {
		return rowData;
	}

	/**
	 * Only stores the text and does not parse it, so a subclass using this constructor must call
	 * parseObject itself.
	 */
	public CakeHiveBasicData(String rowData) {
		this.rowData = rowData;
	} 
	
	/**
	 * A null object leaves rowData null. A JSONException from a subclass's parseObject is
	 * swallowed, keeping whatever fields were set before it.
	 */
	public CakeHiveBasicData(JSONObject j) {
		if (j != null)
			try {
				this.rowData = j.toString();
				parseObject(j);
			} catch (JSONException e) {

			}
	}
	
	public void parseObject(JSONObject j) throws JSONException {

	}

	public String getRowData() {
		return rowData;
	}

	public void setRowData(String rowData) {
		this.rowData = rowData;
	}



}
