/*
 * Builds a list of CakeHiveUser entries from the "patients" array under "result" and keeps it in
 * serviceAreas. Parsing does not touch clientUUID, which changes only through its setter.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveServiceAreas implements Serializable {
    ArrayList<CakeHiveUser> serviceAreas;

    String clientUUID;

    public CakeHiveServiceAreas(){
        serviceAreas = new ArrayList<>();
    }

    /**
     * Starts from an empty list, so the object holds only this response's entries; exceptions from
     * parseObject reach the caller.
     */
    public CakeHiveServiceAreas(JSONObject j) throws JSONException {
        serviceAreas  = new ArrayList<>();
        parseObject(j);
    }

    /**
     * A missing "result" or "patients" adds no entry. Entries are appended, and each is printed
     * to standard output with four-space indentation.
     */
    public void parseObject(JSONObject j) throws JSONException {
        if (j == null) {
            System.out.println("j == null file");
            return;
        }

        JSONObject jo = j.optJSONObject("result");
        if (jo == null) {
            return;
        }
        JSONArray ja = jo.optJSONArray("patients");

        // getJSONObject throws when an element isn't an object, and that exception leaves the
        // method with the earlier entries already appended.
        for (int i = 0; ja != null && i <  ja.length(); i++) {
            System.out.println("GetServiceAreasTask "+ja.getJSONObject(i).toString(4));
            serviceAreas.add(new CakeHiveUser(ja.getJSONObject(i)));
        }
    }

    public ArrayList<CakeHiveUser> getServiceAreas() {
        return serviceAreas;
    }

    public void setServiceAreas(ArrayList<CakeHiveUser> serviceAreas) {
        this.serviceAreas = serviceAreas;
    }

    @Override
    public String toString() {
        // clientUUID is left out, so instances that differ only in client print the same.
        return "CakeHiveServiceAreas{" +
                "serviceAreas=" + serviceAreas +
                '}';
    }

    public String getClientUUID() {
        return clientUUID;
    }

    public void setClientUUID(String clientUUID) {
        this.clientUUID = clientUUID;
    }
}
