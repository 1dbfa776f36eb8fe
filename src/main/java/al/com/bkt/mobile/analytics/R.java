package al.com.bkt.mobile.analytics;

public final class R {
}
