package net.galsatia;

import java.net.URLEncoder;

/**
 * User calls of the same API as the enterprise and contact clients: register, activate, log in
 * and list a user's files. Failures come back as an empty string, as with post and get.
 */
public class ZeusClient extends BasicHTTPClient {

	/**
	 * Returns the login response; its user_data holds the userUUID.
	 */
	public static String login(String email, String password, String lang) {
		return post("/users/loginUser", "email=" + enc(email) + "&password=" + enc(password) + "&lang=" + enc(lang));
	}

	/**
	 * Returns the register response; its user_data holds the new userUUID.
	 */
	public String register(String email, String password, String enterpriseName) {
		return post("/users/registerUser", "email=" + enc(email) + "&password=" + enc(password)
				+ "&enterpriseName=" + enc(enterpriseName) + "&lang=");
	}

	public String activate(String userUUID) {
		return get("/users/activateUser", "userUUID=" + enc(userUUID) + "&lang=");
	}

	public static String getUserFiles(String userUUID, String isTopLevel, String parentDirectory) {
		return get("/files/getUsersFiles", "userUUID=" + enc(userUUID) + "&lang=&isTopLevel=" + enc(isTopLevel)
				+ "&parentDirectory=" + enc(parentDirectory));
	}

	private static String enc(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return "";
		}
	}
}
