/*
 * Wraps a REST file-storage API over OkHttp. Each call builds a request against the shared SERVER
 * base, executes it synchronously and returns the raw response body as a string for the caller to
 * parse. Most calls attach X-Auth-User and X-Auth-Key from static fields, so setting them on one
 * instance changes them for every instance; until they are set, those headers go out empty. Form
 * posts are URL-encoded through formValue, and uploads go as multipart forms, one variant with a
 * listener. main and employeeTest drive sample login, listing and upload sequences.
 */
package talranex;

import android.content.Context;

import com.lormeno.android.util.CacheInterceptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HiveNetworkClient
{

    /**
     * Read once when the class loads, so changing partners.api.url later does not affect url or
     * SERVER's initial value.
     */
    static String url = System.getProperty("partners.api.url", "https://api.hive.example");
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Used for every form post, whose bodies are key=value pairs joined by & with values passed
     * through formValue.
     */
    public static final MediaType URLFORM
            = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * These are static, so setxAuthUser and setxAuthKey on any instance change the headers that
     * every instance sends.
     */
    protected static String xAuthUser = "";
    protected static String xAuthKey = "";
    /**
     * Base for every endpoint path except those of run and post. It starts as url and is replaced
     * process-wide by setSERVER.
     */
    public static String SERVER = url;

    /**
     * Each constructor replaces this with a built client, and every request method goes through
     * it.
     */
    OkHttpClient client = null;

    /**
     * Connect, write and read timeouts are 300 seconds each (five minutes). No disk cache is
     * configured here, unlike in the Context constructor.
     */
    public HiveNetworkClient()
    {
        client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addNetworkInterceptor(new CacheInterceptor(1))
                .build();
    }

    public HiveNetworkClient(Context context)
    {
        // The cache lives in an http-cache folder under the app's cache directory, capped at 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        File httpCacheDirectory = new File(context.getCacheDir(), "http-cache");
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addNetworkInterceptor(new CacheInterceptor(1))
                .cache(cache)
                .build();
    }

    /**
     * Sets credentials, logs in, then fetches one document's metadata, printing each raw reply.
     * Any exception, including JSONException, is caught and logged.
     */
    public static void main(String[] args) throws JSONException
    {
        try
        {
            HiveNetworkClient hc = new HiveNetworkClient();
            hc.setxAuthKey("AUTH_KEY_PLACEHOLDER");
            hc.setxAuthUser("AUTH_USER_PLACEHOLDER");
            System.out.println(hc.login("sample_user", "PASSWORD_PLACEHOLDER"));
            System.out.println(hc.getMetadata("90edc378-2a95-4e66-b1eb-9f317fdf872b"));
        } catch (Exception ex)
        {
            Logger.getLogger(HiveNetworkClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Logs in and reads userUUID and userType from the reply's user_data object, which must be
     * present because optJSONObject returns null otherwise. It then lists enterprise files for
     * three ids and the user's directory "0", then uploads a local image with progress output.
     */
    private static void employeeTest(HiveNetworkClient hc, String username, String password) throws IOException, JSONException
    {
        String response;
        response = hc.login(username, password);
        System.out.println(response);
        JSONObject loginJson = new JSONObject(response);
        String uuid = loginJson.optJSONObject("user_data").optString("userUUID");
        String type = loginJson.optJSONObject("user_data").optString("userType");
        System.out.println("user " + type + " UUID " + uuid);

        response = hc.getEnterpriseFiles("0");
        printFiles(response);

        response = hc.getEnterpriseFiles("1");
        printFiles(response);

        response = hc.getEnterpriseFiles("2475");
        printFiles(response);

        response = hc.getFiles(uuid, "0", "false");
        printFiles(response);

        response = hc.streamUpload("055446ea-aedc-4e88-bb48-2edf5cb7fe78", "demo_image2.jpg", "3", new CountingFileRequestBody.ProgressListener() {

            @Override
            public void transferred(long num)
            {
                // Percentage is bytes reported / file size * 100 in float; for example, 512 of
                // 2048 bytes prints 25.0. The file length is read again on every callback.
                float p = (((float) num / (float) (new File("demo_image2.jpg").length())) * 100);
                System.out.println("p " + p);
            }
        });

        System.out.println(response);

    }

    /**
     * Uploads a file as a multipart form with no extension-based type and no listener. The file
     * part's own type is multipart/form-data, and the body is returned whatever the HTTP status.
     */
    public String streamUpload(String userUUID, String docFileName, String parentDirectory) throws IOException
    {
        MultipartBody requestBody;
        // fileName keeps only the text after the last File.separator: with "/" as separator,
        // "dir/a.txt" gives "a.txt". With no separator, lastIndexOf returns -1, and -1 + 1 = 0
        // keeps the whole name. The document part's filename keeps the path as given.
        requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID", userUUID)
                .addFormDataPart("parentDirectory", parentDirectory)
                .addFormDataPart("fileName", docFileName.substring(docFileName.lastIndexOf(File.separator) + 1))
                .addFormDataPart("destinationApi", "hive")
                .addFormDataPart("document", docFileName, RequestBody.create(MultipartBody.FORM, new File(docFileName)))
                .build();
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .post(requestBody)
                .build();
        // execute() blocks until the reply arrives or a 300-second timeout fires, and string()
        // reads the body fully.
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Builds the same form fields as the three-argument upload, but the file part gets a type
     * chosen by extension and is wrapped in CountingFileRequestBody together with the listener.
     */
    public String streamUpload(String userUUID, String docFileName, String parentDirectory, CountingFileRequestBody.ProgressListener listener) throws IOException
    {

        System.out.println("Uloading " + userUUID + " " + docFileName + " " + parentDirectory);

        String mime = "audio/*";
        if (docFileName.toLowerCase().endsWith(".jpg") || docFileName.toLowerCase().endsWith(".png") || docFileName.toLowerCase().endsWith(".jpeg"))
        {
            mime = "image/*";
        } else if (docFileName.toLowerCase().endsWith(".mp4") || docFileName.toLowerCase().endsWith(".mpeg") || docFileName.toLowerCase().endsWith(".avi"))
        {
            mime = "video/*";
        }
        System.out.println("Mime:  " + mime);

        MultipartBody requestBody;
        // The document part's headers are built by hand so that its Content-Disposition filename,
        // the last path component from File.getName(), may hold non-ASCII characters.
        // addUnsafeNonAscii is what lets those characters through.
        requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID", userUUID)
                .addFormDataPart("parentDirectory", parentDirectory)
                .addFormDataPart("fileName", docFileName.substring(docFileName.lastIndexOf(File.separator) + 1))
                .addFormDataPart("destinationApi", "hive")
                .addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"document\"; filename=\"" + new File(docFileName).getName() + "\"").build(), new CountingFileRequestBody(new File(docFileName), mime, listener))
                .build();
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();

        return response.body().string();
    }

    /**
     * Prints the raw reply, then one line per entry of its files array. The reply must contain
     * that array, since optJSONArray returns null otherwise, and optString gives "" for absent
     * fields.
     */
    public static void printFiles(String response) throws JSONException
    {
        System.out.println(response);
        JSONArray files = new JSONObject(response).optJSONArray("files");
        for (int i = 0; i < files.length(); i++)
        {
            JSONObject o = files.getJSONObject(i);
            System.out.println(o.optString("directoryName") + " " + o.optString("dataType") + " " + o.optString("entityID") + " " + o.optString("fileName") + " " + o.optString("fileType"));
        }

    }

    /**
     * Plain GET to an absolute URL with no auth headers.
     */
    String run(String url) throws IOException
    {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();

    }

    /**
     * POSTs json as application/json to an absolute URL, also without auth headers.
     */
    String post(String url, String json) throws IOException
    {
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * String.valueOf turns null into the text "null", which is then sent literally. For example,
     * "a b&c" encodes to "a+b%26c", so spaces and & cannot split the form.
     */
    private static String formValue(String value) throws IOException
    {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    public String login(String username, String password) throws IOException
    {
        System.out.println("" + "login()");
        String postBody = "username=" + formValue(username) + "&password=" + formValue(password);
        // credentials are kept out of the log
        System.out.println(HiveNetworkClient.SERVER + "/users/user-login " + username + " " + getxAuthUser());
        RequestBody body = RequestBody.create(URLFORM, postBody);
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/users/user-login")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Lists a directory's entries for a user; showEncrypted is sent as given, for example "false"
     * or "".
     */
    public String getFiles(String userUUID, String parentDirectory, String showEncrypted) throws IOException
    {
        String postBody = "userUUID=" + formValue(userUUID) + "&parentDirectory=" + formValue(parentDirectory) + "&showEncrypted=" + formValue(showEncrypted);
        RequestBody body = RequestBody.create(URLFORM, postBody);
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/files/get-files")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Takes credentials per call instead of the static ones, and its path ends at the company
     * UUID, unlike the public overload.
     */
    String getCompanies(String companyUUID, String xAuthUser, String xAuthKey) throws IOException
    {
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/admin/get-companies/" + companyUUID)
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Same as getEnterpriseFiles(String) but with per-call credentials instead of the static ones.
     */
    String getEnterpriseFiles(String userType, String xAuthUser, String xAuthKey) throws IOException
    {
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/files/get-enterprise/" + userType)
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * The document part always reads test.txt from the working directory under that name;
     * docFileName only fills the fileName field, and it is not stripped of its path.
     */
    String streamUploadOkHttp(String userUUID, String docFileName, String parentDirectory) throws IOException
    {
        MultipartBody requestBody;
        requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userUUID", userUUID)
                .addFormDataPart("parentDirectory", parentDirectory)
                .addFormDataPart("fileName", docFileName)
                .addFormDataPart("destinationApi", "hive")
                .addFormDataPart("document", "test.txt", RequestBody.create(MultipartBody.FORM, new File("test.txt")))
                .build();
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/stream-upload")
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Writes the static field, so the key changes for every instance.
     */
    public void setxAuthKey(String xAuthKey)
    {
        HiveNetworkClient.xAuthKey = xAuthKey;
    }

    public OkHttpClient getClient()
    {
        return client;
    }

    public void setxAuthUser(String xAuthUser)
    {
        HiveNetworkClient.xAuthUser = xAuthUser;
    }

    public String getxAuthKey()
    {
        return xAuthKey;
    }

    public String getxAuthUser()
    {
        return xAuthUser;
    }

    /**
     * Reads an Apache HttpClient entity line by line using the platform default charset. Lines are
     * joined with "\n" and the ends are trimmed, so "a\r\nb\n" yields "a\nb".
     */
    public static String getContent(HttpResponse ss)
            throws IOException
    {
        BufferedReader r = new BufferedReader(new InputStreamReader(ss.getEntity().getContent()));
        String c = "";
        String l;
        while ((l = r.readLine()) != null)
        {
            c += l + "\n";
        }
        return c.trim();
    }

    /**
     * Posts a delete whose objectList holds one entry of dataType FILE with documentName as its
     * objectId.
     */
    String deleteObject(String userUUID, String documentName) throws IOException
    {

        String postBody = "userUUID=" + userUUID + "&objectList=[{'dataType':FILE, 'objectId':" + documentName + "}]";
        RequestBody body = RequestBody.create(URLFORM, postBody);
        Request request = new Request.Builder()
                .url(SERVER + "/files/delete-objects")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Lists enterprise files for id using the static credentials; employeeTest calls it with "0",
     * "1" and "2475".
     */
    public String getEnterpriseFiles(String id) throws IOException
    {
        System.out.println("get enteprose files");
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/files/get-enterprise/" + id)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * documentName goes straight into the URL path. Reading the static fields directly gives the
     * same values as the getters.
     */
    public String getMetadata(String documentName) throws IOException
    {
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/documents/get-document-metadata/" + documentName)
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * True only when the reply parses as a JSON object whose success is true. Any parse failure,
     * including null input, or a missing key gives false.
     */
    public boolean isSuccess(String result)
    {
        try
        {
            boolean b = new JSONObject(result).optBoolean("success");
            return b;
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Appends fixed "/1000/1" path segments after the company UUID.
     */
    public String getCompanies(String companyUUID) throws IOException
    {
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/admin/get-companies/" + companyUUID + "/1000/1")
                .addHeader("X-Auth-User", xAuthUser)
                .addHeader("X-Auth-Key", xAuthKey)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Every value goes through formValue, so a null email, password, role, details or username is
     * sent as the text "null". Only a null companyUUID drops its parameter entirely.
     */
    public String usersRegisterUser(String email, String password, String userRole, String companyUUID, String username, String details) throws IOException
    {
        String postBody = "email=" + formValue(email)
                + "&password=" + formValue(password) + "&userRole=" + formValue(userRole)
                + "&details=" + formValue(details)
                + "&username=" + formValue(username)
                + (companyUUID != null ? "&companyUUID=" + formValue(companyUUID) : "");
        RequestBody body = RequestBody.create(URLFORM, postBody);
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/users/user-register")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Static, so it replaces the base URL for every instance and every later request.
     */
    public static void setSERVER(String URL)
    {
        HiveNetworkClient.SERVER = URL;
    }

    public static String getSERVER()
    {
        return HiveNetworkClient.SERVER;
    }

    /**
     * Follows the same optional rule as registration: a null lang leaves out the lang parameter,
     * while other nulls are sent as "null".
     */
    public String createfolder(String userUUID, String name, String description, String parentDirectory, String lang) throws IOException
    {
        String postBody = "userUUID=" + formValue(userUUID) + "&name=" + formValue(name) + "&description=" + formValue(description) + "&parentDirectory=" + formValue(parentDirectory) + (lang != null ? "&lang=" + formValue(lang) : "");
        RequestBody body = RequestBody.create(URLFORM, postBody);
        Request request = new Request.Builder()
                .url(HiveNetworkClient.SERVER + "/files/create-folder")
                .post(body)
                .addHeader("X-Auth-User", getxAuthUser())
                .addHeader("X-Auth-Key", getxAuthKey())
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }
}
