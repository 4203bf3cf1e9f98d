/*
 * Holds a caregiver service's id and name. parseObject fills them with optInt and optString, so
 * absent keys give 0 and an empty string.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCaregiverService extends CakeHiveBasicData {

    int id;
    String name;

    public CakeHiveCaregiverService(JSONObject j) {
        super(j);
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        id = j.optInt("id");
        name = j.optString("name");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
