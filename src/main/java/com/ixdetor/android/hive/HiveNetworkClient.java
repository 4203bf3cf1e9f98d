/*
 * Wraps a storage REST API over OkHttp. Each request method builds one request against SERVER,
 * adds the X-Auth-User and X-Auth-Key headers from the instance fields, runs it synchronously and
 * returns the response body text whatever the HTTP status. The credentials live in mutable fields,
 * so the setters must be called before any request that should use other values. Bodies are
 * form-encoded with FormBody, multipart for uploads, or hand-built URL-form strings. Calls block
 * the calling thread and throw IOException when the call fails.
 */
package com.ixdetor.android.hive;

import android.content.Context;

import com.ixdetor.android.tardisboxnet.TardisNetworkClient;

import java.io.File;
import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import net.galsatia.L;

import talranex.CountingFileRequestBody;

public class HiveNetworkClient extends TardisNetworkClient {

    private static final String TAG = "HiveNetworkClient";

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType URLFORM = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * Shared by every request except postMetadata, which builds its own client; OkHttp pools
     * connections per client instance.
     */
    OkHttpClient client = new OkHttpClient();

    /**
     * Sent as the X-Auth-User header on every request; replace it through setxAuthUser before
     * calling an endpoint.
     */
    String xAuthUser = "YOUR_X_AUTH_USER";
    String xAuthKey = "YOUR_X_AUTH_KEY";

    /**
     * Read once, at class load, from the system property partners.api.url. Endpoint paths start
     * with "/", so a trailing slash in the property gives a double slash in every URL.
     */
    public static final String SERVER = System.getProperty("partners.api.url", "https://api.storage.example");
    public static final String SERVER_LIVE_hive_20170123 = "https://api.storage.example";
    public static final String HTTP_SHARE_BASE_URL_FOLDER = "https://share.example/shared-folder/";

    /**
     * Static and mutable, returned by getApi; the upload methods write the literal "hive" into
     * destinationApi instead of reading this field.
     */
    public static String api = "hive";

    private Context context;

    /**
     * Only logs; isAndroid comes from TardisNetworkClient, and the client and credentials are set
     * by field initializers.
     */
    public HiveNetworkClient() {
        L.d(this.toString(), "HiveNetworkClient()  isAndroid: " + isAndroid);
    }

    public static void main(String[] args) {
        System.out.println("Hello");
    }

    /**
     * String.valueOf turns a null username or password into the literal text "null" rather than
     * failing.
     */
    @Override
    public String login(String username, String password) throws IOException {
        // Form-encode the credentials so characters such as '&' or '+' survive
        RequestBody body = new FormBody.Builder()
                .add("username", String.valueOf(username))
                .add("password", String.valueOf(password))
                .build();
        Request request = new Request.Builder()
                .url(SERVER + "/users/user-login")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        // execute() does not throw on 4xx or 5xx responses, so error bodies come back as ordinary
        // strings; string() reads the whole body and closes it.
        Response response = client.newCall(request).execute();
        return response.body().string();
    }


    /*
     * GET
     * /files/get-enterprise/{enterpriseUUID}
     * */
    public String getEnterpriseFiles(String uuid) throws IOException {

        // uuid goes into the path unencoded, so a value containing "/" adds path segments.
        Request request = new Request.Builder()
                .url(SERVER + "/files/get-enterprise/" + uuid)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();

    }

    /**
     * Takes effect on the next request, because every method reads the field when it builds its
     * headers.
     */
    public void setxAuthKey(String xAuthKey) {
        this.xAuthKey = xAuthKey;
    }

    public void setxAuthUser(String xAuthUser) {
        this.xAuthUser = xAuthUser;
    }

    public String getxAuthKey() {
        return xAuthKey;
    }

    public String getxAuthUser() {
        return xAuthUser;
    }

    public static String getApi() {
        return api;
    }


