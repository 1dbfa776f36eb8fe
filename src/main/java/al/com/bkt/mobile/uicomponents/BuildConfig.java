package al.com.bkt.mobile.uicomponents;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "al.com.bkt.mobile.uicomponents";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ks";
  public static final String ALBANIA_LANGUAGE_TAG = "sq";
  public static final String APP_COUNTRY = "AL";
}
