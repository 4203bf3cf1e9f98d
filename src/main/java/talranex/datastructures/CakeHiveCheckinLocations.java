/*
 * Parses a check-in history response into a flat list of CakeHiveCheckinLocation objects from the
 * "checkin_location_history" array inside "result". It runs the inherited CakeHiveResultData
 * parsing first. It then returns early when the input or its "result" is absent, leaving the list
 * empty.
 */
package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCheckinLocations extends CakeHiveResultData {

	ArrayList<CakeHiveCheckinLocation> locations = new ArrayList<CakeHiveCheckinLocation>();

	public CakeHiveCheckinLocations() {
	}

	/**
	 * No raw text is passed to the superclass, and a JSONException from parseObject reaches the
	 * caller.
	 */
	public CakeHiveCheckinLocations(JSONObject j) throws JSONException {
		parseObject(j);
	}

	@Override
	public void parseObject(JSONObject j) throws JSONException {
		super.parseObject(j);
		if (j == null) {
			System.out.println("j == null file");
			return;
		}
		JSONObject o = j.optJSONObject("result");
		if (o == null) {
			return;
		}
		JSONArray a = o.optJSONArray("checkin_location_history");
		
		// Each element must be a JSON object; otherwise getJSONObject throws and parsing stops
		// there.
		for (int i = 0; a != null && i < a.length(); i++) {
			locations.add(new CakeHiveCheckinLocation(a.getJSONObject(i)));
		}
	}

	public void setLocations(ArrayList<CakeHiveCheckinLocation> locations) {
		this.locations = locations;
	}

	public ArrayList<CakeHiveCheckinLocation> getLocations() {
		return locations;
	}


}
