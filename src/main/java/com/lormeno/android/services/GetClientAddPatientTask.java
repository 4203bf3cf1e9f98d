/*
 * Registers a patient under a client's UUID by sending the personal, contact and address fields to
 * the hive client in one call, then reports through an ApiCallListener. The constructor only
 * stores its fifteen arguments. doInBackground makes the call and wraps the reply. onPostExecute
 * then picks onSuccess or onError on the main thread.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.datastructures.CakeHiveResultData;

public class GetClientAddPatientTask extends AsyncTask<Void, Void, CakeHiveResultData>  {
    String userUUID;
    String firstname;
    String lastname;
    String gender;
    String age;

    String countryCode;
    String country;
    String email;
    String mobile;
    String address1;
    String address2;
    String zipcode;
    String city;
    String state;
    /**
     * Holds the exception from a failed call; it stays null when the server replies with
     * isSuccess() false.
     */
    private Exception e;
    private ApiCallListener listener;

    /**
     * Parameter order is not field order: callers pass mobile before email and country before
     * state, which is the order the register call below uses.
     */
    public GetClientAddPatientTask(String userUUID, String firstname, String lastname, String gender, String age,
                                   String countryCode, String mobile, String email, String country, String state, String city,
                                   String address1, String address2, String zipcode, ApiCallListener listener) {

        this.userUUID = userUUID;
        this.firstname = firstname;
        this.lastname = lastname;
        this.gender = gender;
        this.age = age;
        this.countryCode = countryCode;
        this.country = country;
        this.email = email;
        this.mobile = mobile;
        this.address1 = address1;
        this.address2 = address2;
        this.zipcode = zipcode;
        this.city = city;
        this.state = state;
        this.listener = listener;

    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            // Arguments go out in constructor order, so a pair swapped at the call site reaches
            // the server swapped.
            String res = App.Companion.getInstance().getHiveClient().usersRegisterPatient(
                    userUUID, firstname, lastname, gender, age, countryCode, mobile, email, country, state,
                    city, address1, address2, zipcode);
            System.out.println(res);
            return new CakeHiveResultData(res);
        } catch (Exception e1) {
            e1.printStackTrace();
            e = e1;
            return null;
        }
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {

        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.getRowData());

        } else {

            // A thrown call gives a null second argument here rather than an empty string, so
            // onError implementations must accept null rows.
            listener.onError(e, result != null ? result.getRowData(): null);

        }


    }

    @Override
    protected void onCancelled() {

    }
}
