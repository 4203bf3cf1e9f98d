/*
 * Holds a company parsed from JSON; parseObject reads only "name", which optString turns into an
 * empty string when the key is absent.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCompany extends CakeHiveBasicData {

    String name;

    public CakeHiveCompany(JSONObject j) {
        super(j);
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        name = j.optString("name");
    }

    public String getName() {
        return name;
    }
}
