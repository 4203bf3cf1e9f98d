/*
 * Wraps a file-storage web API as blocking calls: each method builds an endpoint URL under
 * getServer(), sends form fields or a query string, and hands back the response body as a String,
 * or as a stream or entity for downloads. Every Apache HttpClient request gets a newly built
 * client from getHttpClient(), whose https scheme uses MySSLSocketFactory. getUserFiles,
 * getUserFilesFiltered, getFile and createNewMediaType open an HttpURLConnection instead. The base
 * address is fixed once per class load from a system property. listFileTreeTB builds a full file
 * tree by calling getUserFiles once per directory and recursing into subdirectories.
 */
package com.ixdetor.android.tardisboxnet;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.io.ByteStreams;
import com.ixdetor.android.tardisboxnet.model.File;
import com.ixdetor.android.tardisboxnet.model.UserFiles;
import net.galsatia.MySSLSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import net.galsatia.L;

/**
 * Instances keep no per-request state, so one instance can serve many calls in turn; URLs come
 * from the static SERVER and need no setup call before use.
 */
public class TardisNetworkClient {
    public static final String HTTP_SHARE_BASE_URL_FOLDER = "https://api.files-service.example/shared-folder/";
    /**
     * Read once when the class loads: the partners.api.url system property if set, otherwise the
     * built-in default, with "/" appended. Setting the property after the class has loaded has no
     * effect. Callers append paths that already start with "/", so "/files/deleteFile" becomes
     * base + "//files/deleteFile".
     */
    public static final String SERVER = System.getProperty("partners.api.url", "https://api.files-service.example") + "/";
    public static final String SERVER_LIVE_tardis = "https://api.legacy-service.example/";
    public static final String SERVER_LIVE_tardis_20150907 = "http://api.older-service.example/";
    public static final String SERVER_LIVE_tardis_20151005 = "https://api.next-service.example";
    public static final String SERVER_LIVE_ubercloud = "https://api.files-service.example/";
    private static final String TAG = "TardisNetworkClient";
    /**
     * Public and mutable; getApi returns whatever value it holds at the time of the call.
     */
    public static String api = "tardis";
    static String osName = System.getProperty("os.name");
    static String javaVmName;
    public static boolean isAndroid;

    static {
        // Looked up once in the static initializer, so later changes to the property are not seen.
        javaVmName = System.getProperty("java.vm.name");
        // True only for the exact, case-sensitive value "Dalvik". A missing property leaves it
        // false instead of throwing.
        isAndroid = javaVmName != null && javaVmName.equals("Dalvik");
    }

    /**
     * Only getHttpClient reads this, and only to log when it is null; building the client does not
     * depend on it.
     */
    private Context context;

    /**
     * Does nothing beyond logging the platform flag; no client or connection is created until a
     * request method runs.
     */
    public TardisNetworkClient() {
        L.d(TAG, "TardisNetworkClient()  isAndroid: " + isAndroid);
    }

    /**
     * Returns a newly built client on every call, so requests share neither connection pools nor
     * cookies. Every HttpClient-based method in this class gets its client here, so scheme or
     * socket-factory changes belong in the builder it calls.
     */
    protected HttpClient getHttpClient() {
        if (this.context == null) {
            L.d(TAG, "getHttpClient() context is null");
        }
        L.d(TAG, "TardisNetworkClient returning DefaultHttpClient custom SSL factory disabled");
        return getNewHttpClientDisableHostNameVerification();
    }

    /**
     * Builds an HTTP/1.1 client that uses the platform's default SSL socket factory for https on
     * port 443 and plain sockets for http on port 80.
     */
    private HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();

        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        // With expect-continue on, a POST sends its headers first and waits for a 100 Continue
        // reply before sending the body.
        HttpProtocolParams.setUseExpectContinue(params, true);

