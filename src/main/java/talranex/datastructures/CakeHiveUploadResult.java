/*
 * Adds to the response-envelope checks by reading the "entity" object under "result" into a
 * CakeHiveEntity once both checks pass.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public  class CakeHiveUploadResult extends CakeHiveResultData {


    CakeHiveEntity entity;
    public CakeHiveUploadResult(JSONObject j){
        // The superclass constructor already calls this class's parseObject through dynamic
        // dispatch, so the call below parses a second time and replaces entity.
        super(j.toString());
        try {
            parseObject(j);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
   public void parseObject(JSONObject j) throws JSONException {
        super.parseObject(j);
        JSONObject jo = j.optJSONObject("result").optJSONObject("entity");
        if (jo == null) {
            System.out.println("j == null entity");
            return;
        }
        entity = new CakeHiveEntity(jo);
    }

    public CakeHiveEntity getEntity() {
        return entity;
    }

    public void setEntity(CakeHiveEntity entity) {
        this.entity = entity;
    }
}
