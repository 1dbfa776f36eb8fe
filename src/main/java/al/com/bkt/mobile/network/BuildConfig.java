package al.com.bkt.mobile.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "al.com.bkt.mobile.network";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ks";
  public static final String ACCESS_TOKEN_ENDPOINT = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token";
  public static final String REFRESH_TOKEN_ENDPOINT = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token/refresh";
  public static final String MOBILE_API_GATEWAY = "https://gateway.mobilebank.example/mobile-api-gateway/api/";
  public static final String HANDSHAKE_ENDPOINT = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake";
  public static final String RSA_PUBLIC_KEY = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAueZfbjSUkeE8ctJ3jFrPFFUZ4UcNLtnLZ8ge4NvWKPI3dl7SSOwGIAV8qFj15WXUkHpc8GLKtu09baYnONkEtCSdzkCMMeb99FU6z1C/78peTFsNC6sXWotwh4DR1E+QY3kW0i69mOYyDKUd+Xr1vGK/k41wZUdfLswz7/vw06GE5iIf2fsGMDXQyKrboEb4TAEPDJMkbGoisw60Dy3UTB2rUVKgt2a3OlKJegvzzOqhDWAg/TWp37M9p7u0xxVMveCXVcw47/ogiy5zOVsiExRsF4Ul2khUetjD1Wt1RHQjdDHDfRLWtolRMLCjZjBYnjEBv4EQYcUWf0d4T1Q0heYshi0zLQ6x8KFbLFUJ0+lUJF1i9aRwxlvHIYeOT8Fz9rqKO4mhF+Vvt+nC6vfWreRIcUrKqYn1egybEFZ+SPExzzvDMibyeedFSoN6qBeaHGD6z4O8NA8vyRyGfZG+Xv3c8p1GkSAAANPUNtiSCa6teFK+V4h5jm+uBNhI89H1fgWWRWsX6d1rqr1TXN8VvR8PMVY9rYhMGeHLtm9fLBq4qk4q6Kb1S2cId3LTKqJCTWXxrk7YvO23IA7AncyCoI0d4X0Atd3TUsA3PES29OBIoQgXT7gBE/chbnUbY/UpMSkyYjAgnEPekgD39V4KMy7rdn4Ea7GLo9c2wDNp8zsCAwEAAQ==";
  public static final String CERTIFICATE = "certificate-prod.properties";
  public static final String DIRECTIONS_ENDPOINT = "https://maps.googleapis.com/maps/api/";
}
