/*
 * Wraps a JSON object and declares no fields or overrides of its own.
 */
package talranex.datastructures;

import org.json.JSONObject;

public class CakeHiveJobApplication extends CakeHiveBasicData {

    public CakeHiveJobApplication(JSONObject j) {
        super(j);
    }
}
