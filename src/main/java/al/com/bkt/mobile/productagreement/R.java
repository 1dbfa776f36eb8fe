package al.com.bkt.mobile.productagreement;

public final class R {
}
