/*
 * Wraps a set of /enterprise HTTP endpoints as static methods that build form fields and return
 * the raw response body as a string, plus private scenario methods that chain those calls. Most
 * wrappers send name/value pairs through the inherited post2; if it throws IOException or
 * IllegalStateException, they print the trace and return an empty string. createNewEnterprise
 * instead form-encodes a single body string for post. The scenarios run a fixed order: register
 * and activate a user through ZeusClient, create an enterprise, read its main directory for a
 * folderId, describe that folder with four tags, change the tags, then read the directory again.
 * Each step parses the previous JSON response, so an empty or malformed response surfaces as a
 * JSONException at the next parse.
 */
package net.galsatia;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every endpoint wrapper is static and holds no state of its own; only getMainUserEnterpriseFolder
 * needs an instance, and it only parses a string it is given.
 */
public class ZeusEnterpriseClient extends BasicHTTPClient {

	/**
	 * Full scenario from registration to reading tags back; the userUUID, enterpriseUUID and
	 * folderId parsed at each step feed the next call, so the order of calls cannot be changed.
	 */
	private static void testEnterpriseSuite2() throws JSONException {
		// The scenario runs only when isLive() returns false; otherwise it stops before any
		// request is sent.
		if (isLive()) {
			throw new IllegalArgumentException("This is not a live server. Change the environment");
		}

		final String email = "tester@mail.example";
		final String pass = "PASSWORD";
		final String enterpriseName = "tester01_20140307_testing_with_enterprise";

		ZeusClient zClient = null;
		String registerResp = null;
		zClient = new ZeusClient();
		registerResp = zClient.register(email, pass, enterpriseName);

		// "{\"user_data\":{\"userUUID\":\"?\"}}"
		JSONObject userDataObjectJSON = new JSONObject(registerResp);
		// Expects a response shaped like the comment above; a missing user_data or userUUID throws
		// JSONException out of the method.
		String userUUID = userDataObjectJSON.getJSONObject("user_data").getString("userUUID");
		System.out.println("userUUID: " + userUUID);

		// Activation needs the userUUID parsed from the register response, so it has to come after
		// registration.
		zClient = new ZeusClient();
		zClient.activate(userUUID);

		final String userUUID_ = userUUID;
		final String name = "testEnterprise";
		final String domain = "testEnterprise";
		final int maxNumOfClients = 0;
		// The enterprise UUID sent to create-enterprise is the new user's own UUID.
		final String enterpriseUUID_ = userUUID_;
		final String lang = "";
		final String shouldCreateDirectory = "true";

		String enterpriseOut = createNewEnterprise(userUUID_, enterpriseUUID_, name, maxNumOfClients, domain, lang,
				shouldCreateDirectory);
		
		// Starts empty so that a create-enterprise response without enterpriseUUID still lets the
		// scenario go on, with "" sent as the enterpriseUUID of the directory request below.
		String enterpriseUUID = "";
		try {
			JSONObject relayStartUriJSON = new JSONObject(enterpriseOut);
			enterpriseUUID = relayStartUriJSON.getString("enterpriseUUID");
			
			System.out.println("enterpriseUUID: " + enterpriseUUID);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// get the directory and then ask for tags
		String enterpriseDirOut = getEnterpriseMainDirectory(enterpriseUUID, "", "");
		
		// The main-directory response must carry a folderId; that id becomes the entityId of every
		// tag and of the describe-entity request.
		JSONObject folderIdJSON = new JSONObject(enterpriseDirOut);
		String entityId = folderIdJSON.getString("folderId");
		System.out.println("entityId: " + entityId);
		
		// send the default tags
		String tag_key_1 = "startappid";
		String tag_key_2 = "startdevid";
		String tag_key_3 = "url";
		String tag_key_4 = "datav12";
		
		String tag_value_1 = "123456789";
		String tag_value_2 = "44444444";
		String tag_value_3 = "http://google.com";
		// A JSON object kept as one plain string; when the tag array is serialized its quotes are
		// escaped, so the server receives it as a string value rather than a nested object.
		// System.currentTimeMillis() is spliced into the id field, so each run sends a different
		// value.
		String tag_value_4 = "{" +
			    "\"radioid.0\":\"http://203.0.113.10:8000/\"," +
			    "\"radioid.1\":\"http://203.0.113.10:8002/\"," +
			    "\"radioid.2\":\"http://203.0.113.10:8006/\"," +
			    "\"radioid.3\":\"http://203.0.113.10:8030/\"," +
			    "\"radioid.4\":\"http://203.0.113.10:8034/\"," +
			    "\"radioid.5\":\"http://203.0.113.10:8032/\"," +
			    "\"videoid.0\":\"kKiw0yoTbmA\"," +
			    "\"videoid.1\":\"Vl33gbStUqs\"," +
			    "\"videoid.2\":\"ghWft6mL_lc\"," +
			    "\"message.0\":\"EMPTY\"," +
			    "\"id\":\"Fri Oct " + System.currentTimeMillis() + " GMT+0300 (FLE Standard Time)\"," +
			    "\"other\":\"EMPTY\"}";
		
		// Each tag object has the same four fields: key, value, the type DIRECTORY and the folder
		// id as entityId. If a put throws, the trace is printed and the array keeps only the tags
		// appended before the failure.
		JSONArray tagsJSONArray = new JSONArray();
		JSONObject tagJSON_1 = new JSONObject();
		JSONObject tagJSON_2 = new JSONObject();
		JSONObject tagJSON_3 = new JSONObject();
		JSONObject tagJSON_4 = new JSONObject();
		try {
			tagJSON_1.put("tag_key", tag_key_1);
			tagJSON_1.put("tag_value", tag_value_1);
			tagJSON_1.put("tag_type", "DIRECTORY");
			tagJSON_1.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_1);

			tagJSON_2.put("tag_key", tag_key_2);
			tagJSON_2.put("tag_value", tag_value_2);
			tagJSON_2.put("tag_type", "DIRECTORY");
			tagJSON_2.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_2);
			
			tagJSON_3.put("tag_key", tag_key_3);
			tagJSON_3.put("tag_value", tag_value_3);
			tagJSON_3.put("tag_type", "DIRECTORY");
			tagJSON_3.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_3);
			
