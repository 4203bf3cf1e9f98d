/*
 * Parses a result payload into CakeHiveCaregiverService entries read from the "services" array
 * inside "result". The JSON constructor passes the raw text to CakeHiveResultData, then runs
 * parseObject and swallows any exception, so the list keeps the entries added before a failure.
 */
package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCaregiverServices extends CakeHiveResultData {

	ArrayList<CakeHiveCaregiverService> services = new ArrayList<CakeHiveCaregiverService>();

	public CakeHiveCaregiverServices() {
		super();
	}

	public CakeHiveCaregiverServices(JSONObject j) throws JSONException {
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
		JSONArray a = o.optJSONArray("services");
		// A missing "services" array ends the loop at once and leaves the list empty.
		for (int i = 0; a != null && i < a.length(); i++) {
			JSONObject jO = a.getJSONObject(i);
			CakeHiveCaregiverService service = new CakeHiveCaregiverService(jO);
			// Rebuilds the list if setServices stored null.
			if (services == null)
				services = new ArrayList<CakeHiveCaregiverService>();
			services.add(service);
		}
	}

	public ArrayList<CakeHiveCaregiverService> getServices() {
		return services;
	}

	public void setServices(ArrayList<CakeHiveCaregiverService> services) {
		this.services = services;
	}

}
