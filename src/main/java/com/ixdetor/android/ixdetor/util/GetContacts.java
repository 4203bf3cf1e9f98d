/*
 * Reads every email-address row from the device contacts provider and returns the rows as a JSON
 * array of objects with email, firstName and lastName keys. A contact with several addresses
 * yields one object per address, and a query with no rows gives an empty array.
 */
package com.ixdetor.android.ixdetor.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;

import org.json.JSONException;

import net.galsatia.L;

public class GetContacts {

    public  org.json.JSONArray getNameEmailDetails(Context mContext) {
        org.json.JSONArray contactsArray = new org.json.JSONArray();

        android.content.ContentResolver cr = mContext.getContentResolver();
        // Columns are read by position: index 1 is the display name (the primary form on API 11
        // and later) and index 2 is the email address.
        String[] PROJECTION = new String[]{
                ContactsContract.Data._ID,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        ? ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY
                        : ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.DATA
        };
        Cursor c = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                PROJECTION, null, null, null);

        if (c.moveToFirst()) {

            do {
                String name = c.getString(1);
                // Concatenating with an empty string turns a null address into the text "null"
                // rather than a null value.
                String email = "" + c.getString(2);

                org.json.JSONObject tempObject = new org.json.JSONObject();

                try {
                    tempObject.put("email", email);

                    // The name is split at its first space, so "Ana Maria Lopez" gives firstName
                    // "Ana" and lastName "Maria Lopez". A single word becomes firstName with an
                    // empty lastName.
                    if (name.indexOf(' ') > -1) {
                        tempObject.put("firstName", name.substring(0, name.indexOf(' ')));
                        tempObject.put("lastName", name.substring(name.indexOf(' ') + 1, name.length()));
                    } else {
                        tempObject.put("firstName", name);
                        tempObject.put("lastName", "");
                    }
                } catch (JSONException e) {
                    // A failed put is only printed; the object is still appended with whatever
                    // keys were set before the failure.
                    e.printStackTrace();
                }

                contactsArray.put(tempObject);

                L.d(toString(), "getNameEmailDetails()" + name + " " + email);
            } while (c.moveToNext());
        }
        c.close();

        return contactsArray;
    }
}
