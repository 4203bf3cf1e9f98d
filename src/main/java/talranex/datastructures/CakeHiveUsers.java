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
     * A null argument is ignored. Otherwise "result" must be present and hold a "users" array, or
     * failing that a "patients" array, or a NullPointerException follows. Parsed users are
     * appended, so parsing twice duplicates entries.
     */
    public void parseObject(JSONObject j) throws JSONException {

        if (j == null) {
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        JSONArray users = result.optJSONArray("users");
        if (users == null) {
            users = result.optJSONArray("patients");
        }

        for (int i = 0; i < users.length(); i++) {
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
     * The field compared depends on o1 alone. If o1 has a non-empty first name, first names are
     * compared ignoring case; otherwise usernames are compared with case.
     */
    public void sortByFirstName() {
        if (users != null)
            Collections.sort(users, new Comparator<CakeHiveUser>() {
                @Override
                public int compare(CakeHiveUser o1, CakeHiveUser o2) {
                    if (!TextUtils.isEmpty(o1.getPersonalData().getFirstname())) {
                        return o1.getPersonalData().getFirstname().toLowerCase().compareTo(o2.getPersonalData().getFirstname().toLowerCase());
                    } else {
                        return o1.getUsername().compareTo(o2.getUsername());
                    }
                }
            });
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
                    if (!TextUtils.isEmpty(o1.getPersonalData().getFirstname())) {
                        return o1.getPersonalData().getFirstname().toLowerCase().compareTo(o2.getPersonalData().getFirstname().toLowerCase());
                    } else {
                        return o1.getUsername().compareTo(o2.getUsername());
                    }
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
