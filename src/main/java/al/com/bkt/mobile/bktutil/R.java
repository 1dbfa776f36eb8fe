package al.com.bkt.mobile.bktutil;

public final class R {
    public static final class drawable {
        public static int ic_bkt_notification = 2131232024;
        public static int ic_bkt_push_notification_logo = 2131232025;
    }
}
