package talranex.datastructures;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service area and its metadata; the metadata holds the WiFi scan (BSSIDs) recorded there.
 */
public class CakeHiveServiceArea extends CakeHiveBasicData implements Serializable {

	// set by parseObject, which runs inside the super constructor, so it has no initializer
	private Metadata metadata;

	public CakeHiveServiceArea(JSONObject j) {
		super(j);
	}

	@Override
	public void parseObject(JSONObject j) throws JSONException {
		metadata = new Metadata(j.optJSONObject("metadata"));
	}

	public Metadata getMetadata() {
		return metadata;
	}

	public static class Metadata implements Serializable {

		private final String wifiscandata;

		public Metadata(JSONObject j) {
			wifiscandata = j == null ? null : j.optString("wifiscandata", null);
		}

		public String getWifiscandata() {
			return wifiscandata;
		}
	}
}
