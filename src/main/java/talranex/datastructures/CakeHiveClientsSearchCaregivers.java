/*
 * Parses a caregiver search response into CakeHiveUser objects. It takes each element of the
 * "caregivers" array inside "result" and builds the user from that element's nested "user_data"
 * object.
 */
package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveClientsSearchCaregivers extends CakeHiveResultData {

	ArrayList<CakeHiveUser> caregivers = new ArrayList<CakeHiveUser>();

	public CakeHiveClientsSearchCaregivers() {
		super();
	}

	/**
	 * Passes the raw text to CakeHiveResultData, then parses, swallowing any exception so earlier
	 * caregivers remain.
	 */
	public CakeHiveClientsSearchCaregivers(JSONObject j) throws JSONException {
		super(j.toString());
		try {
			parseObject(j);
		} catch (Exception e) {
		}
	}

	@Override
	public void parseObject(JSONObject j) throws JSONException {
		super.parseObject(j);
		if (j == null) {
			return;
		}
		JSONObject o = j.optJSONObject("result");
		JSONArray a = o.optJSONArray("caregivers");
		for (int i = 0; a != null && i < a.length(); i++) {
			JSONObject jO = a.getJSONObject(i);
			// getJSONObject throws when an element lacks "user_data", so the list keeps only the
			// caregivers before that element.
			jO = jO.getJSONObject("user_data");
			CakeHiveUser location = new CakeHiveUser(jO);
			// Rebuilds the list if setCaregivers stored null.
			if (caregivers == null)
				caregivers = new ArrayList<CakeHiveUser>();
			caregivers.add(location);
		}
	}

	public ArrayList<CakeHiveUser> getCaregivers() {
		return caregivers;
	}

	public void setCaregivers(ArrayList<CakeHiveUser> caregivers) {
		this.caregivers = caregivers;
	}

}
