package al.com.bkt.threedpay;

public final class R {
    public static final class color {
        public static int black = 2131099690;
        public static int husky = 2131099819;
        public static int purple_200 = 2131100516;
        public static int purple_500 = 2131100517;
        public static int purple_700 = 2131100518;
        public static int teal_200 = 2131100553;
        public static int teal_700 = 2131100554;
        public static int white = 2131100594;
    }

    public static final class drawable {
        public static int ic_close = 2131232087;
    }

    public static final class id {
        public static int circularProgressIndicator = 2131363006;
        public static int closeButton = 2131363061;
        public static int progressLayout = 2131365025;
        public static int toolbar = 2131365663;
        public static int web_view = 2131366843;
    }

    public static final class layout {
        public static int fragment_threed_dialog = 2131559041;
    }

    public static final class style {
        public static int Theme_BKT3DPAY = 2132083361;
    }
}