			tagJSON_4.put("tag_key", tag_key_4);
			tagJSON_4.put("tag_value", tag_value_4);
			tagJSON_4.put("tag_type", "DIRECTORY");
			tagJSON_4.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_4);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		

	    String categoryId      = "0";
	    String subCategoryId   = "0";
	    // The whole array goes over the wire as one form field holding its JSON text, e.g.
	    // [{"tag_key":"startappid","tag_value":"123456789",...},...].
	    String tags            = tagsJSONArray.toString();
	    String notes           = "a_test_tag";
	    String lang_           = "";
	    String entityType      = "DIRECTORY";
		// The response is not read here; a failed request shows up only as a printed stack trace.
		addLibraryTags(userUUID_, entityId, categoryId, subCategoryId, tags, name, notes, lang_, entityType);
		
		// now try to change the tags
		String tags_ = tagsJSONArray.toString();
		String lang_2 = "";
		// Sends the same serialized array again, this time keyed only by the user, not by the
		// entity.
		changeLibraryTags(userUUID_, tags_, lang_2);
		
		ZeusEnterpriseClient enterpriseClient = new ZeusEnterpriseClient();
		String enterpriseDirOut2 = enterpriseClient.getEnterpriseMainDirectory(enterpriseUUID, "", "");
		
		// Reads back the tags array from a fresh main-directory response; a response without
		// "tags" throws JSONException.
		JSONArray tagsJSONArr2 = new JSONObject(enterpriseDirOut2).getJSONArray("tags");
		System.out.println("readTags: " + tagsJSONArr2.toString());
	}
	
	/**
	 * Sends one main-directory request with fixed literal arguments and prints the raw response,
	 * which is "" if post2 failed.
	 */
	public static void main(String[] args) {
		ZeusEnterpriseClient enterpriseClient = new ZeusEnterpriseClient();
	    String rzdm = enterpriseClient.getEnterpriseMainDirectory("ENTERPRISE_UUID","HASHTAG","");
		
		System.out.println(rzdm);
	}
	
	/**
	 * Same sequence as testEnterpriseSuite2, with different names and tag values.
	 */
	private static void doGhanaEnterpriseSuiteSetupLive() throws JSONException {
		// The opposite guard: this scenario runs only when isLive() returns true.
		if (!isLive()) {
			throw new IllegalArgumentException("This is not a live server. Change the environment");
		}

		final String email = "tester@mail.example";
		final String pass = "PASSWORD";
		final String enterpriseName = "sampleClient_20140310_enterprise";

		ZeusClient zClient = null;
		String registerResp = null;
		zClient = new ZeusClient();
		registerResp = zClient.register(email, pass, enterpriseName);

		// "{\"user_data\":{\"userUUID\":\"?\"}}"
		JSONObject userDataObjectJSON = new JSONObject(registerResp);
		String userUUID = userDataObjectJSON.getJSONObject("user_data").getString("userUUID");
		System.out.println("userUUID: " + userUUID);

		zClient = new ZeusClient();
		zClient.activate(userUUID);

		final String userUUID_ = userUUID;
		final String name = "sample_client_enterprise";
		final String domain = "sample_client_enterprise";
		final int maxNumOfClients = 0;
		final String enterpriseUUID_ = userUUID_;
		final String lang = "";
		final String shouldCreateDirectory = "true";

		String enterpriseOut = createNewEnterprise(userUUID_, enterpriseUUID_, name, maxNumOfClients, domain, lang,
				shouldCreateDirectory);
		
		String enterpriseUUID = "";
		try {
			JSONObject relayStartUriJSON = new JSONObject(enterpriseOut);
			enterpriseUUID = relayStartUriJSON.getString("enterpriseUUID");
			
			System.out.println("enterpriseUUID: " + enterpriseUUID);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// get the directory and then ask for tags
		String enterpriseDirOut = getEnterpriseMainDirectory(enterpriseUUID, "", "");
		
		JSONObject folderIdJSON = new JSONObject(enterpriseDirOut);
		String entityId = folderIdJSON.getString("folderId");
		System.out.println("entityId: " + entityId);
		
		// send the default tags
		String tag_key_1 = "startappid";
		String tag_key_2 = "startdevid";
		String tag_key_3 = "url";
		String tag_key_4 = "datav12";
		
		String tag_value_1 = "DONOTUSEIT";
		String tag_value_2 = "DONOTUSEIT";
		String tag_value_3 = "http://google.com";
		String tag_value_4 = "{" +
			    "\"radioid.0\":\"http://203.0.113.10:8000/\"," +
			    "\"radioid.1\":\"http://203.0.113.10:8002/\"," +
			    "\"radioid.2\":\"http://203.0.113.10:8006/\"," +
			    "\"radioid.3\":\"http://203.0.113.10:8030/\"," +
			    "\"radioid.4\":\"http://203.0.113.10:8034/\"," +
			    "\"radioid.5\":\"http://203.0.113.10:8032/\"," +
			    "\"videoid.0\":\"kKiw0yoTbmA\"," +
			    "\"videoid.1\":\"Vl33gbStUqs\"," +
			    "\"videoid.2\":\"ghWft6mL_lc\"," +
			    "\"message.0\":\"EMPTY\"," +
			    "\"id\":\"Fri Oct " + System.currentTimeMillis() + " GMT+0300 (FLE Standard Time)\"," +
			    "\"other\":\"EMPTY\"}";
				
		JSONArray tagsJSONArray = new JSONArray();
		JSONObject tagJSON_1 = new JSONObject();
		JSONObject tagJSON_2 = new JSONObject();
		JSONObject tagJSON_3 = new JSONObject();
		JSONObject tagJSON_4 = new JSONObject();
		try {
			tagJSON_1.put("tag_key", tag_key_1);
			tagJSON_1.put("tag_value", tag_value_1);
			tagJSON_1.put("tag_type", "DIRECTORY");
			tagJSON_1.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_1);

			tagJSON_2.put("tag_key", tag_key_2);
			tagJSON_2.put("tag_value", tag_value_2);
			tagJSON_2.put("tag_type", "DIRECTORY");
			tagJSON_2.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_2);
			
			tagJSON_3.put("tag_key", tag_key_3);
			tagJSON_3.put("tag_value", tag_value_3);
			tagJSON_3.put("tag_type", "DIRECTORY");
			tagJSON_3.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_3);
			
			tagJSON_4.put("tag_key", tag_key_4);
			tagJSON_4.put("tag_value", tag_value_4);
			tagJSON_4.put("tag_type", "DIRECTORY");
			tagJSON_4.put("entityId", entityId);
			tagsJSONArray.put(tagJSON_4);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		

	    String categoryId      = "0";
	    String subCategoryId   = "0";
	    String tags            = tagsJSONArray.toString();
	    String notes           = "a_test_tag";
	    String lang_           = "";
	    String entityType      = "DIRECTORY";
		addLibraryTags(userUUID_, entityId, categoryId, subCategoryId, tags, name, notes, lang_, entityType);
		
		// now try to change the tags
		String tags_ = tagsJSONArray.toString();
		String lang_2 = "";
		changeLibraryTags(userUUID_, tags_, lang_2);
		
		ZeusEnterpriseClient enterpriseClient = new ZeusEnterpriseClient();
		String enterpriseDirOut2 = enterpriseClient.getEnterpriseMainDirectory(enterpriseUUID, "", "");
		
		JSONArray tagsJSONArr2 = new JSONObject(enterpriseDirOut2).getJSONArray("tags");
		System.out.println("readTags: " + tagsJSONArr2.toString());
	}
	
	/**
	 * Registers a user only and discards the response, so no later step depends on it.
	 */
	private static void testEnterpriseSuite1() {
		ZeusClient zClient = null;

		final String email = "tester@mail.example";
		final String pass = "PASSWORD";
		final String enterpriseName = "tester01_20140307_testing_with_enterprise";

		zClient = new ZeusClient();
		zClient.register(email, pass, enterpriseName);
	}

	/**
	 * Returns whatever post returns for the create-enterprise path; callers parse it as JSON with
	 * an enterpriseUUID field.
	 */
	public static String createNewEnterprise(String userUUID, String uuid, String name, int maxNumOfClients, String domain, String lang, String shouldCreateDirectory) {
		final String urlPath = "/enterprise/create-enterprise";
		
		// Fields are concatenated in this fixed order, each value form-encoded, and sent through post,
		// unlike the other endpoints, which send name/value pairs through post2.
		final String postData = "userUUID=" + formEncode(userUUID) + "&uuid=" + formEncode(uuid) + "&name=" + formEncode(name) + "&maxNumOfClients=" + maxNumOfClients + "&domain=" + formEncode(domain) 
				+ "&lang=" + formEncode(lang) + "&shouldCreateDirectory=" + formEncode(shouldCreateDirectory);
		
		// Unlike the post2 wrappers, nothing here catches exceptions, so any unchecked exception
		// from post reaches the caller.
		String result = post(
				urlPath,
				postData);
		return result;
	}

	/**
	 * Form-encodes one value; String.valueOf turns null into the text "null", so a null argument
	 * is sent as that word, and "a b&c" becomes "a+b%26c". UTF-8 is a charset every Java platform
	 * must support, so the catch only converts the checked exception into an unchecked one.
	 */
	private static String formEncode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Logs a client into an enterprise; the four fields go as separate form pairs, and on any
	 * caught failure the method returns "".
	 */
	public static String loginEnterpriseClient(String email, String pass, String lang, String enterpriseUUID) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/login-client";
		
		// The capacity argument is only an initial size; the list grows if more pairs are added.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(4);
		nvps.add(new BasicNameValuePair("email", email));
		nvps.add(new BasicNameValuePair("password", pass));
		nvps.add(new BasicNameValuePair("lang", lang));
		nvps.add(new BasicNameValuePair("enterpriseUUID", enterpriseUUID));
				
		// IllegalStateException is caught as well as IOException; for either one the initial "" is
		// returned instead of a response.
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}

	/**
	 * Registers a client under an enterprise with six form fields; firstname and lastname come
	 * from userName and userLastname.
	 */
	public static String registerEnterpriseClient(String email, String pass, String lang, String userName, String userLastname, String enterpriseUUID) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/register-client";
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(4);
		nvps.add(new BasicNameValuePair("email", email));
		nvps.add(new BasicNameValuePair("password", pass));
		nvps.add(new BasicNameValuePair("lang", lang));
		nvps.add(new BasicNameValuePair("firstname", userName));
		nvps.add(new BasicNameValuePair("lastname", userLastname));
		nvps.add(new BasicNameValuePair("enterpriseUUID", enterpriseUUID));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	/**
	 * Describes an entity such as the directory folder; tags is expected to be JSON text, which
	 * goes as one form value with the other eight fields.
	 */
	public static String addLibraryTags(String userUUID, String entityId, String categoryId, String subCategoryId, String tags, String name, String notes, String lang, String entityType) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/describe-entity";
		
		final String postData = "userUUID=" + userUUID + "&entityId=" + entityId + "&categoryId=" + categoryId + "&subCategoryId=" + subCategoryId
				+ "&tags=" + tags + "&name=" + name + "&notes=" + notes + "&lang=" + lang + "&entityType=" + entityType;
		
		// The request body is built from these nine pairs, added in the same order as the method
		// parameters.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(9);
		nvps.add(new BasicNameValuePair("userUUID", userUUID));
		nvps.add(new BasicNameValuePair("entityId", entityId));
		nvps.add(new BasicNameValuePair("categoryId", categoryId));
		nvps.add(new BasicNameValuePair("subCategoryId", subCategoryId));
		nvps.add(new BasicNameValuePair("tags", tags));
		nvps.add(new BasicNameValuePair("name", name));
		nvps.add(new BasicNameValuePair("notes", notes));
		nvps.add(new BasicNameValuePair("lang", lang));
		nvps.add(new BasicNameValuePair("entityType", entityType));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	/**
	 * Sends the tag JSON keyed by user only; it carries no entityId field, so each tag object is
	 * expected to hold its own entityId.
	 */
	public static String changeLibraryTags(String userUUID, String tags, String lang) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/change-tags";
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(9);
		nvps.add(new BasicNameValuePair("userUUID", userUUID));
		nvps.add(new BasicNameValuePair("tags", tags));
		nvps.add(new BasicNameValuePair("lang", lang));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	/**
	 * Logs a user into an enterprise; the fields are the same as loginEnterpriseClient, with
	 * enterpriseUUID placed before lang.
	 */
	public static String loginEnterpriseUser(String email, String pass, String enterpriseUUID, String lang) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/login-user";
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(9);
		nvps.add(new BasicNameValuePair("email", email));
		nvps.add(new BasicNameValuePair("password", pass));
		nvps.add(new BasicNameValuePair("enterpriseUUID", enterpriseUUID));
		nvps.add(new BasicNameValuePair("lang", lang));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	/**
	 * Takes no email or password; it posts only enterpriseUUID and lang, to the file-system path.
	 */
	public static String loginEnterpriseClientNoCredentials(String enterpriseUUID, String lang) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/file-system";
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(2);
		nvps.add(new BasicNameValuePair("enterpriseUUID", enterpriseUUID));
		nvps.add(new BasicNameValuePair("lang", lang));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	/**
	 * Callers in this class read folderId from the response when the hashtag is empty and the tags
	 * array on the second read; with an empty enterpriseUUID the request is still sent.
	 */
	public static String getEnterpriseMainDirectory(String enterpriseUUID, String hashtag, String lang) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/main-directory";
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(3);
		nvps.add(new BasicNameValuePair("enterpriseUUID", enterpriseUUID));
		nvps.add(new BasicNameValuePair("hashtag", hashtag));
		nvps.add(new BasicNameValuePair("lang", lang));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	
	/**
	 * Creates an application for a user from a name and pluginId; on any caught failure the result
	 * is "".
	 */
	public static String createEnterpriseApplication(String userUUID_, String name_, String pluginId_, String lang_) {
		String responseFromPost = "";
		final String urlPath = "/enterprise/create-application";
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>(4);
		nvps.add(new BasicNameValuePair("userUUID", userUUID_));
		nvps.add(new BasicNameValuePair("name", name_));
		nvps.add(new BasicNameValuePair("pluginId", pluginId_));
		nvps.add(new BasicNameValuePair("lang", lang_));
				
		try {
			responseFromPost = post2(urlPath, nvps);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return responseFromPost;
	}
	
	
	/**
	 * Returns the folderId of the first entry in user_data.folders; for the example above that is
	 * "gasdfa". An empty folders array or a missing key throws JSONException.
	 */
	public String getMainUserEnterpriseFolder(String registerResp) throws JSONException {
		// {"user_data":{"folders":[{"folderId":"gasdfa","folderName":"/"},{"folderId":"asdfas12","folderName":"gik"},
		// {"folderId":"34242345","folderName":"sjs"}],
		JSONObject userDataObjectJSON = new JSONObject(registerResp);
		// Index 0 is taken as the main folder, so the result depends on the order of the array in
		// the response.
		String mainUserFolder = userDataObjectJSON.getJSONObject("user_data").getJSONArray("folders").getJSONObject(0).getString("folderId");
		
		return mainUserFolder;
	}
}
