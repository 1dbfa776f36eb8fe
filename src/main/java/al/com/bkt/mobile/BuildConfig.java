package al.com.bkt.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bkt.bktkosovo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ks";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "4.1.08";
  public static final String COUNTRY_PHONE_CODE = "+383";
  public static final String ALIAS = "alias.properties";
  public static final String CURRENCY = "EUR";
  public static final String CURRENCY_IMAGE = "https://media.example/images/currency/EUR.png";
}
