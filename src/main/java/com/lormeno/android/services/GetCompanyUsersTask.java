/*
 * Loads the users of the current company, optionally filtered by role, and parses them on the
 * background thread. For an unfiltered request it also caches the user list and a map keyed by
 * UUID in the app model before notifying an ApiCallListener. The company UUID comes from App
 * rather than from the constructor. An empty or failed reply, or any exception, yields null, which
 * onPostExecute turns into onError carrying whatever exception was caught, possibly none.
 */
package com.lormeno.android.services;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUsers;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class GetCompanyUsersTask extends AsyncTask<Void, Void, CakeHiveResultData> {

    private WeakReference<Activity> activityReference;
    private Exception e;
    private ApiCallListener listener;
    private String userRole;
    private static final String TAG = "GetCompanyUsersTask";

    public GetCompanyUsersTask(Activity context, String userRole, ApiCallListener listener){
        this.userRole = userRole;
        this.listener = listener;


    }

    @Override
    protected CakeHiveResultData doInBackground(Void... params) {

        try {

            // Despite the local name, this holds the company UUID, which is used as the owner of
            // the user listing.
            String userUUID = App.Companion.getCompanyUUID();

            // The role filter may be null, which requests every role; the two numeric strings and
            // the trailing empty string are passed as they are.
            String resultStr = App.Companion.getInstance().getHiveClient().adminCompanyUsers2(userUUID,
                    userRole, "0", "20000", "");
            CakeHiveResultData result = new CakeHiveResultData(resultStr);
            // Parsing goes ahead only when the reply is non-empty and reports success; otherwise
            // the method logs and returns null.
            if (!TextUtils.isEmpty(resultStr) && result.isSuccess()) {
                Log.d(TAG, "getMetadata company users succeeded " + resultStr);

                JSONObject obj = new JSONObject(resultStr);
                CakeHiveUsers cakeHiveUsers = new CakeHiveUsers(obj);
                // Only the unfiltered list replaces the model's company users, so a role-filtered
                // query does not overwrite the full cache.
                if (userRole == null) {
                    App.Companion.getModel().setCompanyUsers(cakeHiveUsers);
                }

                // index all users by UUID and count them by type
                HashMap<String, CakeHiveUser> usersByUUID = new HashMap<>();
                // These counters feed only the log line below.
                int employees=0,clients=0,caregivers = 0, patients=0, others=0, companies=0;
                // A repeated UUID keeps the last user seen in the map, while the counters still
                // count every entry.
                for(CakeHiveUser cakeHiveUser : cakeHiveUsers.getUsers()) {
                    usersByUUID.put(cakeHiveUser.getUserUUID(), cakeHiveUser);
                    // getUserType() is compared exactly and case-sensitively; any other value, for
                    // example a lowercase "client", is counted under others.
                    if (cakeHiveUser.getUserType().equals("CLIENT")){
                        clients++;
                    }
                    else if (cakeHiveUser.getUserType().equals("PATIENT")){
                        patients++;
                    }

                    else if (cakeHiveUser.getUserType().equals("EMPLOYEE")){
                        employees++;
                    }

                    else if (cakeHiveUser.getUserType().equals("CAREGIVER")){
                        caregivers++;
                    }
                    else if (cakeHiveUser.getUserType().equals("COMPANY")){
                        companies++;
                    }
                    else {
                        others++;
                    }

                }

                // The same null-role guard keeps the cached map in step with the list stored
                // above.
                if (userRole == null) {
                    App.Companion.getModel().setCompanyUsersHashMap(usersByUUID);
                }

                Log.d(TAG, "getMetadata company users set to model CakeHiveUser " + cakeHiveUsers.getUsers().size() + " " +
                        String.format("companies: %d, caregives: %d, employees: %d, clients: %d, patients: %d, other: %d", companies, caregivers, employees, clients, patients, others));

                // A fresh wrapper of the same string is returned so that onPostExecute can check
                // isSuccess() again.
                return new CakeHiveResultData(resultStr);
            } else {
                Log.d(TAG, "get company users list did not succeed " + resultStr);
            }
            Log.d(TAG, "getting company users done");
        } catch (Exception e){
            // this.e is needed because the catch variable hides the field.
            this.e = e;
            e.printStackTrace();


        }
        // Reached on a failed reply and after any exception, including JSON errors while parsing
        // users.
        return null;
    }




    @Override
    protected void onPostExecute(CakeHiveResultData result) {

        if(result != null && result.isSuccess()){
            listener.onSuccess(result.getRowData());


        } else {
            // Only the exception is passed, and it is null when the server simply reported
            // failure.
            listener.onError(e);


        }

    }


}
