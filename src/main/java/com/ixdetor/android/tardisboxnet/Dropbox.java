/*
 * Builds form fields for a Dropbox account request and sends them through the inherited post call,
 * returning its string result. The base URL comes from the partners.api.url system property, with
 * a built-in default when the property is unset.
 */
package com.ixdetor.android.tardisboxnet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.message.BasicNameValuePair;

public class Dropbox extends TardisNetworkClient {

	
	/**
	 * Sends userUUID, code and lang in that order, and the list is sized for exactly these three
	 * fields.
	 */
	public String setAccount(String userUuid,String code,String lang) throws ClientProtocolException, IOException
	{
		
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("code", code));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//dropbox/set-account", postEntity);
	}
	
	void getApproval(String userUuid)
	{
		
	}
	
	void getFiles(String userUuid, String directory, String lang)
	{
		
	}
	
	void manageEntity(String userUuid, String libraryId, String move, String file, String lang)
	{
		
	}
	
	void shareEntity(String userUuid, String filepath, String lang)
	{
		
	}
}
