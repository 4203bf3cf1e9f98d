package com.lormeno.android.videoendorseme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.partnersincareathome.android.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "partnersincareathome";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.0.14";
  public static final String APP_VARIANT = "PIHC";
  public static final int FOO = 4;
  public static final String FOO_STRING = "foo2";
  public static final String ACCESS_TOKEN_SERVICE_URL = "http://192.168.1.230:8095/token.php";
  public static final int ENABLE_ACTIVITY_RECOGNITION = 1;
  public static final int ENABLE_BETAWARNINGS = 1;
  public static final int ENABLE_CHAT = 0;
  public static final int ENABLE_DEV_API = 0;
  public static final int ENABLE_ENDORSEME = 0;
  public static final int ENABLE_EVV = 0;
  public static final int ENABLE_GEOFENCING = 1;
  public static final int ENABLE_GODS = 0;
  public static final int ENABLE_GPS_MANUAL_GEOFENCING = 0;
  public static final int ENABLE_GPS_REPORTING_SCREEN = 1;
  public static final int ENABLE_GPS_TAGGED_MEDIA = 1;
  public static final int ENABLE_GPS_TRACKING = 1;
  public static final int ENABLE_ICAREHH = 1;
  public static final int ENABLE_MAPS = 1;
  public static final int ENABLE_TIMELOGMENU = 1;
  public static final int ENABLE_UJAT_VERSION_CHECKER = 1;
  public static final int ENABLE_UPLOAD_MANAGER = 1;
}
