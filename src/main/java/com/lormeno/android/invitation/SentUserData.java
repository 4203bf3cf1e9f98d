package com.lormeno.android.invitation;

/**
 * One invited person (or contact to invite): name, invitation uuid, email, date sent and mobile.
 */
public class SentUserData {

    public String name, uuid, email, date, mobile;

    public SentUserData(String name, String uuid, String email, String date, String mobile) {
        this.name = name;
        this.uuid = uuid;
        this.email = email;
        this.date = date;
        this.mobile = mobile;
    }
}
