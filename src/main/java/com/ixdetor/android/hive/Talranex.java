/*
 * A main method runs a manual round trip. It fetches a user's metadata with HiveNetworkClient,
 * builds a JSON array holding one ARRAY field named "working-hours" whose value lists day and time
 * objects, prints it indented, and posts the compact form through postMetadata. The instance
 * methods form a separate OkHttp helper that takes its base URL from the same system property and
 * gets credentials as parameters.
 */
package com.ixdetor.android.hive;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Talranex {
    
    public static void main(String[] args) {
    try {
    HiveNetworkClient client= new HiveNetworkClient();
    
    // Prints the stored metadata before the new field is posted.
    String m=client.getMetadata("YOUR_USER_UUID");
    
    System.out.println(m);
    // Each day is its own single-key object, so the two "wed" entries below stay apart; putting
    // both into one JSONObject would make the second overwrite the first.
    JSONArray workingDays=new JSONArray();
    workingDays.put(new JSONObject().put("mon", "10:00-17:00"));
    workingDays.put(new JSONObject().put("tue", "10:00-17:00"));
    workingDays.put(new JSONObject().put("wed", "10:00-13:00"));
    workingDays.put(new JSONObject().put("wed", "14:00-18:00"));
    // Index 0 of an empty array, so the field becomes the array's only element.
    JSONArray metaNew= new JSONArray()
        .put(0,
            new JSONObject().put("fieldType", "ARRAY")
                .put("field", "working-hours").put("value",workingDays ));
    // Four-space indentation for display only; the compact string on the next line is what gets
    // sent.
    System.out.println(metaNew.toString(4));
    String mData=metaNew.toString();
    // A second client instance carries the same default credentials from the field initializers.
    System.out.println(new HiveNetworkClient().postMetadata("YOUR_USER_UUID",mData));
    
    } catch (IOException ex) {
    // Logged at SEVERE with a null message; only the exception carries detail.
    Logger.getLogger(Talranex.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException e) {
        e.printStackTrace();
    }
    }
    
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    
    public static final MediaType URLFORM
            = MediaType.parse("application/x-www-form-urlencoded");
    
    OkHttpClient client = new OkHttpClient();
    
    /**
     * Base URL for the helper methods; run and post take their own url parameter, which hides this
     * field.
     */
    String url=System.getProperty("partners.api.url", "https://api.storage.example");
    
    /**
     * Plain GET without authentication headers.
     */
    String run(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        
        Response response = client.newCall(request).execute();
        return response.body().string();
    }



    /**
     * Sends json as a UTF-8 JSON body without authentication headers.
     */
    String post(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /*
    POST /files/get-files with form fields
    userUUID, parentDirectory and showEncrypted*/
    String getFiles(String userUUID,String dir,String flag,String xAuthUser,String xAuthKey) throws IOException {
        // Values are form-encoded before joining. With userUUID="abc", dir="/" and flag="false" the body is
        // "userUUID=abc&parentDirectory=%2F&showEncrypted=false".
        String details="userUUID="+URLEncoder.encode(userUUID, "UTF-8")+"&parentDirectory="+URLEncoder.encode(dir, "UTF-8")+"&showEncrypted="+URLEncoder.encode(flag, "UTF-8");
        // The text is already encoded above; URLEncoder's UnsupportedEncodingException is an
        // IOException, so the throws clause covers it.
        RequestBody body = RequestBody.create(URLFORM, details);
        Request request = new Request.Builder()
                .url(url+ "/files/get-files")
                .post(body)
                .addHeader("X-Auth-User",xAuthUser)
                .addHeader("X-Auth-Key",xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }
    
    
    /**
     * No "/1000/1" suffix, unlike HiveNetworkClient.getCompanies; uuid is appended unencoded.
     */
    String getCompanies(String uuid,String xAuthUser,String xAuthKey) throws IOException {
        Request request = new Request.Builder()
                .url(url+ "/admin/get-companies/"+uuid)
                .addHeader("X-Auth-User",xAuthUser)
                .addHeader("X-Auth-Key",xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }
    
    /**
     * Same path as HiveNetworkClient.getEnterpriseFiles, but the credentials come from the caller.
     */
    String getEnterpriseFiles(String uuid,String xAuthUser,String xAuthKey) throws IOException {

        Request request = new Request.Builder()
                .url(url+ "/files/get-enterprise/" + uuid)
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();

    }

    
}
