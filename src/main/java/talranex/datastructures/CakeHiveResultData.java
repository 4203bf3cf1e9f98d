/*
 * Reads a server response envelope: the top-level "status" and "result.success" must both be true,
 * after which the token under "result" is kept. A failed check stores the server's error text and
 * throws JSONException carrying the whole response. The string constructor catches and prints that
 * exception, leaving success false.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveResultData extends CakeHiveBasicData {
    protected JSONObject j;
    protected String token;
    protected boolean success = false;
    protected String error = "";

    public CakeHiveResultData() {

    }


    public CakeHiveResultData(String object) {
        super(object);
        try {
            parseObject(new JSONObject(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        super.parseObject(j);
        // Stored before the checks, so getJ returns the raw response even when parsing fails.
        this.j = j;
        if(!j.optBoolean("status")){
            // A missing or non-true "status" takes this branch with the top-level error text. A
            // failed "success" below takes its error from inside "result" instead.
            error = j.optString("error");
            throw new JSONException(j.toString());

        }
        if(!j.optJSONObject("result").optBoolean("success")){
            error =j.optJSONObject("result").optString("error");
            throw new JSONException(j.toString());
        }
        success = true;
        JSONObject jo = j.optJSONObject("result");
        if(jo != null){
            token = jo.optString("token");
        }else{
            System.out.println("jo is null");
        }


    }



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public JSONObject getJ() {
        return j;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
