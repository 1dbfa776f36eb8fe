package al.com.bkt.mobile.common.smartviews;

public final class R {
}
