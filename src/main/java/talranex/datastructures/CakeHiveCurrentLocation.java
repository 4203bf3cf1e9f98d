/*
 * Wraps a JSON object and adds no fields or parsing of its own.
 */
package talranex.datastructures;

import org.json.JSONObject;

public class CakeHiveCurrentLocation extends CakeHiveBasicData {

    public CakeHiveCurrentLocation(JSONObject j) {
        super(j);
    }
}