    /**
     * POST
     * /stream-upload
     */
    public String streamUpload(String userUuid, String filePath, String parentDir) throws IOException {
        // Takes the text after the last separator, for example "/sdcard/a/v.mp4" gives "v.mp4";
        // with no separator lastIndexOf returns -1, so the whole path is kept.
        String fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
        // The document part sends the full filePath as its filename and is typed
        // multipart/form-data; the file is read only while the body is written, so a missing file
        // surfaces as an IOException from execute.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID", userUuid)
                .addFormDataPart("parentDirectory", parentDir)
                .addFormDataPart("fileName", fileName)
                .addFormDataPart("destinationApi", "hive")
                .addFormDataPart("document", filePath, RequestBody.create(MultipartBody.FORM, new File(filePath)))
                .build();

        Request request = new Request.Builder()
                .url(SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * POST
     * /stream-upload, reporting upload progress to the listener
     */
    public String streamUpload(
            String userUuid,
            String filePath,
            String parentDir,
            CountingFileRequestBody.ProgressListener listener) throws IOException {
        // Same name extraction as the other overload, but the part header below uses File.getName
        // instead.
        String fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
        String part = "document";
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID", userUuid)
                .addFormDataPart("parentDirectory", parentDir)
                .addFormDataPart("fileName", fileName)
                .addFormDataPart("destinationApi", "hive")
                .addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition",
                        "form-data; name=\"" + part + "\"; filename=\"" + new File(filePath).getName() + "\"").build(),
                        new CountingFileRequestBody(new File(filePath), "video/*", listener))
                .build();

        Request request = new Request.Builder()
                .url(SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    String deleteObject(String userUUID, String objId) throws IOException {
        // Built by hand, so values are not form-encoded. With userUUID="abc" and objId="42" the body is
        // "userUUID=abc&objectList=[{'dataType':FILE, 'objectId':42}]". The objectId is unquoted,
        // so it appears as a bare token.
        String details = "userUUID=" + userUUID + "&objectList=[{'dataType':FILE, 'objectId':" + objId + "}]";
        // URLFORM has no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(URLFORM, details);
        Request request = new Request.Builder()
                .url(SERVER + "/files/delete-objects")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /*
     * Mime Type:application/x-www-form-urlencoded
     * /documents/add-document-metadata
     * fields: userUUID, fieldsData (JSON array of metadata fields)*/
    public String postMetadata(String userUUID, String fieldsData) throws IOException {

        // FormBody encodes both fields, so the JSON text in fieldsData arrives intact as a single
        // value.
        RequestBody formBody = new FormBody.Builder()
                .add("userUUID", userUUID)
                .add("fieldsData", fieldsData)
                .build();
        Request request = new Request.Builder()
                .url(SERVER + "/documents/add-document-metadata")
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .post(formBody)
                .build();
        // A fresh OkHttpClient per call, so this request shares no connection pool with the
        // others.
        OkHttpClient client = new OkHttpClient();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /*
     * GET
     * /documents/get-document-metadata/{userUUID}
     * */
    public String getMetadata(String uuid) throws IOException {
        // Reads the credential fields directly rather than through the getters; the values are the
        // same.
        Request request = new Request.Builder()
                .url(SERVER + "/documents/get-document-metadata/" + uuid)
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /*
     * GET
     * /admin/get-companies/{uuid}/1000/1
     * */
    public String getCompanies(String uuid) throws IOException {
        // Fixed segments "1000" and "1" follow the unencoded uuid.
        Request request = new Request.Builder()
                .url(SERVER + "/admin/get-companies/" + uuid + "/1000/1")
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    public String getEnterpriseUUID() {
        return enterpriseUUID;
    }

    /**
     * Returned by getEnterpriseUUID; it has no setter, but same-package code can assign it.
     */
    String enterpriseUUID = "YOUR_ENTERPRISE_UUID";

    /**
     * Posts a form to /users/user-register and returns the raw body.
     */
    public String usersRegisterUser(String email, String password, String role, String companyUuid, String username, String details) throws IOException {
        // Form-encode the fields so characters such as '&' or '+' survive
        FormBody.Builder body = new FormBody.Builder()
                .add("email", String.valueOf(email))
                .add("password", String.valueOf(password))
                .add("userRole", String.valueOf(role))
                .add("details", String.valueOf(details))
                .add("username", String.valueOf(username));
        // companyUUID is left out entirely when null, while the other null fields are sent as
        // "null"; for example companyUuid=null sends five fields, and "c1" sends six.
        if (companyUuid != null) {
            body.add("companyUUID", companyUuid);
        }

        RequestBody body_req = body.build();
        Request request = new Request.Builder().url(SERVER + "/users/user-register")
                .post(body_req)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

}
