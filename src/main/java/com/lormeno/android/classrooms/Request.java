/*
 * Holds one user's identity values and a target site root, and turns them into a sign-in link.
 * Callers fill firstName, lastName, email and username through the setters, optionally change the
 * root with setWebsiteUrl, then call getUrl. getUrl base64-encodes each identity value, makes it
 * URL-safe, and places it in a query string on the login path. The link always redirects to a
 * fixed courses page.
 */
package com.lormeno.android.classrooms;

import com.lormeno.android.util.Utilities;

public class Request {

    /**
     * A new Request copies this value into websiteUrl when it is constructed, so reassigning this
     * public static later affects only objects created afterwards.
     */
    public static String websiteUrl21hhc = "https://academy.example";
    /**
     * Alternate root that callers can pass to setWebsiteUrl; getUrl never reads it, and the redir
     * target in the built link is a separate literal.
     */
    public static String websiteUrlPartners = "https://partners.example";

    /**
     * Prefix that getUrl puts before the login path. It starts as websiteUrl21hhc and can be
     * changed for each instance.
     */
    public String websiteUrl = Request.websiteUrl21hhc;

    /**
     * All start as null. getUrl encodes the first four of these; displayName is only stored and
     * returned and plays no part in the link.
     */
    String username, email, firstName, lastName, displayName;

    public String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Holds the last link built by getUrl, or whatever setUrl stored; the next getUrl call
     * overwrites it.
     */
    String url;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    /**
     * Unlike the other string fields this starts as an empty string, not null, and it has no link
     * to url or getUrl.
     */
    String urlString = "";

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Reads the same field as getEmail; set$email and setEmail both write email, so the two
     * accessor pairs can be used interchangeably.
     */
    public String get$email() {
        return email;
    }

    public void set$email(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUrl() {

        // URL-safe base64 of each field, padding stripped below
        String f_name64 = Utilities.strtr(Utilities.base64_encode(firstName), "+/", "-_");
        String l_name64 = Utilities.strtr(Utilities.base64_encode(lastName), "+/", "-_");
        String email64 = Utilities.strtr(Utilities.base64_encode(email), "+/", "-_");
        String username64 = Utilities.strtr(Utilities.base64_encode(username), "+/", "-_");

        // The redir address is a fixed literal, so setWebsiteUrl changes where the login request
        // goes but not where it redirects.
        this.url = this.websiteUrl +
                   "/wp-custom-login-from-app.php?key=" + Utilities.rtrim(email64, "=") +
                   "&detail=" + Utilities.rtrim(username64, "=") +
                   "&first_name=" + Utilities.rtrim(f_name64, "=") +
                   "&last_name=" + Utilities.rtrim(l_name64, "=") +
                   "&redir=https://partners.example/courses/";

        // Removes line feeds, which some base64 encoders insert into long output, so the link
        // stays on one line. The url field keeps the text from before this step; only the returned
        // string is cleaned.
        String result = this.url.replaceAll("\n", "");

        return result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
