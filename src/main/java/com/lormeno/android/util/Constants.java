/*
 * String constants used as keys. Those built on PACKAGE_MOD are namespaced by the package name
 * plus a suffix; the others are bare JSON field or extra names used as-is.
 */
package com.lormeno.android.util;

public class Constants {

	/**
	 * Appended with no separator, so PACKAGE_MOD is "com.lormeno.android.utilvem1004". Changing
	 * this or PACKAGE_NAME changes every derived key string.
	 */
	final static private String constant = "vem1004";
	
	public static final String PACKAGE_NAME = "com.lormeno.android.util";
	private static final String PACKAGE_MOD = PACKAGE_NAME + constant;
	
	/**
	 * Kept as a string, not a number.
	 */
	public static final String DISTANCE_RADIUS = "900000";

	/**
	 * These two are unprefixed and used verbatim.
	 */
	final public static String extra_data = "data";
    final public static String KEY_MEDIA_URL = "file_url";    	

    /**
     * Derived keys are joined directly to the prefix. Some start with a dot, such as KEY_LOGGED,
     * and some do not, so each full string differs from what a uniform separator would give.
     */
    final public static String service_uuid = PACKAGE_MOD + "se_uuid";

    final public static String KEY_LOGGED = PACKAGE_MOD + ".LOGGED";
	final public static String KEY_VALUE_SCREEN = PACKAGE_MOD + "screen";

    final public static String KEY_LOGIN_WITH = PACKAGE_MOD + "VideoEndorseME";
    

	final public static String KEY_CHECK_ACTIVITY = PACKAGE_MOD + "Check_Activity";
	final public static String KEY_HIDE_SCREEN_ACTIVITY = PACKAGE_MOD + "Screen_Activity";
	final public static String KEY_CHECK_ADD_HOME=PACKAGE_MOD + "addHome";
    
    ///*************************** keys from json ***********************************/
    final public static String KEY_ID = "id";
    
    //keys of 'service area' json data
    final public static String service_area_name = "name";
    /**
     * Field names in the service area JSON data. They must match the incoming keys exactly.
     */
    final public static String service_area_tag = "tag";
    final public static String service_area_lat = "lat";
    final public static String service_area_lon = "lon";
    final public static String service_area_address = "address";
    final public static String service_area_notification_id = "notification_id";
    final public static String service_area_phone = "phone";
    final public static String service_area_email = "email";
    final public static String service_area_confirm = "confirm";

    /**
     * File-related keys share the same prefix as the state keys above.
     */
    final public static String KEY_FILE_TYPE = PACKAGE_MOD + "filetype";
    
    final public static String KEY_FILENAME_ID = PACKAGE_MOD + "filename";
    final public static String KEY_DESCRIPTION = PACKAGE_MOD + "description";
    
    /**
     * Some derived keys contain spaces or misspellings. They are used as exact strings, so editing
     * them produces a different key.
     */
    final public static String KEY_POSTED_INSTALLTION_MESSAGE = PACKAGE_MOD + ".POSTEDInstalltionMessageToFacebook";
    final public static String KEY_HIDE_INSTRUCTIONS_SET = PACKAGE_MOD + ".hide instructions set";

	// maps screen 
	final public static String KEY_GPS_BETA_WARNING = PACKAGE_MOD + ".beta gps warning";
	/**
	 * Keys for the maps screen.
	 */
	final public static String KEY_MAPS_INSTRUCTIONS_DISPLAYED = PACKAGE_MOD + "maps instructions shown a";
    
	//****************************** service order view **********************************
	final public static String KEY_PRIVACY_POLICY = PACKAGE_MOD + ".PRIVACY POLICY";
	/**
	 * Key for the service order list view.
	 */
	final public static String KEY_SERVICE_ORDER_LIST = PACKAGE_MOD + "service order list";
}
