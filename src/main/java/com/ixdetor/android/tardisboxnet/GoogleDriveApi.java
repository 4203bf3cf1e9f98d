/*
 * Wraps server calls for Google Drive. Three methods put their arguments into form fields, post
 * them to a gdrive endpoint under the base URL from the partners.api.url system property, and
 * return the string result. Opening a file works differently: it builds a URL-encoded query string
 * and returns the InputStream from the inherited getIS.
 */
package com.ixdetor.android.tardisboxnet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GoogleDriveApi extends TardisNetworkClient {

	/**
	 * A redirect target that callers can pass in. addGdriveAccount and getGdriveApproval both take
	 * the URI as a parameter, and in addGdriveAccount the parameter shadows this constant.
	 */
	public static final String redirectedUri 		=  "http://localhost:9003/google-drive/get-code";
	
	/**
	 * Sends four fields in order: userUUID, redirectedUri, code and lang.
	 */
	public String addGdriveAccount(String userUuid,String code,String redirectedUri,String lang) throws IOException
	{
	
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(4);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("redirectedUri", redirectedUri));		
		postEntity.add(new BasicNameValuePair("code", code));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//gdrive/set-account", postEntity);
		
		
	}

	/**
	 * Unlike the other calls, it sends only the redirect URI, with no userUUID or lang.
	 */
	public String getGdriveApproval(String redirectedUri) throws IOException
	{
		
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(1);
		postEntity.add(new BasicNameValuePair("redirectedUri", redirectedUri));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//gdrive/get-approval",postEntity);
	}
	
	/**
	 * Posts the user id, the directory to list and the language to the get-files endpoint.
	 */
	public String getUserFileSystem(String userUuid,String directory,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("directory", directory));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//gdrive/get-files",postEntity);
	}

	public InputStream openGoogleFilepath(String userUuid,String path,String mimeType) throws IOException
	{
		// The query string is built from URL-encoded values and passed to getIS along with the base
		// URL, e.g. ?userUUID=u&path=/a.mp3&mimeType=audio/mpeg.
		String queryVars = 	"?userUUID=" 		+ URLEncoder.encode(userUuid, "UTF-8") +
				"&path=" 			+ URLEncoder.encode(path, "UTF-8") +
				"&mimeType=" 		+ URLEncoder.encode(mimeType, "UTF-8") ;
		return getIS(System.getProperty("partners.api.url", "https://api.media-service.example") + "//gdrive/open-file", queryVars);
	}
	
	
}
