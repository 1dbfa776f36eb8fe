package al.com.bkt.mobile.bktmessage;

public final class R {
    public static final class drawable {
        public static int bg_information_dialog = 2131231791;
        public static int ic_bulb = 2131232036;
        public static int inset_information_dialog = 2131232442;
    }

    public static final class id {
        public static int iv_error_icon = 2131364166;
        public static int tv_error_description = 2131366006;
        public static int tv_error_title = 2131366010;
    }

    public static final class layout {
        public static int dialog_information_message = 2131558616;
    }
}
