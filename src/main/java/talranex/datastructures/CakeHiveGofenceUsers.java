package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveGofenceUsers extends CakeHiveResultData {

    ArrayList<CakeHiveGeofenceUser> users = new ArrayList<CakeHiveGeofenceUser>();

    public CakeHiveGofenceUsers(){}

    public CakeHiveGofenceUsers(JSONObject j) throws JSONException {
        parseObject(j);

    }

    /**
     * A null j only logs. A missing 'result' or 'users' array leaves the list as it was. A
     * non-object element makes getJSONObject throw JSONException, ending the parse.
     */
    @Override
    public void parseObject(JSONObject j) throws JSONException{
        if(j==null){
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        if (result == null) {
            return;
        }
        JSONArray lUsers = result.optJSONArray("users");
        for(int i = 0; lUsers!=null && i < lUsers.length(); i++){
            users.add(new CakeHiveGeofenceUser(lUsers.getJSONObject(i)));
        }
    }

    public void setUsers(ArrayList<CakeHiveGeofenceUser> users) {
        this.users = users;
    }

    public ArrayList<CakeHiveGeofenceUser> getUsers() {
        return users;
    }
}
