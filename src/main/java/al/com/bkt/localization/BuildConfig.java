package al.com.bkt.localization;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "al.com.bkt.localization";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ks";
  public static final String ALBANIA_LANGUAGE_TAG = "sq";
  public static final String COUNTRY_PHONE_CODE = "+383";
  public static final String CURRENCY = "EUR";
  public static final String APP_COUNTRY = "KS";
  public static final String CURRENCY_IMAGE = "https://static.example/images/mobile/currency/EUR.png";
}
