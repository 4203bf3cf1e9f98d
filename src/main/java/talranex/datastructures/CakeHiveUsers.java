package talranex.datastructures;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collection of user objects
 */
public class CakeHiveUsers implements Serializable {

    public CakeHiveUsers() {

    }

    public CakeHiveUsers(JSONObject j) throws JSONException {
        parseObject(j);
    }

    /**
     * A null argument is ignored. Users are read from the "users" array of "result", or failing
     * that its "patients" array; if neither is there, none are added. Parsed users are
     * appended, so parsing twice duplicates entries.
     */
    public void parseObject(JSONObject j) throws JSONException {

        if (j == null) {
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        if (result == null) {
            return;
        }
        JSONArray users = result.optJSONArray("users");
        if (users == null) {
            users = result.optJSONArray("patients");
        }

        for (int i = 0; users != null && i < users.length(); i++) {
            // getJSONObject throws if an element is not an object. That ends the loop with the
            // earlier users already added.
            CakeHiveUser user = new CakeHiveUser(users.getJSONObject(i));
            this.users.add(user);
        }

    }

    ArrayList<CakeHiveUser> users = new ArrayList<>();

    public void setUsers(ArrayList<CakeHiveUser> users) {
        this.users = users;
    }

    public ArrayList<CakeHiveUser> getUsers() {
        return users;
    }


    /**
     * Each user is keyed by its first name ignoring case when non-empty, otherwise by its username
     * with case; the keys are compared.
     */
    public void sortByFirstName() {
        if (users != null)
            Collections.sort(users, new Comparator<CakeHiveUser>() {
                @Override
                public int compare(CakeHiveUser o1, CakeHiveUser o2) {
                    return nameKey(o1).compareTo(nameKey(o2));
                }
            });
    }

    private static String nameKey(CakeHiveUser user) {
        String firstname = user.getPersonalData().getFirstname();
        return !TextUtils.isEmpty(firstname) ? firstname.toLowerCase() : user.getUsername();
    }

    private int userTypeOrder = 0;

    /**
     * Sorts by user type rank, then by the same name rule as sortByFirstName. Unknown types rank
     * 0, so they sort before CAREGIVER, EMPLOYEE, CLINICAL and CLIENT, in that order.
     */
    public void sortByUserTypeAndName() {
        if (users != null)
            Collections.sort(users, new Comparator<CakeHiveUser>() {
                @Override
                public int compare(CakeHiveUser o1, CakeHiveUser o2) {
                    if (getUserTypeOrder(o1) != getUserTypeOrder(o2)) {
                        return new Integer(getUserTypeOrder(o1)).compareTo(getUserTypeOrder(o2));
                    }
                    return nameKey(o1).compareTo(nameKey(o2));
                }
            });
    }

    private int getUserTypeOrder(CakeHiveUser user) {
        // Matching is exact and case-sensitive. A null user type makes the switch throw
        // NullPointerException.
        switch (user.getUserType()) {
            case "CAREGIVER":
                return 1;
            case "EMPLOYEE":
                return 2;
            case "CLINICAL":
                return 3;
            case "CLIENT":
                return 4;
            default:
                return 0;
        }
    }

}
