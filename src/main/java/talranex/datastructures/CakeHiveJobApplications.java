/*
 * Collects the job applications listed under result.job_applications of a JSON response, wrapping
 * each element in a CakeHiveJobApplication appended to the positions list.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobApplications implements Serializable {

    /**
     * Holds CakeHiveJobApplication entries in response order; getPositions returns this same list,
     * not a copy.
     */
    ArrayList<CakeHiveJobApplication> positions = new ArrayList<CakeHiveJobApplication>();

    public CakeHiveJobApplications(){

    }

    public CakeHiveJobApplications(JSONObject j) throws JSONException {
        parseObject(j);

    }

    /**
     * A null j only logs. A missing 'result' or 'job_applications' array just yields an empty
     * list. Entries append to any already parsed.
     */
    public void parseObject(JSONObject j) throws JSONException{
        if(j==null){
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        if (result == null) {
            return;
        }
        JSONArray jPositions = result.optJSONArray("job_applications");
        // A non-object element makes getJSONObject throw JSONException out of parseObject and the
        // constructor, leaving earlier entries in the list.
        for(int i = 0; jPositions!=null && i < jPositions.length(); i++){
            positions.add( new CakeHiveJobApplication(jPositions.getJSONObject(i)));
        }

    }

    public ArrayList<CakeHiveJobApplication> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<CakeHiveJobApplication> positions) {
        this.positions = positions;
    }
}
