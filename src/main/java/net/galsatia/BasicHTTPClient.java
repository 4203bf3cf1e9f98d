/*
 * Sends form-encoded HTTP requests to the base URL held in the static SERVER field, which every
 * request method puts in front of the path it is given. post and get use HttpURLConnection, log
 * the response, and turn any exception into an empty string. post2 and get2 use Apache HttpClient
 * and let IOException reach the caller. SERVER is static and shared with subclasses, so changing
 * it through setSERVER or a subclass assignment redirects every later call. getNewHttpClient
 * builds a separately configured client, but none of the request methods here use it.
 */
package net.galsatia;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class BasicHTTPClient {

	public static final String SERVER_DEV_ITSME = "http://api.alpha-dev.example";

	public static final String SERVER_LIVE_ITSME = "https://api.alpha-live.example";
	public static final String SERVER_LIVE_tardis = "https://api.box-service.example/";
	public static final String SERVER_LIVE_tardis_20151005 = "https://api.quantum-service.example";

	public static final String SERVER_LIVE_tardis_ip      = "http://203.0.113.83:9012";

	protected static String SERVER_DEV  = "http://10.1.1.142:9001";

	/**
	 * Read once, when the class loads: the partners.api.url system property if it is set,
	 * otherwise the quantum-service URL. Setting the property after that has no effect unless
	 * setSERVER is called.
	 */
	protected static String SERVER   = System.getProperty("partners.api.url", "https://api.quantum-service.example");
	protected static String sateliteId = "1";
	protected static String userTypeId = "1";


	/**
	 * Compares strings only, so any URL other than SERVER_DEV counts as live, including
	 * SERVER_DEV_ITSME.
	 */
	public static boolean isLive() {
		return ! BasicHTTPClient.SERVER.equals(BasicHTTPClient.SERVER_DEV);
	}

	public static void setSERVER(String sERVERR) {
		SERVER = sERVERR;
	}

	public static String getSERVER() {
		return SERVER;
	}

	/**
	 * parameters must already be URL-encoded form text such as a=1&b=2. The lines of the response
	 * are joined with no separator, because readLine strips line breaks. Any exception is printed
	 * and returned as an empty string, including the IOException that getInputStream throws on an
	 * HTTP error status, so callers cannot tell a failure from an empty body.
	 */
	public static String post(String url, String parameters) {
		String result="";
		URL obj;
		try {
			obj = new URL(SERVER+url);
			HttpURLConnection conn;

			conn = (HttpURLConnection) obj.openConnection();
			conn.setRequestMethod("POST");
			conn.setAllowUserInteraction(false);
			
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
			// The length is a count of chars. It matches the body because writeBytes emits exactly
			// one byte per char, keeping only the char's low eight bits.
			conn.setRequestProperty("Content-length", Integer.toString(parameters.length()));

			// Send request
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.writeBytes(parameters);
			wr.flush();
			wr.close();
			
			conn.disconnect();
			
			BufferedReader in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			// Every response header is printed to standard output before the body is read.
			Map<String, List<String>> map = conn.getHeaderFields();
			for (Map.Entry<String, List<String>> entry : map.entrySet()) {
				System.out.println("Key : " + entry.getKey()+ " ,Value : " + entry.getValue());
			}

			String decodedString;

			while ((decodedString = in.readLine()) != null) {
				result=result+decodedString;
			}
			
			L.d("BasicHTTPClient", "Response: "+SERVER+url+" "+result+"\nparameters: "+parameters);

			return result;
		} catch (Exception e) {
			System.out.println("Response error API: "+url+" "+e.getMessage());
			return "";
		}
	}

	/**
	 * parameters are appended after a '?' without any encoding, so they must already form a query
	 * string; an empty value still leaves a trailing '?'. On error the stack trace is logged and
	 * an empty string is returned, as in post.
	 */
	protected static String get(String url, String parameters) {
		String result="";
		URL obj;
		try {
			obj = new URL(SERVER+url+"?"+parameters);
			HttpURLConnection conn;

			conn = (HttpURLConnection) obj.openConnection();
			conn.setRequestMethod("GET");
			conn.setAllowUserInteraction(false);
			
			conn.setDoInput(true);
			
			conn.disconnect();
			
			BufferedReader in = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));

			String decodedString;

			while ((decodedString = in.readLine()) != null) {
				result=result+decodedString;
			}
			
			L.d("BasicHTTPClient", "Response: "+url+" "+result+"\nparameters: "+parameters);

			return result;
		} catch (Exception e2) {
			e2.printStackTrace();
			L.d("BasicHTTPClient", "Response error: "+url+" "+e2.getMessage());
			return "";
		}
	}

	 /**
	  * UrlEncodedFormEntity encodes params as the form body. A new DefaultHttpClient is created on
	  * every call. The whole response body is returned as text, and network failures propagate as
	  * IOException.
	  */
	 public static String post2(String url, List<NameValuePair> params) throws IllegalStateException, IOException {
		String result="commented";
		HttpClient httpclient = new DefaultHttpClient();
	    HttpPost httppost     = new HttpPost(SERVER+url);
	             httppost.setEntity(new UrlEncodedFormEntity(params));
		L.d("BasicHTTPClient", "post2: sending "+url +" "+params.toString());
		result = EntityUtils.toString(httpclient.execute(httppost).getEntity());
		L.d("BasicHTTPClient", "Server Response: "+url+" "+result);
	    return result;
	}
	 
	 /**
	  * The query string is used exactly as given. The body is returned without checking the
	  * response status.
	  */
	 public static String get2(String url, String params) throws ClientProtocolException, IOException {
		
		HttpClient httpclient = new DefaultHttpClient(); 
	    HttpGet httpget = new HttpGet(SERVER+url+"?"+params);
	    String result = EntityUtils.toString(httpclient.execute(httpget).getEntity());
	    L.d("BasicHTTPClient", "Server Response: "+url+" "+new String(result));
	    return result;
	}
	 
	 /**
	  * https on port 443 goes through MySSLSocketFactory over a freshly loaded, empty key store
	  * with browser-compatible host name checks; http on port 80 uses plain sockets. Requests use
	  * HTTP/1.1 and UTF-8 and are pooled by ThreadSafeClientConnManager. If any step throws, a
	  * DefaultHttpClient with default settings is returned instead.
	  */
	 public HttpClient getNewHttpClient() {
	        try {
	            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
	            trustStore.load(null, null);

	            SSLSocketFactory sf = new MySSLSocketFactory(trustStore);
	            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

	            BasicHttpParams params = new BasicHttpParams();
	            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
	            HttpProtocolParams.setContentCharset(params, "UTF-8");

	            SchemeRegistry registry = new SchemeRegistry();
	            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	            registry.register(new Scheme("https", sf, 443));

	            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);

	            return new DefaultHttpClient(ccm, params);
	        } catch (Exception e) {
	            return new DefaultHttpClient();
	        }
	 }

}
