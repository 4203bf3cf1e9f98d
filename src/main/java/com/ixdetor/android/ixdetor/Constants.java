/*
 * Holds string constants for the rest of the app: two tag names, a set of KEY_ strings, a
 * MAC-formatted string and two package-name strings. Each KEY_ value is PACKAGE_MOD, a dot and a
 * suffix, written out as a full literal. PACKAGE_MOD is PACKAGE_NAME followed by the value of
 * constant.
 */
package com.ixdetor.android.ixdetor;

/**
 * Shared constants
 *
 */
public class Constants {
    /**
     * TAG and APP_TAG are separate values, so code comparing against one will not match the other.
     */
    public static final String TAG = "tardis client";

    public static final String APP_TAG = "ixdetor";
    /**
     * Each value is compared as an exact string, so case and every trailing letter count. A suffix
     * that differs only in case names a different key, and changing a value means anything stored
     * under the old string is no longer reached by it.
     */
    public static final String KEY_AGREED_TO_BETA_WARNING = "com.lormeno.android.videoendorsemevem801.AGREED_TO_BETA_WARNINGs";
    public static final String KEY_SOUNDS_WARNING_SHOWN = "com.lormeno.android.videoendorsemevem801.sounds_warning_shown";
    public static final String KEY_SYNC_WARNING_SHOWN = "com.lormeno.android.videoendorsemevem801.sync_warning_shown";
    public static final String KEY_PROMO1_SKIPPED = "com.lormeno.android.videoendorsemevem801.promo1skiped";
    public static final String KEY_PROMO2_COMINGSOON_SKIPPED = "com.lormeno.android.videoendorsemevem801.promo2_coming_soonskipped";
    public static final String KEY_POSTED_INSTALLTION_MESSAGE = "com.lormeno.android.videoendorsemevem801.POSTEDInstalltionMessageToFacebook";
    public static final String KEY_PROMO1_DONOTSHOWAGAIN = "com.lormeno.android.videoendorsemevem801.promo1";
    public static final String KEY_PROMO2_COMINGSOON_DONOTSHOWAGAIN = "com.lormeno.android.videoendorsemevem801.promo2_coming_soon";
    public static final String KEY_PREFERRED_LOCALE = "com.lormeno.android.videoendorsemevem801.preffered_locale";
    public static final String KEY_LOCALE_LANGUAGE_SET = "com.lormeno.android.videoendorsemevem801.locale_set";
    public static final String KEY_COUNTRY_CODE = "com.lormeno.android.videoendorsemevem801.country_code";

    /**
     * Like the group above, these are full literals rather than expressions built on PACKAGE_MOD,
     * so editing PACKAGE_MOD does not change them.
     */
    public static final String KEY_TRIAL_ACTIVATED = "com.lormeno.android.videoendorsemevem801.trialActivated";
    public static final String KEY_LOGGED = "com.lormeno.android.videoendorsemevem801.LOGGED";
    public static final String KEY_USER = "com.lormeno.android.videoendorsemevem801.user";
    public static final String KEY_FACEBOOK_ACCOUNT = "com.lormeno.android.videoendorsemevem801.FACEBOOK_ACCOUNT";
    public static final String KEY_PASSPHRASE = "com.lormeno.android.videoendorsemevem801.PASSPHRASE";
    public static final String KEY_FINE_ID = "com.lormeno.android.videoendorsemevem801.FINE_ID";
    public static final String KEY_REMEMBER_TERMS = "com.lormeno.android.videoendorsemevem801.remember_terms";
    public static final String KEY_USERNAME = "com.lormeno.android.videoendorsemevem801.USERNAME";
    public static final String KEY_PASSWORD = "com.lormeno.android.videoendorsemevem801.PASSWORD";
    public static final String KEY_NAME = "com.lormeno.android.videoendorsemevem801.NAME";
    public static final String KEY_EMAIL = "com.lormeno.android.videoendorsemevem801.EMAIL";
    public static final String KEY_PHONE = "com.lormeno.android.videoendorsemevem801.PHONE";
    public static final String KEY_AREA_ID = "com.lormeno.android.videoendorsemevem801.id";
    public static final String KEY_CITY = "com.lormeno.android.videoendorsemevem801.city";
    public static final String KEY_LOGIN_RESULT = "com.lormeno.android.videoendorsemevem801.LOGINRESULTa";
    public static final String KEY_UID = "com.lormeno.android.videoendorsemevem801.uid";
    /**
     * Six colon-separated, lower-case hex pairs. An exact string comparison with an address
     * written in upper case would not match.
     */
    public static final String MY_TEST_DEVICE_MAC = "00:00:5e:00:53:01";
    /**
     * Private, so other classes cannot build keys from it and must use the KEY_ literals.
     */
    private static final String PACKAGE_MOD = "com.lormeno.android.videoendorsemevem801";
    /**
     * PACKAGE_MOD equals PACKAGE_NAME with this value appended.
     */
    private static final String constant = "vem801";

    /**
     * Matches the package of the R class that ActivityWebView imports, not this class's own
     * package.
     */
    public static final String PACKAGE_NAME = "com.lormeno.android.videoendorseme";
}
