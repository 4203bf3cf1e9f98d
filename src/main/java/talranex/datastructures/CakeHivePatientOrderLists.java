/*
 * Collects the patient orders from a response whose "result" object holds "totalNumber" and an
 * "orderList" array, turning each element into a CakeHivePatientOrder.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHivePatientOrderLists implements Serializable {
    /**
     * Copied from the response rather than counted from orders, so it may differ from
     * orders.size(); a missing value gives 0.
     */
    int totalNumber;
    ArrayList<CakeHivePatientOrder> orders;


    public CakeHivePatientOrderLists(){
        orders  = new ArrayList<>();
    }

    public CakeHivePatientOrderLists(JSONObject j) throws JSONException {
        orders  = new ArrayList<>();
        parseObject(j);
    }

    /**
     * A missing "result" or "orderList" leaves the list empty. Orders are appended, so parsing
     * twice duplicates them.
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
        totalNumber = jo.optInt("totalNumber");
        JSONArray ja = jo.optJSONArray("orderList");
        for (int i = 0; ja != null && i < ja.length(); i++) {
            // getJSONObject throws when an element isn't an object, which ends the loop with the
            // earlier orders already added. Errors inside an order object are absorbed by
            // CakeHivePatientOrder's constructor instead.
            orders.add(new CakeHivePatientOrder(ja.getJSONObject(i)));
        }
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public ArrayList<CakeHivePatientOrder> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<CakeHivePatientOrder> orders) {
        this.orders = orders;
    }
}
