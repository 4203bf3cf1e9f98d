/*
 * Parses a list response into CakeHiveCareplan objects from the "planList" array inside "result",
 * together with its "totalNumber". It stands alone rather than extending a CakeHive base and keeps
 * no raw text. The JSON constructor calls parseObject directly and lets its JSONException reach
 * the caller.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCareplansLists implements Serializable {

	int totalNumber;
	ArrayList<CakeHiveCareplan> careplans = new ArrayList<CakeHiveCareplan>();

	public CakeHiveCareplansLists() {
	}

	public CakeHiveCareplansLists(JSONObject j) throws JSONException {
		parseObject(j);
	}

	public void parseObject(JSONObject j) throws JSONException {
		if (j == null) {
			System.out.println("j == null file");
			return;
		}
		JSONObject jresult = j.optJSONObject("result");
		if (jresult == null) {
			return;
		}
		// totalNumber is the value the payload reports and is not compared with the number of
		// plans parsed.
		totalNumber = jresult.optInt("totalNumber");
		JSONArray planList = jresult.optJSONArray("planList");

		// Each element must be a JSON object, otherwise getJSONObject throws and parsing stops
		// with only the plans already added. Repeated calls append to the same list.
		for (int i = 0; planList != null && i < planList.length(); i++) {
			JSONObject jO = planList.getJSONObject(i);
			CakeHiveCareplan plan = new CakeHiveCareplan(jO);
			careplans.add(plan);

		}
	}

	public int getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	public ArrayList<CakeHiveCareplan> getCareplans() {
		return careplans;
	}

	public void setCareplans(ArrayList<CakeHiveCareplan> careplans) {
		this.careplans = careplans;
	}

}
