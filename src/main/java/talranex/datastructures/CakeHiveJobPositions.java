/*
 * Collects job positions from a JSON response: result.totalNumber, plus one CakeHiveJobPosition
 * per element of result.job_positions, appended in response order.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobPositions  implements Serializable {

    ArrayList<CakeHiveJobPosition> positions = new ArrayList<CakeHiveJobPosition>();
    /**
     * Taken from the response, not from positions.size(), so it may differ from the number of
     * entries actually parsed.
     */
    int totalNumber;

    public CakeHiveJobPositions(){

    }

    public CakeHiveJobPositions(JSONObject j) throws JSONException {
        parseObject(j);

    }

    public ArrayList<CakeHiveJobPosition> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<CakeHiveJobPosition> positions) {
        this.positions = positions;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * A null j only logs. A missing 'result' or 'job_positions' array adds no positions. A missing
     * totalNumber reads as 0, and entries append to any parsed earlier.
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
        totalNumber = result.optInt("totalNumber");
        JSONArray jPositions = result.optJSONArray("job_positions");
        for(int i = 0; jPositions!=null && i < jPositions.length(); i++){
            // A non-object element throws JSONException out of parseObject. Through the
            // constructor the object is then lost, but a direct call leaves totalNumber and the
            // earlier entries in place.
            positions.add( new CakeHiveJobPosition(jPositions.getJSONObject(i)));
        }

    }

}
