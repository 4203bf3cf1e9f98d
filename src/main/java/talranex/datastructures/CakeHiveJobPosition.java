/*
 * Holds a job position read from JSON as four plain strings, each copied as text by parseObject
 * and handed back unchanged by its getter.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobPosition extends CakeHiveBasicData {

    String uuid;
    String title;
    String status;
    String created;

    public CakeHiveJobPosition(JSONObject j) {
        super(j);
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        // optString gives an empty string for a missing key and the text form of a non-string
        // value, so after parsing none of these four fields is null.
        uuid = j.optString("uuid");
        title = j.optString("title");
        status = j.optString("status");
        // created keeps whatever text the JSON carries; no date parsing happens here.
        created = j.optString("created");
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }
}
