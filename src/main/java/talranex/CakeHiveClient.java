/*
 * Wraps a remote service as blocking OkHttp calls, mostly one method per endpoint, each returning
 * the raw response body as a string for the caller to parse. Every method follows the same path.
 * It builds a URL-encoded form (through formValue), a JSON object or a multipart upload, then
 * appends the endpoint path to SERVER. It adds headers (usually a Bearer token, often also
 * X-Auth-User, X-Auth-Key and ENTERPRISEUUID) and executes on the shared client. The token and
 * enterprise id are static, so a token fetched by one Context-constructed instance serves every
 * instance, while the no-argument constructor sets neither. SERVER, client, URLFORM and the
 * credential accessors come from HiveNetworkClient, and because execute() blocks, each method
 * holds its calling thread until the body has been read.
 */
package talranex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;
import talranex.datastructures.CakeHiveResultData;
import talranex.utils.FeedInterceptor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveClient extends  HiveNetworkClient {

    /**
     * Bearer credential shared by every instance. The Context constructor fills it when it is null
     * or empty, while getCompanies and getAdminUserRoles refill it only when it is null. Requests
     * read it either as this field or through getToken(), which return the same value.
     */
    protected static String token;
    /**
     * Disk cache limit used by createCacheClient: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    static final int CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB

    public static final String TAG = "CakeHiveClient";

    /**
     * Role names; of these only userTypeClient is compared against in this class, where
     * usersRegisterUser adds sendAccDetailEmail=1 for a matching userRole.
     */
    public static final String userTypePatient = "PATIENT";
    public static final String userTypeCaregiver = "CAREGIVER";
    public static final String userTypeCompany = "COMPANY";
    public static final String userTypeClinical = "CLINICAL";
    public static final String userTypeClient = "CLIENT";
    public static final String userTypeEnterprise = "ENTERPRISE";
    public static final String userTypeEmployee = "EMPLOYEE";

    /**
     * Static, so setEnterpriseUUID through any instance changes the ENTERPRISEUUID header for all
     * of them; getCaregiversServices also sends it as a query parameter.
     */
    public static String enterpriseUUID;

    public static final String OTP_EVENT_FORGOT_PASSWORD = "ForgotPassword";
    public static final String OTP_EVENT_LOGIN = "Login";
    public static final String OTP_EVENT_FORGOT_USERNAME = "ForgotUsername";
    public static final String OTP_CHANGE_MOBILE = "ChangeMobile";
    public static final String APP_NAME_EVV = "UJAT EVV";

    /**
     * Relies on the superclass alone: SERVER, the credentials and the client are whatever
     * HiveNetworkClient provides, and the static token and enterprise id keep any value an earlier
     * Context-constructed instance stored.
     */
    public CakeHiveClient()
    {
        super();
    }

    public   CakeHiveClient(Context context)
    {
        super(context);

            // Base for every endpoint path: the partners.api.url system property, or the built-in
            // default when it is unset, followed by /api, so login posts to
            // <base>/api/users/user-login.
            setSERVER( System.getProperty("partners.api.url", "https://api.service.example") + "/api");
        // These two values travel as the X-Auth-User and X-Auth-Key headers on the endpoints that
        // add them.
        setxAuthUser("YOUR_X_AUTH_USER");
        setxAuthKey("YOUR_X_AUTH_KEY");

            // Static setter, so this overwrites the enterprise id seen by every existing instance
            // as well.
            setEnterpriseUUID( "YOUR_ENTERPRISE_UUID");

            // Replaces whatever client the superclass built with one whose connect, write and read
            // timeouts are each 300 seconds; it has no disk cache, unlike the client
            // createCacheClient builds.
            client = new OkHttpClient.Builder()
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .build();

            // Fetches a token only when the shared one is null or empty, so the first
            // Context-constructed instance performs the network call and later ones reuse the
            // stored value. The call runs inside the constructor, so construction itself blocks on
            // the network.
            if (TextUtils.isEmpty(token))
            {
                try {
                    // getToken(String, String) returns the raw JSON reply; CakeHiveResultData
                    // parses it, and its getToken() extracts the value that is then stored
                    // statically.
                    setToken(
                            new CakeHiveResultData(
                                getToken("users/user-login", "Company")
                            ).getToken()
                    );
                } catch (IOException e) {
                    // A failed fetch is only printed; the token keeps its previous value, and
                    // getCompanies and getAdminUserRoles try again on their next call only if it
                    // is null.
                    e.printStackTrace();
                }
            }

    }

    /**
     * Requests a new token by posting an empty form body to users/generate-token, with the entity
     * name and type as headers and no Authorization header. The constructor and the lazy refills
     * pass "users/user-login" and "Company". The reply is returned unparsed so the caller can pick
     * the token out of it.
     */
    public String getToken(String entityName,String entityType) throws IOException {
        RequestBody body = RequestBody.create(URLFORM, ""  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/generate-token")
                .post(body)
                .addHeader("X-Auth-ENAME", entityName)
                .addHeader("X-Auth-ETYPE", entityType)
                .build();

        String jdata =null;

        Response response =
                client.newCall(request).execute();
        // requireNonNull turns a missing body into a NullPointerException; string() reads the
        // whole body into memory and closes it.
        jdata =Objects.requireNonNull(response.body()).string();

        return   jdata;
    }

     /**
      * Posts the credentials as JSON to users/user-login, authorised with the current Bearer
      * token, and returns the reply unparsed.
      */
     @Override
     public String login(final String userName, final String password)  throws IOException {
        JSONObject body = new JSONObject();
        // put with fixed key names and string values does not throw here; the catch is there
        // because JSONException is a checked exception.
        try {
            body.put("username",userName);
            body.put("password",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the URL and the user name to standard output, not the password.
        System.out.println( SERVER + "/users/user-login " +  userName);

         RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
         Request request = new Request.Builder()
                 .url(SERVER + "/users/user-login")
                 .post(requestBody)
                 .addHeader("Authorization", "Bearer " + getToken())
                 .build();
         Response response = client.newCall(request).execute();

         return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Issues a GET, the builder's default when no method is set, for one document's metadata;
     * documentUUID is appended to the path as given, without encoding.
     */
    @Override
    public String getMetadata(String documentUUID) throws IOException {
        System.out.println("getMetaData " +  documentUUID);
        Request request = new Request.Builder()
                .url(SERVER + "/documents/get-document-metadata/" + documentUUID)
                .addHeader("Authorization", "Bearer " + getToken())
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Posts metadata fields for a user as JSON with lang empty and acceptJsonValue "1"; metadata
     * is embedded as a nested array rather than as a string.
     */
    public String addDocumentMetadata(String userUUID, JSONArray metadata) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("userUUID", userUUID);
            body.put("lang","");
            body.put("acceptJsonValue","1");

            body.put("fieldsData", metadata);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Log.d(TAG, "add document metadata " +  body.toString());
        // The indented copy goes only to standard output; any error while formatting it is ignored
        // so the request still goes out.
        try {
            System.out.println("add document metadata " + body.toString(4));
        } catch (Exception e) {
        }
        Request request = new Request.Builder()
                .url(SERVER + "/documents/add-document-metadata")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + getToken())
                .addHeader("Content-Type", "application/json")
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * GETs files for the enterpriseUUID argument placed in the path, while the ENTERPRISEUUID
     * header comes from the static field, so the two can name different enterprises.
     */
    @Override
    public String getEnterpriseFiles(String enterpriseUUID) throws IOException {

        System.out.println("get enteprose files");
        String fullUrl = SERVER + "/files/get-enterprise/" + enterpriseUUID;

        System.out.println("full Url"+fullUrl);

        Request request = new Request.Builder()
                .url(fullUrl)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + getToken())
                .addHeader("ENTERPRISEUUID", getEnterpriseUUID())
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();



    }



    /**
     * Creates a folder inside parentDirectory through a form post. Every field but lang is always
     * sent, a null becoming the text "null" through formValue; lang is omitted when null but sent
     * with an empty value when it is "".
     */
    @Override
    public String createfolder(String userUUID, String name, String desc, String parentDirectory, String lang) throws IOException {


        System.out.println("createFolder() ");

        // With name "My docs" and lang null the body reads
        // userUUID=…&name=My+docs&description=…&parentDirectory=…, with no lang field at the end.
        String bodyRequ =
                "userUUID=" +
                formValue(userUUID) +
                "&name=" + formValue(name) +
                "&description=" + formValue(desc) +
                "&parentDirectory=" + formValue(parentDirectory) +
                 (lang!=null? "&lang=" + formValue(lang)  : "") ;

        System.out.println("Requesting " + bodyRequ );

        RequestBody body = RequestBody.create(  URLFORM, bodyRequ);

        Request request = new Request.Builder()
                .url(SERVER + "/files/create-folder")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + getToken())
                .addHeader("ENTERPRISEUUID", getEnterpriseUUID())
                .build();


        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Paged listing of one directory. A null parentDirectory becomes "0", the value
     * getVideoEndorseMeFolders passes for the top level. start, limit and search are always sent
     * (null as "null"), while filter, lang and by_userUUID appear only when non-null.
     */
    public String getFiles(String userUUID, String parentDirectory, String filter, String lang, String start, String limit, String search, String by_userUUID) throws IOException {

      String bodyRequ = "userUUID=" + formValue(userUUID) +
                 "&parentDirectory=" + (parentDirectory == null ? "0" : formValue(parentDirectory) ) +
                 "&start=" + formValue(start) +
                 "&limit=" +  formValue(limit) +
                 "&search="+formValue(search) +
                 (filter!=null? "&filter=" + formValue(filter)  : "") +
                 (lang!=null? "&lang=" + formValue(lang)  : "") +
                 (by_userUUID!=null? "&by_userUUID=" + formValue(by_userUUID) : "");

      System.out.println("getFiles " + userUUID + " " + bodyRequ);

      RequestBody body = RequestBody.create(  URLFORM, bodyRequ);

      // Unlike createfolder, only the Bearer header is sent, read from the field directly.
      Request request = new Request.Builder()
                .url(SERVER + "/files/get-files")
                .post(body)
                .addHeader("Authorization", "Bearer " + token)
                .build();

      Response response = client.newCall(request).execute();

      String result = Objects.requireNonNull(response.body()).string();

      // The whole reply, however long, is echoed to standard output before it is returned.
      System.out.println("getFiles " + userUUID + " " + result);
      return result;

    }

    /**
     * Unpaged listing: parentDirectory is not defaulted here, so null goes out as "null" rather
     * than "0". An empty lang still produces "&lang=" with no value, while a null lang leaves the
     * field out.
     */
    public String getFiles(String userUUID, String parentDirectory, String filter, String lang) throws IOException {


        String bodyRequ = "userUUID=" + formValue(userUUID) +
                "&parentDirectory=" + formValue(parentDirectory) +
                (filter!=null? "&filter=" + formValue(filter)  : "") +
                (lang!=null? "&lang=" + formValue(lang) : "");

        RequestBody body = RequestBody.create(  URLFORM, bodyRequ);
        System.out.println("getFiles " + userUUID + " " + bodyRequ);

        Request request = new Request.Builder()
                .url(SERVER + "/files/get-files")
                .post(body)
                .addHeader("Authorization", "Bearer " + token)
                .build();



        Response response = client.newCall(request).execute();

        String jdata =response.body().string();

        System.out.println("getFiles " + userUUID + " " + jdata);

        return   jdata;


    }

    /**
     * Debug helper that parses a get-files reply into CakeHiveFiles and tags the result with name
     * as its directory id. It then prints one line per file with directory name, UUID, entity id,
     * file name, extension and size. A reply that is not a JSON object makes it throw
     * JSONException.
     */
    public  void printFilesCakeHive( String response, String name) throws JSONException {
        CakeHiveFiles  files2 =
                new CakeHiveFiles( new JSONObject( response)  );

        files2.setDirectoryId(name);

        System.out.println(files2.getFiles());

        for (int i= 0; i < files2.getFiles().size() ; i ++)
        {
            CakeHiveFile f= files2.getFiles().get(i);
            System.out.println( "" +
                    f.getDirectoryName() + " " +
                    f.getUUID() + " " +
                    f.getEntityID() + "  " +
                    f.getFileName() + " " +
                    f.getExtension() + " " +
                    f.getFileSize()
            );
        }

    }

    // userUUID, objectList[[dataType, objectId]]
    public String deleteObject(String userUUID, String dataType, String objectId) throws IOException {

        // The object list is built by hand as JSON. The data type is quoted, but the id is
        // inserted bare, so it must be a numeric literal for the JSON to parse. With dataType = "file"
        // and objectId = "42" the value is [{"dataType":"file", "objectId":42}], and it is then
        // form-encoded as a whole.
        String post = "userUUID=" + formValue(userUUID) +
                "&objectList=" + formValue("[{\"dataType\":\"" + dataType + "\", \"objectId\":" + objectId + "}]")  ;

        RequestBody body = RequestBody.create(URLFORM, post );
         // Reads the static enterpriseUUID field directly instead of calling getEnterpriseUUID();
         // both give the same value.
         Request request = new Request.Builder()
                .url(SERVER + "/files/delete-objects")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Uploads a local file as multipart form data to stream-upload, reporting progress through the
     * listener wrapped around the file. fileName is the name the server receives in the part
     * header and the suffix used for the type guess; filePath is where the bytes are read from.
     */
    public String streamUpload(String userUUID, String fileName, String filePath, String parentDirectory, String mime, String tagsString, String originatorUUID, String isProfileMedia, final CountingFileRequestBody.ProgressListener progressListener ) throws IOException {

        // Each suffix test yields a type or an empty string and the pieces are concatenated, so
        // the result is one type, or "" when nothing matches. No listed suffix ends another, so at
        // most one test matches. For "Clip.MP4", lowercasing gives "clip.mp4" and the result is
        // "video/mp4"; ".jpeg" maps to "image/jpg" just as ".jpg" does.
        String mimeType =
            (fileName.toLowerCase().endsWith(".jpg")  ? "image/jpg" : "") +
            (fileName.toLowerCase().endsWith(".png")  ? "image/png" : "") +
            (fileName.toLowerCase().endsWith(".jpeg")  ? "image/jpg" : "") +
            (fileName.toLowerCase().endsWith(".mp4")  ? "video/mp4" : "") +
            (fileName.toLowerCase().endsWith(".mpeg")  ? "video/mpeg" : "") +
            (fileName.toLowerCase().endsWith(".avi")  ? "video/avi" : "") +
            (fileName.toLowerCase().endsWith(".aac")  ? "audio/aac" : "") +
            (fileName.toLowerCase().endsWith(".mp3")  ? "audio/mp3" : "") +
            (fileName.toLowerCase().endsWith(".m4a")  ? "audio/*" : "")       ;

        System.out.println("Mime: " + " "  +mimeType);

        String document = fileName;

        MultipartBody.Builder builder =  new MultipartBody.Builder();
                // destinationApi, application_id and is_public are fixed values, and a null
                // tagsString is sent as an empty tags field. The caller's mime is used unless it
                // is null or empty, in which case the suffix guess applies. addUnsafeNonAscii lets
                // a file name with non-ASCII characters into the Content-Disposition header, where
                // the plain header builder would reject it.
                builder
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID",userUUID)
                .addFormDataPart("parentDirectory",parentDirectory)
                .addFormDataPart("fileName",fileName)
                .addFormDataPart("destinationApi", "hive")
                .addFormDataPart("tags", tagsString == null ? "" : tagsString)
                .addFormDataPart("application_id","1")
                .addFormDataPart("is_public","1")
                .addPart(
                        new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"document\"; filename=\"" + document + "\"").build(),
                        new CountingFileRequestBody(
                                new File(filePath),
                                mime == null || mime.isEmpty() ?
                                        mimeType : mime,
                                progressListener)
                );
        // Optional fields are appended after the file part, so when present they follow it in the
        // body; a null or empty value leaves them out.
        if (!TextUtils.isEmpty(originatorUUID)) {
            builder.addFormDataPart("originatorUUID", originatorUUID);
        }
        if (!TextUtils.isEmpty(isProfileMedia)) {
            builder.addFormDataPart("is_profile_media", isProfileMedia);
        }
        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .post(requestBody)
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Registers a user through a form post. email is passed to URLEncoder directly, so it must be
     * non-null. password, username, details and companyUUID are left out when null; userRole,
     * mobile and country_code are always sent, null as "null". sendEmail=1 and
     * registeredWithLink=1 are fixed.
     */
    public String usersRegisterUser(String email, String password, String userRole, String companyUUID, String username, String details, String mobile, String country_code) throws IOException {

        // skip_mobile_validation=1 is added only when the server URL contains "staging", and
        // sendAccDetailEmail=1 only when userRole equals CLIENT. Registering a CLIENT against a
        // staging server adds both flags, while another role against another server adds neither.
        String bodyRequ = "email="+URLEncoder.encode( email, "UTF-8" ) +
                (password != null ? "&password=" + URLEncoder.encode( password, "UTF-8" ) : "" ) +
                (username != null ? "&username=" + URLEncoder.encode( username, "UTF-8" ) : "" )+
                "&userRole=" + formValue(userRole) +
                (details != null ? "&details=" + URLEncoder.encode( details, "UTF-8") : "" ) +
                "&mobile=" + formValue(mobile) +
                "&country_code=" + formValue(country_code) +
                "&sendEmail=1" +
                "&registeredWithLink=1" +
                ( getSERVER().indexOf("staging")>-1 ? "&skip_mobile_validation=1" : "" ) +
                (companyUUID != null ? "&companyUUID=" + formValue(companyUUID) : "") +
                (CakeHiveClient.userTypeClient .equals(userRole) ? "&sendAccDetailEmail=1" : "") ;

        // Only the URL and email are logged, not the password.
        System.out.println(SERVER + "/users/user-register " + email);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/users/user-register")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Lists the companies of an enterprise. If no token is held it first fetches one with the same
     * call the constructor makes; an empty token is not refilled here, only a null one.
     */
    @Override
    public String getCompanies(String entUUID) throws IOException {
        String bodyRequ =  "enterpriseUUID=" + formValue(entUUID);
        if (token==null)
            setToken( new CakeHiveResultData(
                    getToken("users/user-login", "Company")
            ).getToken() );

        System.out.println( "get-companies "
                + "user: " + getxAuthUser()
                + " " + entUUID);

        System.out.println( "get-companies "
        + "user: " + SERVER  + "/admin/get-companies/" );

        RequestBody body = RequestBody.create( URLFORM, bodyRequ  );

        // Only the Bearer header is sent, and the path keeps its trailing slash.
        Request request = new Request.Builder()
                .url(SERVER + "/admin/get-companies/")
                .post(body)
                    .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Static: replaces the token for every instance at once.
     */
    public static void setToken(String token) {
        CakeHiveClient.token = token;
    }

    /**
     * Instance accessor for the static token; methods here use it and the field interchangeably.
     */
    public String getToken() {
        return token;
    }

    public String getEnterpriseUUID() {
        return enterpriseUUID;
    }

    /**
     * Static, like the token setter: every instance's ENTERPRISEUUID header changes with it.
     */
    public static void setEnterpriseUUID(String enterpriseUUID) {
        CakeHiveClient.enterpriseUUID = enterpriseUUID;
    }

    /**
     * Posts old and new password as JSON; only the URL and userUUID are logged.
     */
    public String usersChangePassword(String userUUID, String oldPassword, String newPassword  ) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("userUUID",userUUID);
            body.put("oldPassword", oldPassword);
            body.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println( SERVER + "/users/change-password " +  userUUID);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/change-password")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Sends profile fields as JSON. userUUID is always included. Every other field is added only
     * when TextUtils.isEmpty reports it non-empty, so null and "" both leave the key out.
     */
    public String usersAddPersonalData(String userUUID, String Country, String Address, String firstname, String lastname, String city, String Region, String zipcode, String url, String countryCode, String mobile  ) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("userUUID", userUUID);
            if (!TextUtils.isEmpty(Country)) {
                body.put("country", Country);
            }
            if (!TextUtils.isEmpty(city)) {
                body.put("city", city);
            }
            if (!TextUtils.isEmpty(Region)) {
                body.put("region", Region);
            }
            if (!TextUtils.isEmpty(Address)) {
                body.put("address", Address);
            }
            if (!TextUtils.isEmpty(zipcode)) {
                body.put("zipCode", zipcode);
            }
            if (!TextUtils.isEmpty(firstname)) {
                body.put("firstname", firstname);
            }
            if (!TextUtils.isEmpty(lastname)) {
                body.put("lastname", lastname);
            }
            // The url argument is sent under the key tagline, and zipcode under zipCode.
            if (!TextUtils.isEmpty(url)) {
                body.put("tagline", url);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                body.put("countryCode", countryCode);
            }
            if (!TextUtils.isEmpty(mobile)) {
                body.put("mobile", mobile);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The complete body, personal details included, is printed to standard output.
        System.out.println( SERVER + "/users/add-personal-data " +  body.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/add-personal-data")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Uploads an avatar from the local path in profile as a multipart form holding userUUID and
     * the file under the part name document, reporting progress through the listener.
     */
    public String filesAddAvatar(String userUUID,  String profile,  final CountingFileRequestBody.ProgressListener progressListener) throws IOException {

        System.out.println("filesAddAvatar " +  userUUID + " " + profile);

        String mimeType =
                profile.toLowerCase().endsWith(".jpg") || profile.toLowerCase().endsWith(".jpeg") ? "image/jpg" :
                        profile.toLowerCase().endsWith(".png") ? "image/png" : "image/*";

        System.out.println("Mime: " + " "  +mimeType);

        // Only the last path segment becomes the filename, so "/x/me.PNG" is sent as me.PNG,
        // whereas streamUpload sends its fileName argument unchanged.
        String document = new File(profile).getName();

        RequestBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userUUID",userUUID)
                        .addPart(
                                new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"document\"; filename=\"" + document + "\"").build(),
                                new CountingFileRequestBody(
                                        new File(profile),
                                        mimeType,
                                        progressListener)
                        )
                        .build();

        Request request =
                new Request.Builder()
                        .url(SERVER + "/files/add-avatar")
                        .addHeader("X-Auth-User", getxAuthUser())
                        .addHeader("X-Auth-Key", getxAuthKey())
                        .addHeader("Authorization", "Bearer " + token)
                        .addHeader("ENTERPRISEUUID", enterpriseUUID)
                        .post(requestBody)
                        .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Renames or re-describes one object by posting a one-element objectList whose value is JSON
     * text. Here objectId is stored as a JSON string, so "42" serializes as "objectId":"42",
     * whereas deleteObject writes it as a bare number.
     */
    public String filesChangeObject(String userUUID, String dataType, String objectId, String name, String desc) throws IOException, JSONException {
        JSONArray list = new JSONArray();

        JSONObject object = new JSONObject();
        object.put("dataType", dataType);
        object.put("objectId", objectId);
        object.put("name", name);
        // org.json removes a key that is put with null, so the explicit empty string keeps
        // description present in the object.
        if (desc != null) {
            object.put("description", desc);
        } else {
            object.put("description", "");
        }
        list.put(object);
        System.out.println(list.toString(4));
        // lang is always sent with no value.
        String bodyRequ =
                "objectList=" + formValue(list.toString()) +
                "&userUUID=" + formValue(userUUID) +
                "&lang=";

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/files/change-object")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Extended change-object call that also sets the object's parentDirectory to folderUUID and
     * posts tags and metadata form fields. Each of those fields is a JSON array encoded as text.
     */
    public String filesChangeObject(String userUUID, String dataType, String objectId,  String name, String desc, String category, String date, String dateIso, String who, String folderUUID) throws IOException, JSONException {
        JSONArray fileData = new JSONArray();

        JSONObject object = new JSONObject();
        object.put("dataType", dataType);
        object.put("objectId", objectId);
        // org.json drops a key whose value is put as null, so a null folderUUID, name, date,
        // dateIso or who leaves that key out of its object instead of sending null.
        object.put("parentDirectory", folderUUID);
        object.put("name", name);
        if (desc != null) {
            object.put("description", desc);
        } else {
            object.put("description", "");
        }
        fileData.put(object);

        JSONArray fileTagList = new JSONArray();
        // The tag list holds exactly the category, e.g. ["photo"] for category "photo", and the
        // same category is repeated inside the metadata object.
        fileTagList.put(category);

        JSONArray metadata = new JSONArray();
        JSONObject metadataObject = new JSONObject();
        metadataObject.put("category", category);
        metadataObject.put("date", date);
        metadataObject.put("dateIso", dateIso);
        metadataObject.put("fileName", name);
        metadataObject.put("who", who);
        // lat and lon are always empty strings, fileName repeats name and type repeats dataType.
        metadataObject.put("lat", "");
        metadataObject.put("lon", "");
        metadataObject.put("type", dataType);
        metadata.put(metadataObject);

        String bodyRequ =
                "objectList=" + formValue(fileData.toString()) +
                        "&tags=" + formValue(fileTagList.toString()) +
                        "&metadata=" + formValue(metadata.toString())+
                        "&userUUID=" + formValue(userUUID) +
                        "&lang=";

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/files/change-object")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }
    /**
     * Encodes one form or query value. String.valueOf turns null into the text "null" before
     * URLEncoder applies UTF-8 form encoding, so "a b&c" becomes "a+b%26c" and a null argument is
     * sent as "null". The IOException comes from UnsupportedEncodingException, which URLEncoder
     * declares for the charset name.
     */
    private static String formValue(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * True only when the system reports an active network and it is connected; no active network
     * gives false.
     */
    private boolean isDeviceOnline(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * Builds a client whose responses are cached in a net-cache folder under the app's cache
     * directory, capped at CACHE_SIZE. OkHttp runs network interceptors only on calls that reach
     * the network, and application interceptors on every call, cache hits included.
     * FeedInterceptor's online interceptor therefore sees only live responses, while the offline
     * one sees every request. Timeouts match the constructor's 300 seconds.
     */
    private OkHttpClient createCacheClient(Context context)
    {
        File httpCacheDirectory = new File(context.getCacheDir(), "net-cache");

        Cache cache = new Cache(httpCacheDirectory, CACHE_SIZE);


        return new OkHttpClient.Builder()
                .addNetworkInterceptor(FeedInterceptor.getOnlineInterceptor(context))
                .addInterceptor(FeedInterceptor.getOfflineInterceptor(context))
                .cache(cache)
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Starts a password reset with mobile, country code and username as form fields plus an empty
     * lang; all three are sent even when null.
     */
    public String usersForgottentPassword(String country_code, String mobile, String username) throws IOException, JSONException {

        String bodyRequ = "mobile=" + formValue(mobile) +
                "&country_code=" + formValue(country_code) +
                "&username=" + formValue(username) +
                "&lang=";

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/users/forgotten-password")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Completes a reset: the newPassword argument goes under newPassword and the password argument
     * under passwordUUID, with an empty lang.
     */
    public String usersAddNewPassword(String newPassword, String password) throws IOException, JSONException {

        String bodyRequ = "newPassword=" + formValue(newPassword) +
                "&passwordUUID=" + formValue(password) +
                "&lang=";

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/users/add-new-password")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }


    /**
     * Same lazy token fetch as getCompanies. Unlike most methods, the ENTERPRISEUUID header here
     * carries the entUUID argument rather than the static field, so roles are requested for the
     * enterprise named in the call.
     */
    public String getAdminUserRoles( String entUUID) throws IOException {
        String bodyRequ =  "enterpriseUUID=" + formValue(entUUID);
        if (token==null)
            setToken( new CakeHiveResultData( getToken("users/user-login", "Company") ).getToken() );

        System.out.println( "/admin/user-roles: "
                + "" + getxAuthUser()
                + " " + entUUID);

        RequestBody body = RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/admin/user-roles")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", entUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Builds the path from comUUID, inserted without encoding, followed by the fixed segments 1
     * and 1000; the body holds only filter, sent as "null" when filter is null.
     */
    public String adminCompanyUsers(String comUUID, String filter) throws IOException, JSONException {

        String pathUrl = "/admin/company-users/" + comUUID + "/1/1000";

        RequestBody requestBody =
                RequestBody.create(  URLFORM, "filter="+ formValue(filter) );

        System.out.println(   "adminCompanyUsers" + pathUrl + " " + "filter="+ filter );

        Request request = new Request.Builder()
                .url(SERVER + pathUrl)
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Lists a company's users by type through a form post with the X-Auth and ENTERPRISEUUID
     * headers; the reply is printed together with the request before being returned.
     */
    public String adminCompanyUsers2( String companyUUID, String userRole, String start, String limit, String search) throws IOException, JSONException {
        // Read on every call, so a change of the device's time zone shows up in the next request.
        TimeZone tz =
                TimeZone.getDefault();

        String pathUrl = "/admin/company-type-wise-users/";
        // Null arguments are left out. userRole, start and limit are sent under their own names and
        // search as filter. The device's default time zone ID and getLinkedUsers=1 are always
        // appended.
        String bodyRequ =
            "companyUUID=" + formValue(companyUUID)  +
            (userRole == null ? "" : "&userRole="+ formValue(userRole)) +
            (start == null ? "" : "&start="+ formValue(start)) +
            (limit == null ? "" : "&limit="+ formValue(limit)) +
            (search == null ? "" : "&filter="+ formValue(search))+
                "&timezone=" + formValue(tz.getID()) +
            "&getLinkedUsers=1"     ;

        System.out.println(   "adminCompanyUsers" + pathUrl + " " + bodyRequ);

        RequestBody requestBody =
                RequestBody.create(  URLFORM, bodyRequ );

        Request request = new Request.Builder()
                .url(SERVER + pathUrl)
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        String resp = response.body().string();

        System.out.println(   "adminCompanyUsers"  + pathUrl + " " + bodyRequ  + " " + resp);
        return resp;
    }

    /**
     * Registers a company through a form post. name, username, email, password, description and
     * domain are always sent (null as "null"); enterpriseUUID is added only for a non-null
     * entUUID.
     */
    public String agencyCompanyRegistration(String name, String username, String email, String password, String entUUID, String description, String domain) throws IOException {

        String bodyRequ =
                "name=" + formValue(name) +
                "&username=" + formValue(username) +
                "&email=" + formValue(email) +
                "&password=" + formValue(password) +
                "&description=" + formValue(description)+
                "&domain=" + formValue(domain) +
                        (entUUID == null ? "" : "&enterpriseUUID=" + formValue(entUUID)  )  ;

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/users/register-company")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }


    /**
     * Posts {"username": …} as JSON to get-username-availability and returns the reply unparsed.
     */
    public String userNameVerify(String username) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println( SERVER + "/users/get-username-availability " +  body.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/get-username-availability")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    // Finds the "Apps" > "VideoEndorseME" folder and maps the names of its subfolders to their ids
    public HashMap<String, String>   getVideoEndorseMeFolders(CakeHiveClient client, String companyUUID ) throws IOException, JSONException {

        System.out.println("vemFolders: get companyUUID: " +  companyUUID);
        // The parameter client is a CakeHiveClient and shadows the OkHttp client field, so every
        // call in this method goes through that instance's getFiles. companyUUID is passed as the
        // userUUID, "0" lists the top level, and lang "" sends an empty lang field.
        String filesStr =
                client.getFiles(companyUUID,  "0", null, "");
        System.out.println("vemFolders: " + filesStr);
        System.out.println("vemFolders: parsing");
        CakeHiveFiles files2 = new CakeHiveFiles (   new JSONObject(filesStr) );
        System.out.println("vemFolders: parsed");
        String appId = null;
        // Takes the first entry named exactly "Apps", case-sensitive; if none exists appId stays
        // null and the method returns null.
        for (CakeHiveFile f : files2.getFiles())
        {
            System.out.println("vemFolders: vem checking " + f.getDirectoryName());
            if ("Apps".equals(f.getDirectoryName()))
            {
                appId = f.getId();
                break;

            }
        }

        System.out.println("vemFolders: vem applicationsFolderId " + appId);

        String videoEndorseMe = null;

        // Second level: inside Apps the first entry with the expected subfolder name is chosen the
        // same way, again by exact match.
        if (appId!=null) {
            String filesStr2 = client.getFiles(companyUUID, appId, null, "");

            System.out.println("vemFolders: " + appId + " " + filesStr2);

            CakeHiveFiles fileResArr2 = new CakeHiveFiles(new JSONObject(filesStr2));
            for (CakeHiveFile f : fileResArr2.getFiles()) {
                if ("VideoEndorseME".equals(f.getDirectoryName())) {
                    videoEndorseMe = f.getId();
                    break;
                }
            }
        }
        System.out.println("vemFolders: vem VideoEndorseMeFolderid " + videoEndorseMe);

        // Third level: only entries that are folders go into the map, keyed by directory name, so
        // a later folder with a duplicate name replaces the earlier id. The map may be empty when
        // the folder exists but has no subfolders, whereas null means one of the two lookups
        // failed.
        if (videoEndorseMe!=null) {
            String  responseVEMfolders = client.getFiles(companyUUID, videoEndorseMe, null, "");
            CakeHiveFiles fileResArr2 =
                    new CakeHiveFiles(new JSONObject(responseVEMfolders));
            HashMap<String, String>   resultVemFolderIds = new HashMap<>();

            for (int i= 0; i < fileResArr2.getFiles().size() ; i ++)
            {
                CakeHiveFile f= fileResArr2.getFiles().get(i);
                if (f.isFolder()) {
                    resultVemFolderIds.put(f.getDirectoryName(), f.getId());
                    System.out.println("vemFolders: vem f.getDirectoryName() " + f.getId());

                }
            }
            return resultVemFolderIds;
        }
        else
        return  null;

    }

    /**
     * Invites a contact through a form post with notificationChannel fixed to sms; messageText is
     * left out when null or empty, while every other field is always sent.
     */
    public String usersSendInvitation(String userUUID, String userType, String email, String name ,String countryCode,String mobile,  String  messageText) throws IOException {

        String bodyRequ =
                "email=" + formValue(email) +
                "&userUUID=" + formValue(userUUID) +
                "&country_code=" + formValue(countryCode) +
                "&mobile=" + formValue(mobile) +
                "&userType=" + formValue(userType) +
                "&notificationChannel=sms" +
                "&name=" + formValue(name) +
                (messageText == null || messageText.length() <=0 ? "" : "&messageText=" +formValue(messageText));

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );


        Request request = new Request.Builder()
                .url(SERVER + "/users/send-invitation")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Posts email and slug as a form to a fixed absolute URL instead of a path under SERVER, still
     * carrying the X-Auth, Bearer and ENTERPRISEUUID headers.
     */
    private String sendUserEmail( String email, String slug   ) throws IOException, JSONException {

        String formData =
        "email=" + formValue(email) +
        "&slug=" + formValue(slug);

        RequestBody bodyData =
                RequestBody.create( URLFORM,  formData );

        Request request =
                new Request.Builder()
                .url("https://www.service.example/apps/send-email")
                .post(bodyData)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Pages through the invitations a user has sent, passing start and limit through as given.
     */
    public String getSentInvitationList( String userUUID, String start, String limit) throws IOException, JSONException {

        String formBody = "userUUID=" + formValue(userUUID) +
                "&start=" + formValue(start) + "&limit=" + formValue(limit);

        RequestBody body = RequestBody.create(URLFORM, formBody  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/user-invitations")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * First step of username recovery: posts country code and mobile, printing the encoded body to
     * standard output first.
     */
    public String usersForgottentUsernameStep1(String country_code, String mobile) throws IOException, JSONException {


        String bodyRequ =
                "country_code=" + formValue(country_code) +
                "&mobile=" + formValue(mobile) ;

        System.out.println(bodyRequ);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/forget-username")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }


    /**
     * Checks an OTP for a user and event by posting to verify-otp.
     */
    public String usersVerifyOtp(String userUUID, String event, String otp) throws IOException, JSONException {


        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                "&event=" + formValue(event) +
                "&otp=" + formValue(otp) ;

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/verify-otp")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Same endpoint as usersVerifyOtp, with country_code and mobile sent alongside the code.
     */
    public String usersVerifyOtpUpdateMobile(String userUUID, String event, String otp, String countryCode, String mobile) throws IOException, JSONException {


        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                "&event=" + formValue(event) +
                "&country_code=" + formValue(countryCode) +
                "&mobile=" + formValue(mobile) +
                "&otp=" + formValue(otp);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/verify-otp")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Posts a new country code and mobile for the user to update-mobile; all three fields are
     * always sent.
     */
    public String usersUpdateMobile(String userUUID, String countryCode, String mobile) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                "&country_code=" + formValue(countryCode) +
                "&mobile=" + formValue(mobile);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/update-mobile")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Asks the server to send an OTP for the given event; the encoded body is printed first.
     */
    public String sendOtp(String userUUID, String event) throws IOException, JSONException {


        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                "&event=" + formValue(event);
        System.out.println("sendOtp " + bodyRequ);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/send-otp")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Wraps the caller's array under location_data and posts it as JSON. JSONException is declared
     * rather than caught, and request and reply are both printed. The same path is read with GET
     * by usersLocationStoreGet and written with PUT by usersLocationUpdate.
     */
    public String usersLocationStore(JSONArray location_data    ) throws IOException, JSONException {
        JSONObject body = new JSONObject();

            body.put("location_data", location_data);

        System.out.println( "/users/location/store " +  body.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/location/store")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();

        String strResp = Objects.requireNonNull(response.body()).string();
                System.out.println( "/users/location/store " +  strResp);
        return strResp;
    }

    /**
     * Reports a check-in as JSON. Concatenating with "" turns latitude, longitude, altitude and
     * accuracy into text, so a null one is sent as "null" rather than dropped, while a null
     * userUUID removes its key. patientUUID, name, address, created and modified go in only when
     * non-empty, with name under the key tags.
     */
    public String usersCheckInLocationStore(String userUUID, String latitude, String  longitude, String  altitude, String accuracy, String address, String name, String patientUUID, String created, String modified) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("userUUID",userUUID);
            body.put("latitude", ""+latitude);
            body.put("longitude", ""+longitude);
            body.put("altitude", ""+altitude);
        body.put("accuracy", ""+accuracy);
        if (!TextUtils.isEmpty(patientUUID)) {
            body.put("patientUUID", "" + patientUUID);
        }
        if (!TextUtils.isEmpty(name)) {
            body.put("tags", "" + name);
        }
        if (!TextUtils.isEmpty(address)) {
            body.put("address", "" + address);
        }
        if (!TextUtils.isEmpty(created)) {
            body.put("created", ""+created);
        }
          if (!TextUtils.isEmpty(modified)) {
            body.put("modified", ""+modified);
        }
        Log.d(TAG, "/users/location/checkin " +  body.toString());
        Log.d(TAG,"/users/location/checkin LocationStore LocationUtils autocheckin reportCheckingToServer " +  body.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/location/checkin")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("Content-Type", "application/json")
                .build();
        Response response = client.newCall(request).execute();

        // The reply is logged under the same tag as the request before it is returned.
        String respStr = Objects.requireNonNull(response.body()).string();
        Log.d(TAG,"/users/location/checkin LocationStore LocationUtils autocheckin reportCheckingToServer " + respStr);
        return respStr;
    }

    /**
     * GETs stored locations for one day: date and dateTo both take locationDate, so the range
     * starts and ends on the same value, and showHistory=1 is fixed.
     */
    public String usersLocationStoreGet(String userUUID, String locationDate) throws IOException, JSONException {

        String param =
                "?userUUID=" + formValue(userUUID) +
                "&date=" + formValue(locationDate) +
                "&dateTo=" + formValue(locationDate) +
                "&showHistory=1";

        System.out.println("usersLocationStoreGet() " + userUUID + " date " + locationDate);
        System.out.println("full url "+ SERVER + "/users/location/store" + param);

        Request request = new Request.Builder()
                .url( SERVER + "/users/location/store" + param   )
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Geofence query posted as a form: inOrOut is sent as filter and withOfGeofence as radius,
     * with all five values always present.
     */
    public String userslocationGeofence(String userUUID, String inOrOut, String latitude, String longitude, String withOfGeofence) throws IOException, JSONException {

        String param =
                "userUUID=" + formValue(userUUID) +
                "&filter=" + formValue(inOrOut) +
                "&latitude=" + formValue(latitude) +
                "&longitude=" + formValue(longitude) +
                "&radius=" + formValue(withOfGeofence);

        RequestBody requestBody =
                RequestBody.create( URLFORM, param  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/location/geofence")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();


    }

/**
 * GETs a user's check-in history with start 0 and limit 100 fixed in the query.
 */
public String  getCheckInHistory(String userUUID)throws IOException{

         String fullUrl = SERVER + "/users/location/checkin/"
         + "?userUUID=" + formValue(userUUID)
         + "&start=0&limit=100";

        System.out.println("full Url"+fullUrl);

        Request request = new Request.Builder()
        .url(fullUrl)
        .addHeader("X-Auth-User", getxAuthUser())
        .addHeader("X-Auth-Key", getxAuthKey())
        .addHeader("Authorization", "Bearer " + getToken())
        .addHeader("ENTERPRISEUUID", getEnterpriseUUID())
        .build();

        Response response = client.newCall(request).execute();

    return Objects.requireNonNull(response.body()).string();

     }

     /**
      * Fetches time logs by GET. Fixed startTag and endTag values and the device's time zone ID
      * are always appended, the time zone ID without going through formValue.
      */
     public String getTimelogs(String userUUID, String start, String limit, String from, String to) throws IOException {
         TimeZone tz = TimeZone.getDefault();
         System.out.println("ActivityCheckinsRecent TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + tz.getID());

         String tagString = "&startTag=autocheking3-arriveatpatient&endTag=autocheking3-leftpatient"
                 + "&timezone=" + tz.getID();

         String fullUrl = SERVER + "/users/location/timelogs/"
         + "?userUUID=" + formValue(userUUID)
         + "&start=" + formValue(start)
         + "&limit=" + formValue(limit)
         + tagString;

         // When both from and to are non-null the URL is rebuilt around dateFrom and dateTo, and
         // start and limit are dropped. If only one of them is given, the paged URL built above is
         // kept.
         if (from != null&& to  != null) {
             fullUrl = SERVER + "/users/location/timelogs/"
             + "?userUUID=" +  formValue(userUUID)
             + "&dateFrom=" + URLEncoder.encode(from, "UTF-8")
             + "&dateTo=" + URLEncoder.encode(to, "UTF-8")
             + tagString;
         }

         System.out.println("ActivityCheckinsRecent " + fullUrl);

         Request request = new Request.Builder()
         .url(fullUrl)
         .addHeader("Authorization", "Bearer " + getToken())
         .build();

         Response response = client.newCall(request).execute();

         return Objects.requireNonNull(response.body()).string();

     }


/**
 * GETs the service list for the static enterprise id, sent as the EnterpriseUUID query parameter;
 * parentService is added only for a non-empty name.
 */
public  String getCaregiversServices(String parentServiceName) throws IOException {

        String entUUID = getEnterpriseUUID();
        String fullUrl = SERVER + "/users/caregiver-services?EnterpriseUUID=" + formValue(entUUID);
        if (parentServiceName!=null && parentServiceName.length()>0)
        fullUrl= fullUrl + "&parentService=" + formValue(parentServiceName);

        Request request = new Request.Builder()
        .url(fullUrl)
        .addHeader("Authorization", "Bearer " + getToken())
        .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

}

    /**
     * GETs one user's data with userUUID appended to the path without encoding.
     */
    public  String getUsersUserData(String userUUID ) throws IOException {

        String fullUrl = SERVER + "/users/user-data/" + userUUID;
        Request request = new Request.Builder()
        .url(fullUrl)
        .addHeader("Authorization", "Bearer " + getToken())
        .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }


    /**
     * Asks for a temporary streaming URL for a file, with both ids placed in the path; this is the
     * only request in the class built without any headers.
     */
    public String getStreamingFileTempurl(String fileUUID, String fileId) throws IOException {
        String path = "/files/streaming-tempurl/" + fileUUID + "/" + fileId;

        String fullUrl = SERVER + path;

        System.out.println("full Url"+fullUrl);

        Request request = new Request.Builder()
                .url(fullUrl)
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }


    /**
     * Posts userUUID and getLinkedUsers "1" as JSON to patient-list, adding filter only when
     * non-null; usersPatientsList sends exactly the same request.
     */
    public String usersServiceAreasList(String userUUID, String filter) throws IOException, JSONException {
        JSONObject object = new JSONObject();

            object.put("userUUID",userUUID);

                object.put("getLinkedUsers","1");
                if (filter != null) {
                    object.put("filter", filter);
                }

        System.out.println( "/users/patient-list " +  object.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/patient-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("Content-Type", "application/json")
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    public String usersPatientsList(String userUUID, String filter) throws IOException, JSONException {


        return usersServiceAreasList(userUUID, filter);
    }


    /**
     * Sends the caller's JSON text unchanged with PUT to the location store path.
     */
    public String usersLocationUpdate(String userUUID, String locationsJson) throws IOException, JSONException {


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),  locationsJson);
        Request request = new Request.Builder()
                .url(SERVER + "/users/location/store")
                .addHeader("Authorization", "Bearer " + token)
                .put(requestBody)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Requests a chat access token as a form post; identity is sent only when non-null and
     * platform is always android.
     */
    public String getChatToken(String userUUID, String identity) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                        (identity!=null? "&identity=" + formValue(identity)  : "") +
                        "&platform=android" ;


        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/generate-twilio-access-token")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Registers a patient under clientUUID through a form post. Every other field is omitted when
     * null. skip_mobile_validation=1 is always sent here, whereas usersRegisterUser adds it only
     * for a staging server.
     */
    public String usersRegisterPatient(String clientUUID, String firstname, String lastname, String gender, String age, String country_code, String mobile, String email, String country, String state, String city, String address1, String address2, String zip_code) throws IOException {

        String strBody =
                "clientUUID=" + formValue(clientUUID) +
                        (firstname != null ? "&firstname=" + formValue(firstname) : "") +
                        (lastname != null ? "&lastname=" + formValue(lastname) : "") +
                        (gender != null ? "&gender=" + formValue(gender) : "") +
                        (age != null ? "&age=" + formValue(age) : "") +
                        (country_code != null ? "&country_code=" + formValue(country_code) : "") +
                        (mobile != null ? "&mobile=" + formValue(mobile) : "") +
                        (email != null ? "&email=" + formValue(email) : "") +
                        (country != null ? "&country=" + formValue(country) : "") +
                        (state != null ? "&state=" + formValue(state) : "") +
                        (city != null ? "&city=" + formValue(city) : "") +
                        (zip_code != null ? "&zip_code=" + formValue(zip_code) : "") +
                        (address1 != null ? "&address1=" + formValue(address1) : "") +
                        (address2 != null ? "&address2=" + formValue(address2) : "") +
                        "&skip_mobile_validation=1";

        RequestBody requestBody =
                RequestBody.create( URLFORM, strBody  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/register-patients")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + getToken())
                .build();

        return client.newCall(request).execute().body().string();
    }


    /**
     * Lists a user's app folders; app_name is encoded directly and sent only when non-null.
     */
    public String usersAppFolders(String userUUID, String appName) throws IOException, JSONException {

        String strFormData =
                "userUUID=" + formValue(userUUID) +
                        (appName != null ? "&app_name=" + URLEncoder.encode(appName, "UTF-8") : "");

        RequestBody requestBody =
                RequestBody.create( URLFORM, strFormData  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/users-app-folder")
                .post(requestBody)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("ENTERPRISEUUID", enterpriseUUID)
                .build();
        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }


    /**
     * Posts a JSON body that embeds jsonQueryObject as a nested filter object with acceptJsonValue
     * "1". A null filterUserUUID or jsonQueryObject drops its key, since org.json removes keys put
     * with null.
     */
    public String usersJobApplicationFormList( String userUUID, String filterUserUUID, JSONObject jsonQueryObject) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("userUUID", userUUID);
        body.put("filterUserUUID", filterUserUUID);
        body.put("filter", jsonQueryObject);
        body.put("acceptJsonValue", "1");
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),  body.toString());
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-application-form-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + getToken())
                .addHeader("Content-Type", "application/json")
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();

    }


    /**
     * Form post in which filter and filterUserUUID each appear only when non-null; the encoded
     * body is printed first.
     */
    public String usersJobApplicationFormInputs( String userUUID, String filterUserUUID, String filter) throws IOException, JSONException {

        String body =
                "userUUID=" + formValue(userUUID) +
                (filter!=null? "&filter=" + formValue(filter)  : "") +
                (filterUserUUID!=null? "&filterUserUUID=" + formValue(filterUserUUID)  : "");

        System.out.println(body);

        RequestBody requestBody =
                RequestBody.create( URLFORM, body  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-application-form-inputs")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Schedules a caregiver through a form post. The body starts with an empty lang, followed by
     * companyUUID and clientUUID only when non-null. All remaining fields are always sent, null as
     * "null".
     */
    public String usersScheduleCaregiver( String companyUUID, String clientUUID, String patientUUID, String assigned_to, String service_date_from, String service_date_to, String primary_service, String sub_services, String repeat_days, String street_address_1, String street_address_2, String country, String state, String city, String zipCode) throws IOException, JSONException {

        // primary_service and sub_services are each wrapped into one-element JSON array text
        // before encoding: "nursing" becomes ["nursing"], sent as %5B%22nursing%22%5D, and
        // sub_services goes out under the name sub_service.
        String body =
        "lang=" + (companyUUID!=null? "&companyUUID=" + formValue(companyUUID)  : "") +
                (clientUUID!=null? "&clientUUID=" + formValue(clientUUID)  : "") +
                "&patientUUID=" + formValue(patientUUID) +
                "&assigned_to=" + formValue(assigned_to) +
                "&service_date_from=" + formValue(service_date_from) +
                "&service_date_to=" + formValue(service_date_to) +
                "&primary_service=" + formValue(String.format("[\"%s\"]", primary_service)) +

                "&sub_service=" + formValue(String.format("[\"%s\"]", sub_services)) +
                "&repeat_days=" + formValue(repeat_days) +

                "&street_address_1=" + formValue(street_address_1) +
                "&street_address_2=" + formValue(street_address_2) +
                "&country=" + formValue(country) +
                "&state=" + formValue(state) +
                "&city=" + formValue(city) +
                "&zipcode=" + formValue(zipCode);

        System.out.println(body);

        RequestBody requestBody =
                RequestBody.create( URLFORM, body  );

        Request request = new Request.Builder()
                .url(SERVER + "/users/schedule-caregiver")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * caregiverUUID is left out when null. The device's default time zone ID
     * is always sent.
     */
    public String usersPatientOrderList( String userUUID,  String caregiverUUID, String start, String limit ) throws IOException, JSONException {

        TimeZone tz =
                TimeZone.getDefault();

        String urlstr =
        "userUUID=" + formValue(userUUID) +
        "&start=" + formValue(start) +
        "&limit=" + formValue(limit) +
        "&timezone=" + formValue(tz.getID()) +
        (caregiverUUID!=null? "&caregiverUUID=" + formValue(caregiverUUID)  : "");


        Log.d(TAG,"/users/patient-order-list "  + urlstr);

        RequestBody requestBody =
                RequestBody.create(  URLFORM, urlstr);

        Request request = new Request.Builder()
                .url(SERVER + "/users/patient-order-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }


    /**
     * Posts care-plan filters as JSON. companyUUID, start and lim (as limit) are put directly, so
     * a null one drops its key; caregiverUUID and patientUUID are added only when non-empty.
     */
    public String usersCareplans( String companyUUID,  String caregiverUUID, String patientUUID, String start, String lim ) throws IOException, JSONException {

        JSONObject urlPacket = new JSONObject();
            urlPacket.put("companyUUID", companyUUID);
            if (!TextUtils.isEmpty(caregiverUUID)) {
                urlPacket.put("caregiverUUID", caregiverUUID);
            }
            if (!TextUtils.isEmpty(patientUUID)) {
                urlPacket.put("patientUUID", patientUUID);
            }
            urlPacket.put("start", start);
            urlPacket.put("limit", lim);

        RequestBody requestBody =
                RequestBody.create( MediaType.parse("application/json; charset=utf-8"), urlPacket.toString());

        Request request = new Request.Builder()
                .url(SERVER + "/users/user-care-plan-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Posts the caller's JSON text unchanged as the body and prints it beforehand.
     */
    public String usersJobApplicationFormInputValues( String inputValues) throws IOException, JSONException {


        System.out.println(SERVER + " /users/job-application-form-input-values " + inputValues);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),  inputValues);
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-application-form-input-values")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();

        Response response = client.newCall(request).execute();
        System.out.println(SERVER + " /users/job-application-form-input-valuesresponse " + response.body().toString() + " " + inputValues);

        return Objects.requireNonNull(response.body()).string();
    }

    /**
     * Pages through job positions for the user; the encoded body is printed before sending.
     */
    public String usersJobPositionsList( String userUUID, String start, String limit) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                        "&start=" + formValue(start) +
                        "&limit=" + formValue(limit);

        System.out.println(bodyRequ);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-positions-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Submits an application by the user for a job position at a company; all three fields are
     * always sent.
     */
    public String usersJobApplication( String userUUID, String companyUUID, String jobPositionUUID) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                        "&companyUUID=" + formValue(companyUUID) +
                        "&jobPositionUUID=" + formValue(jobPositionUUID);

        System.out.println(bodyRequ);

        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-application")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Lists the user's job applications with userUUID as the only form field.
     */
    public String usersJobApplicationList( String userUUID) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID);
        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/job-application-list")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Searches caregivers near a zip code; distance is left out when null, the other two fields
     * are always sent.
     */
    public String usersCaregivers( String userUUID, String zipcode, String distance) throws IOException, JSONException {

        String bodyRequ =
                "userUUID=" + formValue(userUUID) +
                        "&zipcode=" + formValue(zipcode) +
                        (distance != null ? "&distance=" + formValue(distance) : "");
        RequestBody requestBody =
                RequestBody.create( URLFORM, bodyRequ  );
        Request request = new Request.Builder()
                .url(SERVER + "/users/caregivers")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Records a signature as JSON with status fixed to "1"; each media id and signatureUUID is
     * added only when non-empty. The six-argument overload reads from the same path with GET.
     */
    public String documentsSignatures( String companyUUID, String userUUID, String documentUUID, String signatureUUID, String profileMediaId, String signMediaId, String convertedMediaId) throws IOException, JSONException {
        JSONObject body = new JSONObject();
            body.put("companyUUID", companyUUID);
            body.put("userUUID",userUUID);
            body.put("documentUUID", documentUUID);
            body.put("status","1");
            if (!TextUtils.isEmpty(profileMediaId)) {
                body.put("profile_media_id", profileMediaId);
            }
            if (!TextUtils.isEmpty(signMediaId)) {
                body.put("sign_media_id", signMediaId);
            }
            if (!TextUtils.isEmpty(convertedMediaId)) {
                body.put("converted_media_id", convertedMediaId);
            }
            if (!TextUtils.isEmpty(signatureUUID)) {
                body.put("signatureUUID", signatureUUID);
            }

        RequestBody requestBody =
                RequestBody.create( MediaType.parse("application/json; charset=utf-8"), body.toString());

        Request request = new Request.Builder()
                .url(SERVER + "/documents/signatures")
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

    /**
     * Reads signatures by GET. The query always starts with companyUUID, and every other filter is
     * appended only when non-empty.
     */
    public String documentsSignatures( String companyUUID, String userUUID, String documentUUID, String signatureUUID, String start, String limit) throws IOException, JSONException {

        StringBuilder body = new StringBuilder();
        body.append("?companyUUID=").append(formValue(companyUUID)) ;
        if (!TextUtils.isEmpty(userUUID)) {
            body.append("&userUUID=").append(formValue(userUUID));
        }
        if (!TextUtils.isEmpty(documentUUID)) {
            body.append("&documentUUID=").append(formValue(documentUUID));
        }
        if (!TextUtils.isEmpty(signatureUUID)) {
            body.append("&signatureUUID=").append(formValue(signatureUUID));
        }
        if (!TextUtils.isEmpty(start)) {
            body.append("&start=").append(formValue(start));
        }
        if (!TextUtils.isEmpty(limit)) {
            body.append("&limit=").append(formValue(limit));
        }

        // With only companyUUID "c1" and limit "10" given, the URL ends in
        // /documents/signatures?companyUUID=c1&limit=10.
        String url = SERVER + "/documents/signatures" + body.toString();
        System.out.println(url);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + getToken())
                .build();

        Response response = client.newCall(request).execute();
        return Objects.requireNonNull(response.body()).string();

    }

}
