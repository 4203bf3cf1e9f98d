/*
 * Reads the same "checkin_location_history" array as CakeHiveCheckinLocations, but turns each
 * element into a CakeHiveCheckinInterval with start, end and waypoints. The list holds them
 * through the CheckinInterval interface.
 */
package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCheckinsHistory extends CakeHiveResultData {

	ArrayList<CheckinInterval> timelogs = new ArrayList<CheckinInterval>();

	public CakeHiveCheckinsHistory() {
		super();
	}

	/**
	 * Passes the raw text to CakeHiveResultData, then parses. Any exception is swallowed, so a
	 * failure part way through leaves only the intervals read so far.
	 */
	public CakeHiveCheckinsHistory(JSONObject j) throws JSONException {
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
		JSONArray a = o.optJSONArray("checkin_location_history");
		for (int i = 0; a != null && i < a.length(); i++) {
			JSONObject jO = a.getJSONObject(i);
			CakeHiveCheckinInterval location = new CakeHiveCheckinInterval(jO);
			// Rebuilds the list if setTimelogs stored null.
			if (timelogs == null)
				timelogs = new ArrayList<CheckinInterval>();
			timelogs.add(location);
		}
	}

	public ArrayList<CheckinInterval> getTimelogs() {
		return timelogs;
	}

	public void setTimelogs(ArrayList<CheckinInterval> timelogs) {
		this.timelogs = timelogs;
	}
}
