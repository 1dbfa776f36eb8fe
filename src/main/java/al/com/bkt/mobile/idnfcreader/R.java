package al.com.bkt.mobile.idnfcreader;

public final class R {
}
