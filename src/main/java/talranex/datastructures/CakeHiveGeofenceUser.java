/*
 * Wraps a JSON object and adds nothing to what its superclass parses.
 */
package talranex.datastructures;

import org.json.JSONObject;

public class CakeHiveGeofenceUser extends CakeHiveBasicData {

    public CakeHiveGeofenceUser(JSONObject j) {
        super(j);
    }
}
