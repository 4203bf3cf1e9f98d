/*
 * Builds form-encoded POST requests for the user endpoints of the partner API and returns each raw
 * response body as a string. The base URL is read from the partners.api.url system property on
 * every call, with a built-in default, and each endpoint path is joined to it with a double slash.
 * The two register overloads run the whole exchange themselves through the HTTP client from
 * TardisNetworkClient and log both the request and the result. addPaymentInformation and
 * addPersonalData only assemble their fields and hand them to the inherited post method. No state
 * is kept between calls, so they can be made in any order.
 */
package com.ixdetor.android.tardisboxnet;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

import net.galsatia.L;

public class Users extends TardisNetworkClient{

    /**
     * Sent as satelliteId by both register overloads, so the planId overload still sends this
     * value there and passes its own plan only as planId.
     */
    public static final String PLAN_ID_5GB_FREE = "7";

    /**
     * Registers a new user via users/registerUserWithLogData.
     * <p/>
     * The current time stamp is appended to details so that it differs on every registration.
     *
     * @param email
     * @param password
     * @param details
     * @param isMobile
     * @return the raw response body
     */
    public String register(final String email, final String password, final String details, final String isMobile) throws ClientProtocolException, IOException {
        // The password is logged only as a fixed mask, while email, details and isMobile go to the
        // debug log as given; the logged details do not yet carry the time stamp appended below.
        L.d(this.toString(), String.format("TardisNetworkClient.register url: %s, email: %s, " +
                "password: %s, details: %s, isMobile: %s", System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/registerUserWithLogData", email, "***", details, isMobile));
        HttpClient httpclient = getHttpClient();
        // Setting partners.api.url before the call redirects the request; without it the default
        // host is used.
        HttpPost post = new HttpPost(System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/registerUserWithLogData");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(9);
        nameValuePairs.add(new BasicNameValuePair("email", email));
        nameValuePairs.add(new BasicNameValuePair("password", password));
        // permissionGroupId, referralUrl and lang are sent with empty values rather than left out.
        nameValuePairs.add(new BasicNameValuePair("permissionGroupId", ""));
        nameValuePairs.add(new BasicNameValuePair("referralUrl", ""));
        nameValuePairs.add(new BasicNameValuePair("lang", ""));
        nameValuePairs.add(new BasicNameValuePair("satelliteId", PLAN_ID_5GB_FREE));
        nameValuePairs.add(new BasicNameValuePair("userTypeId", "1"));
        // The current millisecond count is appended with no separator, so details "abc" at a count
        // of 12345 is sent as "abc12345"; two calls in the same millisecond with the same details
        // send the same value.
        nameValuePairs.add(new BasicNameValuePair("details", details+System.currentTimeMillis()));
        nameValuePairs.add(new BasicNameValuePair("isUnique", "true"));
        nameValuePairs.add(new BasicNameValuePair("isMobile", isMobile));
        // The pairs go out in insertion order as an application/x-www-form-urlencoded body.
        post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        // A network or protocol failure surfaces as the declared IOException or
        // ClientProtocolException; the status code is not checked, so the body of an error reply
        // is returned like any other.
        HttpResponse response = httpclient.execute(post);
        InputStream streamReader = response.getEntity().getContent();
        // The whole body is read into memory before it is decoded.
        byte[] responseBody = com.google.common.io.ByteStreams.toByteArray(streamReader);
        // Decoded with the platform default charset.
        String result = new String(responseBody);
        L.d(this.toString(), "TardisNetworkClient.register result: " + new String(result));
        return result;
    }

    /**
     * Registers a new user with the given plan via users/registerUserWithLogData.
     * <p/>
     * The current time stamp is appended to details so that it differs on every registration.
     *
     * @param email
     * @param password
     * @param details
     * @param isMobile
     * @param planId
     * @return the raw response body
     */
    public String register(final String email, final String password, final String details, final String isMobile,
                           final String planId) throws ClientProtocolException, IOException {
        // Same log as the four-argument overload with planId added; the password stays masked.
        L.d(this.toString(), String.format("TardisNetworkClient.register url: %s, email: %s, " +
                "password: %s, details: %s, isMobile: %s, planId: %s", System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/registerUserWithLogData", email, "***", details, isMobile, planId));
        HttpClient httpclient = getHttpClient();
        HttpPost post = new HttpPost(System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/registerUserWithLogData");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(9);
        nameValuePairs.add(new BasicNameValuePair("email", email));
        nameValuePairs.add(new BasicNameValuePair("password", password));
        nameValuePairs.add(new BasicNameValuePair("permissionGroupId", ""));
        nameValuePairs.add(new BasicNameValuePair("referralUrl", ""));
        nameValuePairs.add(new BasicNameValuePair("lang", ""));
        nameValuePairs.add(new BasicNameValuePair("satelliteId", PLAN_ID_5GB_FREE));
        nameValuePairs.add(new BasicNameValuePair("userTypeId", "1"));
        // Same time stamp suffix as in the other overload.
        nameValuePairs.add(new BasicNameValuePair("details", details+System.currentTimeMillis()));
        nameValuePairs.add(new BasicNameValuePair("isUnique", "true"));
        nameValuePairs.add(new BasicNameValuePair("isMobile", isMobile));
        // The only field this overload adds; satelliteId above still carries PLAN_ID_5GB_FREE
        // whatever planId is.
        nameValuePairs.add(new BasicNameValuePair("planId", planId));
        post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        HttpResponse response = httpclient.execute(post);
        InputStream streamReader = response.getEntity().getContent();
        byte[] responseBody = com.google.common.io.ByteStreams.toByteArray(streamReader);
        String result = new String(responseBody);
        L.d(this.toString(), "TardisNetworkClient.register result: " + new String(result));
        return result;
    }

    /**
     * Sends payment information to users/add-payment.
     */

    public String addPaymentInformation(final String userUuid, final String period, final String transactionId,
                                        final String productId, final String language) throws IOException{

        // Parameter names are sent as written here, so userUuid goes out as userUUID and
        // transactionId as transactionID.
        List<NameValuePair> params = new ArrayList<NameValuePair>(5);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        params.add(new BasicNameValuePair("period", period));
        params.add(new BasicNameValuePair("transactionID", transactionId));
        params.add(new BasicNameValuePair("productId", productId));
        params.add(new BasicNameValuePair("lang", language));

        // Unlike register, sending the request and reading the reply are left to post from
        // TardisNetworkClient, and nothing is logged here.
        return post(System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/add-payment", params);
    }

    /**
     * Sends fourteen profile fields for the user named by userUuid to users/addPersonalData and
     * returns what post returns; every field is added to the list whatever its value.
     */
    public String addPersonalData(final String userUuid, final String userName, final String firstName, final String lastName, final String nickName, final String tagline,
                                  final String countryCode, final String country, final String city, final String region, final String address, final String avatar,
                                  final String zipCode, final String language) throws IOException{

        List<NameValuePair> params = new ArrayList<NameValuePair>(5);
        params.add(new BasicNameValuePair("userUUID", userUuid));
        // The camelCase parameters map to lowercase field names for username, firstname, lastname
        // and nickname, while countryCode and zipCode keep their case.
        params.add(new BasicNameValuePair("username", userName));
        params.add(new BasicNameValuePair("firstname", firstName));
        params.add(new BasicNameValuePair("lastname", lastName));
        params.add(new BasicNameValuePair("nickname", nickName));
        params.add(new BasicNameValuePair("tagline", tagline));
        params.add(new BasicNameValuePair("countryCode", countryCode));
        params.add(new BasicNameValuePair("country", country));
        params.add(new BasicNameValuePair("city", city));
        params.add(new BasicNameValuePair("region", region));
        params.add(new BasicNameValuePair("address", address));
        params.add(new BasicNameValuePair("avatar", avatar));
        params.add(new BasicNameValuePair("zipCode", zipCode));
        params.add(new BasicNameValuePair("lang", language));

        return post(System.getProperty("partners.api.url", "https://api.storage-service.example") + "//users/addPersonalData", params);
    }

}
