/*
 * Fetches product plans by posting the user id and language to the products endpoint under the
 * base URL from partners.api.url. It returns the server's string reply.
 */
package com.ixdetor.android.tardisboxnet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Products extends TardisNetworkClient {

	public String getAllPlans(String userUuid,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(2);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//products/get-product-plan", postEntity);		
	}
}