        SchemeRegistry schReg = new SchemeRegistry();
        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // The thread-safe connection manager lets one returned client be shared by several
        // threads.
        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);

        return new DefaultHttpClient(conMgr, params);
    }

    /**
     * Posts ten form fields to /enterprise/register-client. The body is read whole into memory and
     * decoded with the platform default charset. A response without an entity makes getEntity()
     * null and throws a NullPointerException.
     */
    public String enterpriseRegisterClient(String enterpriseUuid, String isMobile, String email,
            String password, String lang, String satelliteId, String userTypeId, String details, String isUnique)
            throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/enterprise/register-client";
        L.d(TAG, "TardisNetworkClient.registerEnterpriseClient url: " + url);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        String referralUrl = "";
        // The caller's isUnique is replaced, so the form always carries isUnique=true and an empty
        // referralUrl.
        isUnique = "true";

        List params = new ArrayList(10);
        params.add(new BasicNameValuePair("enterpriseUUID", enterpriseUuid));
        params.add(new BasicNameValuePair("satelliteId", satelliteId));
        params.add(new BasicNameValuePair("userTypeId", userTypeId));
        params.add(new BasicNameValuePair("isMobile", isMobile));
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("referralUrl", referralUrl));
        params.add(new BasicNameValuePair("details", details));
        params.add(new BasicNameValuePair("isUnique", isUnique));

        // The one-argument UrlEncodedFormEntity percent-encodes names and values as ISO-8859-1,
        // which is why some methods below re-encode text before adding it.
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);

        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.registerEnterpriseClient result: " + new String(result));
        return result;
    }

    /**
     * Posts to the same register endpoint as enterpriseRegisterClient, but sends first and last
     * name in place of the satellite, type, mobile, details and uniqueness fields.
     */
    public String enterpriseRegisterClient2(String enterpriseUuid, String email, String password, String lang,
            String firstname, String lastname) throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/enterprise/register-client";
        L.d(TAG, "registerEnterpriseClient url: " + url);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(6);
        params.add(new BasicNameValuePair("enterpriseUUID", enterpriseUuid));
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("firstname", firstname));
        params.add(new BasicNameValuePair("lastname", lastname));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);

        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.registerEnterpriseClient2 result: " + new String(result));
        return result;
    }

    /**
     * Delegates to post(), which logs parameter names only, so the password value stays out of the
     * log. lang is always sent empty.
     */
    public String login(String email, String password) throws ClientProtocolException, IOException {
        List params = new ArrayList(3);
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("lang", ""));
        return post(TardisNetworkClient.getServer() + "/users/loginUser", params);
    }

    public static void main(final String[] args) {
    }

    /**
     * Builds a client whose https scheme on port 443 uses MySSLSocketFactory, while http on port
     * 80 uses plain sockets. Every getHttpClient call ends up here.
     */
    public HttpClient getNewHttpClientDisableHostNameVerification() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and null password initializes an empty key store, with no
            // entries, of the platform default type. How the factory uses it is up to
            // MySSLSocketFactory.
            trustStore.load(null, null);

            MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
            // Hostname checking for https connections is left to the verifier installed here.
            sf.setHostnameVerifier(MySSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            SchemeRegistry schReg = new SchemeRegistry();
            schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schReg.register(new Scheme("https", sf, 443));

            // The thread-safe manager lets the returned client be shared among threads.
            ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);

            return new DefaultHttpClient(conMgr, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    /**
     * Posts two fixed fields to a fixed URL and ignores the response. Protocol and I/O errors are
     * printed and not rethrown, so the caller cannot tell whether the request succeeded.
     */
    public void postData() {
        // Create a new HttpClient and Post Header
        HttpClient httpclient = getHttpClient();
        HttpPost httppost = new HttpPost("http://www.yoursite.com/script.php");

        try {
            // Add your data
            List nameValuePairs = new ArrayList(2);
            nameValuePairs.add(new BasicNameValuePair("id", "12345"));
            nameValuePairs.add(new BasicNameValuePair("stringdata", "AndDev is Cool!"));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            httpclient.execute(httppost);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String activate(String userUuid) throws ClientProtocolException, IOException {
        // userUuid is concatenated without URL-encoding, so callers must pass a value that needs
        // no escaping. lang is always empty.
        String url = TardisNetworkClient.getServer() + "/users/activateUser?userUUID=" + userUuid + "&lang=";
        L.d(TAG, "TardisNetworkClient.activate url: " + url);
        HttpClient client = getHttpClient();
        HttpGet httpGet = new HttpGet(url);
        HttpResponse response = client.execute(httpGet);
        // EntityUtils.toString decodes using the charset named in the response Content-Type,
        // falling back to ISO-8859-1 when none is given.
        String result = EntityUtils.toString(response.getEntity());
        L.d(TAG, "TardisNetworkClient.activate result: " + new String(result));
        return result;
    }

    public String getUserFiles(String uuid, String isTopLevel, String parentDirectory)
            throws ClientProtocolException, IOException {
        // Text for the log line only; the real request URL is built below.
        String params = " uuid: " + uuid + " isTopLevel: " + isTopLevel + " parentDirectory: "
                + parentDirectory;
        L.d(TAG, "TardisNetworkClient.getUserFiles: " + TardisNetworkClient.getServer() + "/files/getUsersFiles"
                + params);
        String res = null;
        // None of the three values is URL-encoded. For example, uuid "u1", isTopLevel "false" and
        // parentDirectory "7" give base +
        // "//files/getUsersFiles?userUUID=u1&lang=&isTopLevel=false&parentDirectory=7".
        String urlstr = TardisNetworkClient.getServer() + "/files/getUsersFiles?userUUID=" + uuid
                + "&lang=&isTopLevel=" + isTopLevel + "&parentDirectory=" + parentDirectory;
        L.d(TAG, "TardisNetworkClient.getUserFiles: requestUrl: " + urlstr);
        URL url = new URL(urlstr);
        // This request goes through HttpURLConnection, not getHttpClient, so its https handling is
        // the platform default rather than MySSLSocketFactory.
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        hc.setRequestMethod("GET");
        hc.setAllowUserInteraction(false);
        hc.setDoInput(true);
        hc.disconnect();
        // For an HTTP status of 400 or above, getInputStream throws an IOException, so server
        // errors reach the caller as exceptions rather than as a body.
        InputStream is = hc.getInputStream();
        try {
            res = new String(ByteStreams.toByteArray(is));
        } finally {
            is.close();
        }
        return res;
    }
    /**
     * Accepted values for the filter argument of getUserFilesFiltered; they are sent as given.
     */
    public final static String FILTER_MOVIES = "MOVIES";
    public final static String FILTER_MUSIC = "MUSIC";
    public final static String FILTER_IMAGES = "IMAGES";
    public final static String FILTER_DOCUMENTS = "DOCUMENTS";
    public String getUserFilesFiltered(String uuid, String filter, String lang)
            throws IOException {
        // The lang value appears only in the log; the query below always sends an empty lang.
        L.d(TAG, "TardisNetworkClient.getUserFilesFiltered: " + TardisNetworkClient.getServer() + "/files/filtered-files"
                + " userUUID: " + uuid + " filter: " + filter + " lang: " + lang);
        String res = null;
        // userUUID and filter are inserted without URL-encoding; the FILTER_ constants need none.
        String urlstr = TardisNetworkClient.getServer() + "/files/filtered-files?userUUID=" + uuid
                + "&lang=&filter=" + filter;
        URL url = new URL(urlstr);
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        hc.setRequestMethod("GET");
        hc.setAllowUserInteraction(false);
        hc.setDoInput(true);
        hc.disconnect();
        InputStream is = hc.getInputStream();
        try {
            res = new String(ByteStreams.toByteArray(is));
        } finally {
            // The stream is closed even if ByteStreams.toByteArray throws.
            is.close();
        }
        return res;
    }
    
    /***
     * @param directory e.g. files
     */
    public InputStream getFile(String directory, String fileId) throws Exception {
        // Returns the open response stream, so the caller must read and close it. For example,
        // directory "files" and fileId "42" request base + "//files/42". HTTP errors throw from
        // getInputStream.
        L.d(TAG, "get: " + TardisNetworkClient.getServer() + "/" + directory + "/" + fileId);
        String urlstr = TardisNetworkClient.getServer() + "/" + directory + "/" + fileId;
        URL url = new URL(urlstr);
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        hc.setRequestMethod("GET");
        hc.setAllowUserInteraction(false);
        hc.setDoInput(true);
        hc.disconnect();
        return hc.getInputStream();
    }

    public String streamUpload2(String userUuid, String password, String path, String lang, ProgressListener listener)
            throws ClientProtocolException, IOException {
        // Always fails with this IOException, without contacting the server.
        throw new IOException("commented");
    }

    /**
     * Posts the profile field, display text and value for a user. The lang argument is ignored and
     * sent empty. The body is decoded by EntityUtils.
     */
    public String addUserProfileData(String field, String txtValue, String value, String userUuid,
            String lang) throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/users/addUserProfileData";
        L.d(TAG, "TardisNetworkClient.addUserProfileData url: " + url);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(5);
        params.add(new BasicNameValuePair("field", field));
        params.add(new BasicNameValuePair("txtValue", txtValue));
        params.add(new BasicNameValuePair("value", value));
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);

        HttpEntity entity = response.getEntity();
        String result = EntityUtils.toString(entity);

        L.d(TAG, "TardisNetworkClient.addUserProfileData result: " + new String(result));
        return result;
    }

    /** Create New File Types such as images,music and video. **/
    public String createNewMediaType(String file_type, String user_id, String is_flag, String media_type,
            String file_extension) throws IOException {
        // Creates a directory with a GET request to /files/createNewDirectory: file_type becomes
        // the name, is_flag becomes topLevel and media_type becomes parentDirectory. Each value is
        // URL-encoded as UTF-8; file_extension is neither sent nor logged. A null argument makes
        // URLEncoder.encode throw a NullPointerException.
        L.d(TAG, "TardisNetworkClient.createNewMediaType: " + TardisNetworkClient.getServer() + " " + file_type
                + " " + user_id + " " + is_flag + " " + media_type);
        URL url2 = new URL(TardisNetworkClient.getServer() + "/files/createNewDirectory?userUUID=" + URLEncoder.encode(user_id, "UTF-8")
                + "&lang=" + "&name=" + URLEncoder.encode(file_type, "UTF-8") + "&topLevel=" + URLEncoder.encode(is_flag, "UTF-8")
                + "&parentDirectory=" + URLEncoder.encode(media_type, "UTF-8"));
        HttpURLConnection httpConnection1 = (HttpURLConnection) url2.openConnection();
        httpConnection1.setRequestMethod("GET");
        httpConnection1.setAllowUserInteraction(false);

        httpConnection1.setDoInput(true);
        httpConnection1.disconnect();
        InputStream is = httpConnection1.getInputStream();
        String res;
        try {
            res = new String(ByteStreams.toByteArray(is));
            new String(ByteStreams.toByteArray(httpConnection1.getInputStream()));
        } finally {
            // The first stream is closed even when a read in the try block throws.
            is.close();
        }

        L.d(TAG, "TardisNetworkClient.createNewMediaType result: " + res);
        return res;
    }
    /**
     * Posts a new directory with a name and description. lang is sent empty. The raw body is
     * returned, decoded with the platform default charset.
     */
    public String createDirectory(String name, String description, String userUuid, String isTopLevel, String parentDirectory, String lang) throws IOException {
        L.d(TAG, String.format("TardisNetworkClient.createDirectory: url: %s, name: %s, description: %s, userUUID: %s, topLeve: %s, parentDirectory: %s, lang: %s",
                TardisNetworkClient.getServer() + "/files/create-directory", name, description, userUuid, isTopLevel, parentDirectory, lang));
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(TardisNetworkClient.getServer() + "/files/create-directory");

        List<NameValuePair> params = new ArrayList<NameValuePair>(6);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        // The form is encoded as ISO-8859-1, so the UTF-8 bytes are turned into one character per
        // byte. The form encoding then writes the same bytes back out: "é" becomes bytes C3 A9,
        // then the characters Ã©, then %C3%A9 on the wire. A null name or description throws a
        // NullPointerException here.
        params.add(new BasicNameValuePair("name", new String(name.getBytes("UTF-8"),"ISO-8859-1")));
        params.add(new BasicNameValuePair("description", new String(description.getBytes("UTF-8"),"ISO-8859-1")));
        params.add(new BasicNameValuePair("topLevel", isTopLevel));
        params.add(new BasicNameValuePair("parentDirectory", parentDirectory));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);
        // Unlike post(), this logs values as well as names.
        for (NameValuePair param: params){
            L.d(TAG, param.getName() + " " + param.getValue());
        }
        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        return result;
    }
    
    /**
     * Posts fileId and userUUID to /files/deleteFile. lang is always sent empty, whatever the
     * argument.
     */
    public String deleteFile(String userUuid, String fileId, String lang) throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/files/deleteFile";
        L.d(TAG, "TardisNetworkClient.deleteFile url: " + url + " userUUID: " + userUuid + " fileId: "
                + fileId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(3);
        params.add(new BasicNameValuePair("fileId", fileId));
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);
        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.deleteFile result: " + result);
        return result;
    }

    /**
     * The fileId argument is sent as the folderId field; lang is sent empty.
     */
    public String deleteFolder(String userUuid, String fileId, String lang) throws IllegalStateException,
            IOException {
        String url = TardisNetworkClient.getServer() + "/files/deleteFolder";
        L.d(TAG, "TardisNetworkClient.deleteFolder url: " + url + " userUUID: " + userUuid + " folderId: "
                + fileId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(3);
        params.add(new BasicNameValuePair("folderId", fileId));
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.deleteFolder result: " + result);
        return result;
    }

    /**
     * @param userUuid
     * @param fileUUID
     * @param _oldParaphrase
     * @param _encryptionType
     * @param _paraphrase
     * @param lang
     * @return The response in JSON format
     * @throws IllegalStateException
     * @throws IOException
     */
    public String shareFile(String userUuid, String fileUUID, String _oldParaphrase, String _encryptionType,
            String _paraphrase, String lang) throws IllegalStateException, IOException {
        // Posts the file, the user and the old and new passphrase with its encryption type, all
        // passed through unchanged. The lang argument is ignored. Only the file and user ids are
        // logged.
        String url = TardisNetworkClient.getServer() + "/files/shareFile";
        L.d(TAG, "TardisNetworkClient.shareFile url: " + url + " userUUID: " + userUuid + " fileUUID: "
                + fileUUID);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(6);
        params.add(new BasicNameValuePair("fileUUID", fileUUID));
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("oldParaphrase", _oldParaphrase));
        params.add(new BasicNameValuePair("paraphrase", _paraphrase));
        params.add(new BasicNameValuePair("encryptionType", _encryptionType));
        params.add(new BasicNameValuePair("lang", ""));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.shareFile result: " + result);
        return result;
    }

    /** Share folders with other users. **/

    public String shareFolder(String userUuid, String folderId, String ownerUuid, String lang)
            throws IllegalStateException, IOException {
        // folderId is sent, and logged, under the name mediaTypeId. ownerUUID is sent alongside
        // the requesting user's id, and lang goes out empty.
        String url = TardisNetworkClient.getServer() + "/files/shareFolder";
        L.d(TAG, "TardisNetworkClient.shareFolder url: " + url + " userUUID: " + userUuid + " mediaTypeId: "
                + folderId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);
        List params = new ArrayList(4);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("ownerUUID", ownerUuid));
        params.add(new BasicNameValuePair("mediaTypeId", folderId));
        params.add(new BasicNameValuePair("lang", ""));
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.shareFolder result: " + result);
        return result;
    }

    /** Get all addable categories for particular plugin. **/
    public String getPluginCategory(String userUuid, String enterprisePluginId, String lang)
            throws IllegalStateException, IOException {
        // Asks /enterprise/library-categories for a plugin's categories. The reply is returned
        // undecoded as text, and lang is sent empty.
        String url = TardisNetworkClient.getServer() + "/enterprise/library-categories";
        L.d(TAG, "TardisNetworkClient.getPluginCategory url: " + url + " userUUID: " + userUuid
                + " enterprisePliginId" + enterprisePluginId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(3);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("enterprisePluginId", enterprisePluginId));
        params.add(new BasicNameValuePair("lang", ""));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.getPluginCategory result: " + result);
        return result;
    }

    /**
     * Add/edit library tags for files...
     * 
     * @throws IOException
     * @throws IllegalStateException
     */
    public String addLibraryTags(String userUuid, String entityId, String categoryId, String subCategoryId,
            String tags, String name, String notes, String lang, String entityType)
            throws IllegalStateException, IOException {
        // Unlike most methods here, this forwards lang as given. All nine values, including the
        // tags string, are posted unchanged to /enterprise/describe-entity.
        String url = TardisNetworkClient.getServer() + "/enterprise/describe-entity";
        L.d(TAG, "TardisNetworkClient.addLibraryTags url: " + url + "  userUUID: " + userUuid + "  entityId: "
                + entityId + " categoryId: " + categoryId + " subCategoryId: " + subCategoryId + " name: "
                + name + " notes: " + notes + " lang" + lang + " entityType" + entityType + " tags: " + tags);

        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(9);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("entityId", entityId));
        params.add(new BasicNameValuePair("categoryId", categoryId));
        params.add(new BasicNameValuePair("subCategoryId", subCategoryId));
        params.add(new BasicNameValuePair("tags", tags));
        params.add(new BasicNameValuePair("name", name));
        params.add(new BasicNameValuePair("notes", notes));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("entityType", entityType));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.addLibraryTags result: " + result);
        return result;
    }

    /**
     * Logs in an enterprise client.
     * 
     * @throws IOException
     * @throws IllegalStateException
     */
    public String enterpriseLoginClient(String enterpriseUuid, String email, String password, String lang)
            throws IllegalStateException, IOException {
        // The password is sent in the form but left out of the log line.
        String url = TardisNetworkClient.getServer() + "/enterprise/login-client";
        L.d(TAG, "TardisNetworkClient.enterpriseLoginClient url: " + url + "  enterpriseUUID: "
                + enterpriseUuid + "  email: " + email + " lang" + lang);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(4);

        params.add(new BasicNameValuePair("enterpriseUUID", enterpriseUuid));
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("lang", lang));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.enterpriseLoginClient result: " + result);
        return result;
    }

    /**
     * Logs in an enterprise client.
     * 
     * @throws IOException
     * @throws IllegalStateException
     */
    public String enterpriseLoginClient2(String enterpriseUuid, String email, String password, String lang)
            throws IllegalStateException, IOException {
        // Sends exactly the same request as enterpriseLoginClient; only the label in the final log
        // line differs.
        String url = TardisNetworkClient.getServer() + "/enterprise/login-client";
        L.d(TAG, "TardisNetworkClient.enterpriseLoginClient url: " + url + "  enterpriseUUID: "
                + enterpriseUuid + "  email: " + email + " lang" + lang);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(4);

        params.add(new BasicNameValuePair("enterpriseUUID", enterpriseUuid));
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("lang", lang));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.enterpriseLoginClient2 result: " + result);
        return result;
    }

    /**
     * Posts the user's tag string to /enterprise/change-tags, forwarding lang as given.
     */
    public String enterpriseChangeTags(String userUuid, String tags, String lang)
            throws IllegalStateException, IOException {
        String url = TardisNetworkClient.getServer() + "/enterprise/change-tags";
        L.d(TAG, "TardisNetworkClient.enterpriseChangeTags url: " + url + "  userUUID: " + userUuid
                + "  lang" + lang + " tags: " + tags);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(3);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("tags", tags));
        params.add(new BasicNameValuePair("lang", lang));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);

        L.d(TAG, "TardisNetworkClient.enterpriseChangeTags result: " + result);
        return result;
    }

    /***
     * Move file from one directory to another.
     */
    public String moveFile(String userUuid, String parentDirectory, String newParentDirectory, String fileId,
            String lang) throws IllegalStateException, IOException {
        // Sends both the current and the new parent directory along with the file id, and forwards
        // lang unchanged.
        String url = TardisNetworkClient.getServer() + "/files/moveFile";
        L.d(TAG, "TardisNetworkClient.moveFile url: " + url + "  userUUID: " + userUuid + "  lang" + lang
                + " parentDirectory: " + parentDirectory + " newParentDirectory: " + newParentDirectory
                + " fileId: " + fileId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(5);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("parentDirectory", parentDirectory));
        params.add(new BasicNameValuePair("newParentDirectory", newParentDirectory));
        params.add(new BasicNameValuePair("fileId", fileId));
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.moveFile result: " + result);
        return result;
    }

    /**
     * Only the destination directory is sent; the file's current location is not part of the
     * request.
     */
    public String copyFile(String userUuid, String newParentDirectory, String fileId, String lang)
            throws IllegalStateException, IOException {
        String url = TardisNetworkClient.getServer() + "/files/copyFile";
        L.d(TAG, "TardisNetworkClient.copyFile url: " + url + "  userUUID: " + userUuid + "  lang" + lang
                + " newParentDirectory: " + newParentDirectory + " fileId: " + fileId);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(4);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("newParentDirectory", newParentDirectory));
        params.add(new BasicNameValuePair("fileId", fileId));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);

        L.d(TAG, "TardisNetworkClient.copyFile result: " + result);
        return result;
    }

    /**
     * Sends the old and new directory names so the server can find the directory under
     * parentDirectory.
     */
    public String changeDirectoryName(String userUuid, String parentDirectory, String directoryName,
            String directoryNewName, String lang) throws IllegalStateException, IOException {
        String url = TardisNetworkClient.getServer() + "/files/changeDirectoryName";
        L.d(TAG, "TardisNetworkClient.changeDirectoryName url: " + url + "  userUUID: " + userUuid + "  lang"
                + lang + " parentDirectory: " + parentDirectory + " directoryName: " + directoryName
                + " directoryNewName: " + directoryNewName);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(5);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", lang));
        params.add(new BasicNameValuePair("parentDirectory", parentDirectory));
        // Same re-encoding as in createDirectory, so the ISO-8859-1 form carries UTF-8 bytes. A
        // null name throws a NullPointerException here.
        params.add(new BasicNameValuePair("directoryName", new String(directoryName.getBytes("UTF-8"),"ISO-8859-1")));
        params.add(new BasicNameValuePair("directoryNewName", new String(directoryNewName.getBytes("UTF-8"),"ISO-8859-1")));
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.changeDirectoryName result: " + result);
        return result;
    }

    /**
     * Looks up a user by email and returns the raw text of the reply.
     */
    public String getUserByEmail(String email, String lang) throws IllegalStateException, IOException {
        String url = TardisNetworkClient.getServer() + "/users/user-by-email";
        L.d(TAG, "TardisNetworkClient.changeDirectoryName url: " + url + "  email: " + email + "  lang"
                + lang);
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("lang", lang));

        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);
        L.d(TAG, "TardisNetworkClient.changeDirectoryName result: " + result);
        return result;
    }

    /**
     * uuid and lang go into the query unencoded. For example, uuid "u1" and lang "en" request base
     * + "//users/getUserData?userUUID=u1&lang=en" through get().
     */
    public String getUserData(String uuid, String lang) throws ClientProtocolException, IOException {
        String uri = "userUUID=" + uuid + "&lang=" + lang;
        return this.get("/users/getUserData", uri);
    }

    public String get(String path, String uri) throws ClientProtocolException, IOException {
        L.d(TAG, String.format("TardisNetworkClient get parameters: %s", uri));
        // uri is appended as given after "?", so the caller must encode it. path is expected to
        // start with "/".
        String url = TardisNetworkClient.getServer() + path + "?" + uri;

        HttpClient client = getHttpClient();
        HttpGet httpGet = new HttpGet(url);

        HttpResponse response = client.execute(httpGet);

        // Decodes using the charset in the response Content-Type, falling back to ISO-8859-1.
        String result = EntityUtils.toString(response.getEntity());
        L.d(TAG, String.format("TardisNetworkClient path: %s result: %s", path, result));

        return result;
    }

    /**
     * Returns the live content stream. The caller must read and close it, because the pooled
     * connection is only released once the entity is consumed.
     */
    public InputStream getIS(String path, String uri) throws ClientProtocolException, IOException {
        L.d(TAG, String.format("TardisNetworkClient get path: %s parameters: %s", path, uri));
        String url = TardisNetworkClient.getServer() + path + "?" + uri;

        HttpClient client = getHttpClient();
        HttpGet httpGet = new HttpGet(url);

        HttpResponse response = client.execute(httpGet);

        return response.getEntity().getContent();
    }

    /**
     * Despite its name, path must be a full URL; every caller passes getServer() plus an endpoint.
     * Values are never logged, only the parameter names.
     */
    public String post(String path, List<NameValuePair> params) throws IllegalStateException, IOException {
        // only parameter names are logged, values may hold passwords
        List<String> paramNames = new ArrayList<String>(params.size());
        for (NameValuePair param : params) {
            paramNames.add(param.getName());
        }
        L.d(TAG, String.format("TardisNetworkClient post: %s", path));
        L.d(TAG, String.format("TardisNetworkClient post parameters: %s", paramNames.toString()));

        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(path);

        // Values are percent-encoded as ISO-8859-1, so characters outside that set do not reach
        // the server unchanged unless the caller re-encodes them as createDirectory does.
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);

        byte[] entityBytes = ByteStreams.toByteArray(response.getEntity().getContent());
        String result = new String(entityBytes);

        L.d(TAG,
                String.format("TardisNetworkClient path: %s, parameters: %s, result: %s", path,
                        paramNames.toString(), result));

        return result;
    }

    /***
     * @param bio_pass Password for decryption
     * @param sub_uuid User UUID
     * @param degest_id File UUID
     * @param plugin_dir File ID
     */
    public HttpEntity getEnryptedFile(String bio_pass, String sub_uuid, String degest_id, String plugin_dir)
            throws IllegalStateException, IOException {
        // Posts the passphrase and file identifiers to /files/serve-file-api. Headers signal
        // failure before any body is read. The entity is returned unread, so the caller must
        // consume it.
        String path = "/files/serve-file-api";
        L.d(TAG, String.format(
                "TardisNetworkClient getEnryptedFile path: %s, userUUID: %s, fileUUID: %s, fileId: %s",
                path, sub_uuid, degest_id, plugin_dir));
        // This URL does not come from getServer(): it reads partners.api.url directly, with no
        // added slash, or falls back to its own default host, so it can point somewhere other than
        // the other calls.
        String url = System.getProperty("partners.api.url", "http://203.0.113.10:9004") + path;
        HttpClient client = getHttpClient();
        HttpPost httpPost = new HttpPost(url);

        List params = new ArrayList(4);
        params.add(new BasicNameValuePair("passphrase", bio_pass));
        params.add(new BasicNameValuePair("userUUID", sub_uuid));
        params.add(new BasicNameValuePair("fileUUID", degest_id));
        params.add(new BasicNameValuePair("fileId", plugin_dir));
        UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
        httpPost.setEntity(form);

        HttpResponse response = client.execute(httpPost);
        Header [] h=response.getAllHeaders();
        String contentLenghtResult = "";
        String errorMsg = "Error";
        boolean hasError = false;
        if(h!=null){
          for(int z=0; z < h.length; z++){
            L.d(TAG, "header: " + h[z].getName() + " " + h[z].getValue());
            if("Content-Length".equalsIgnoreCase(h[z].getName())){
              // If several Content-Length headers arrive, their values are joined with no
              // separator, e.g. "512" and "512" become "512512". The result is used only for
              // logging.
              contentLenghtResult = contentLenghtResult.concat(h[z].getValue());
              L.d(TAG, "contentLenghtResult: " + contentLenghtResult);
            }
            // Both name and value are matched case-insensitively, so "X-HasError: TRUE" also
            // counts.
            if("X-HasError".equalsIgnoreCase(h[z].getName()) && "true".equalsIgnoreCase(h[z].getValue())){
              hasError = true;
            }
            if("X-ErrorMsg".equalsIgnoreCase(h[z].getName())){
              // If several X-ErrorMsg headers arrive, the last one wins. For example, "quota"
              // gives the message "Something went wrong. (quota).".
              errorMsg = "Something went wrong. (" +h[z].getValue() + ").";
            }
          }
        }
        // The check runs after all headers are scanned, so the result does not depend on header
        // order. Without an X-ErrorMsg header, the message is just "Error".
        if(hasError){
          throw new IllegalArgumentException(errorMsg);
        }
        L.d(TAG, String.format("TardisNetworkClient getEnryptedFile() content-lenght: %s", contentLenghtResult));
        return response.getEntity();
    }

    /**
     * Makes one getUserFiles request per directory, recursing once per nesting level, and collects
     * files from all levels into a single set. Parse errors surface as JSONException, and request
     * failures as IOException.
     */
    public Collection<File> listFileTreeTB(String userUuid, File fl) throws JSONException, IOException {
        // A HashSet drops entries that File.equals considers duplicates, so files seen under two
        // branches may appear once.
        Set<File> fileTree = new HashSet<File>();
        String fileJSON = getUserFiles(userUuid, "false", fl.getDirectoryId());
        // The directory id passed here is handed to UserFiles together with the parsed JSON; its
        // name and path are copied from fl just after.
        UserFiles filesTB = new UserFiles(fl.getDirectoryId(), new JSONObject(fileJSON));
        filesTB.setDirectoryName(fl.getDirectoryName());
        filesTB.setDirectoryPath(fl.getDirectoryPath());
        for (File fls : filesTB.getUserFiles()) {
            // TextUtils.isEmpty is true for both null and "". Entries with no directory name count
            // as files, and any other entry counts as a subdirectory.
            if (TextUtils.isEmpty(fls.getDirectoryName())) {
                // Children inherit parent path + "/" + parent name, e.g. path "/root" and name
                // "Docs" give "/root/Docs".
                fls.setDirectoryPath(filesTB.getDirectoryPath() + "/" + filesTB.getDirectoryName());
                fileTree.add(fls);
            } else {
                // continue walking to the end depth in order to get the complete file tree
                fls.setDirectoryPath(filesTB.getDirectoryPath() + "/" + filesTB.getDirectoryName());
                // The child's path must be set before the recursive call, because that call copies
                // it into the next level's paths.
                Collection<File> thisTree = listFileTreeTB(userUuid, fls);
                fileTree.addAll(thisTree);
            }

        }

        return fileTree;
    }

    /**
     * Delegates to post(); lang is always sent empty.
     */
    public String verifyResend(String userUuid, String lang) throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/users/verify-resend";
        L.d(TAG, "TardisNetworkClient.verifyResend url: " + url);
        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        return post(url, params);
    }

    /** Gives in JSON formated shared files and objects to other user **/
    public String shareObject(String userUuid, String lang, String sharedJson)
            throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/files/share-objects";
        L.d(TAG, "TardisNetworkClient.shareObject url: " + url);
        List params = new ArrayList(2);

        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        // sharedJson is sent as a single form field, unchanged; its structure is not checked here.
        params.add(new BasicNameValuePair("sharedJson", sharedJson));

        return post(url, params);
    }

    /** Grives an link of already posted JSON format shared files and objects. **/
    public String getShareObject(String userUuid, String lang, String shareUuid)
            throws ClientProtocolException, IOException {
        // Fetches a share that was posted earlier, by its sharedUUID; lang is sent empty.
        String url = TardisNetworkClient.getServer() + "/files/get-shared-objects";
        L.d(TAG, "TardisNetworkClient.getShareObject url: " + url);
        // userUUID, lang, sharedUUID
        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        params.add(new BasicNameValuePair("sharedUUID", shareUuid));

        return post(url, params);
    }

    /** Gives the summary list of objects of given user that is shared to another user. */
    public String sharedByMe(String userUuid, String lang) throws ClientProtocolException, IOException {
        // Lists what this user has shared with others; the returned text is the raw reply.
        String url = TardisNetworkClient.getServer() + "/files/shared-by-me";
        L.d(TAG, "TardisNetworkClient.sharedByMe url: " + url);
        // userUUID, lang
        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));

        return post(url, params);
    }

    /**
     * Gives the summary list of objects that are shared to a given user from someone else.
     */
    public String sharedWithMe(String userUuid, String lang) throws ClientProtocolException, IOException {
        // Lists what other users have shared with this user; lang is sent empty.
        String url = TardisNetworkClient.getServer() + "/files/shared-with-me";
        L.d(TAG, "TardisNetworkClient.sharedWithMe url: " + url);
        // userUUID, lang
        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));

        return post(url, params);
    }

    /**
     * Returns the reply as a String decoded with the platform default charset, so binary content
     * would not come back byte for byte.
     */
    public String downloadZip(String userUuid, String lang) throws ClientProtocolException, IOException {
        String url = TardisNetworkClient.getServer() + "/files/download-zip-file";
        L.d(TAG, "TardisNetworkClient.sharedWithMe url: " + url);
        // userUUID, lang
        List params = new ArrayList(2);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("lang", ""));
        return post(url, params);
    }

    /**
     * Returns the current value of the public static api field.
     */
    public static String getApi() {
        return api;
    }

    /**
     * Returns the base address fixed when the class loaded; it ends with "/".
     */
    public static String getServer() {
        return SERVER;
    }

    /**
     * Returns this fixed text without contacting the server.
     */
    public String getSharedFile() {
        return "not implemented yet";
    }


}
