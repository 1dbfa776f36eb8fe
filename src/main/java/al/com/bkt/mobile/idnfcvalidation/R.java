package al.com.bkt.mobile.idnfcvalidation;

public final class R {

    public static final class drawable {
        public static int ic_another_recovery = 2131231991;
        public static int ic_customer_support = 2131232107;
        public static int ic_phone_call = 2131232270;
    }

    public static final class id {
        public static int action_to_idValidationFragment = 2131362310;
        public static int action_to_nfcFragment = 2131362316;
        public static int action_to_nfcReadingFragment = 2131362317;
        public static int action_to_unsuccessfulAttemptFragment = 2131362362;
        public static int animation_view = 2131362461;
        public static int btn_action = 2131362624;
        public static int btn_another_recovery = 2131362646;
        public static int btn_customer_support = 2131362700;
        public static int btn_scan = 2131362842;
        public static int btn_telephone = 2131362887;
        public static int fragment_container = 2131363636;
        public static int graph_id_nfc_validation = 2131363719;
        public static int ic_info = 2131363914;
        public static int idValidationFragment = 2131363926;
        public static int login_parent = 2131364674;
        public static int nfcLandingFragment = 2131364823;
        public static int nfcReadingFragment = 2131364824;
        public static int progress_bar = 2131365027;
        public static int toolbar = 2131365663;
        public static int tv_description = 2131365962;
        public static int tv_header = 2131366058;
        public static int tv_hold_steady = 2131366062;
        public static int tv_info = 2131366073;
        public static int tv_info_description = 2131366076;
        public static int tv_info_title = 2131366080;
        public static int tv_ready_to_scan = 2131366323;
        public static int unsuccessfulAttemptFragment = 2131366779;
        public static int web_view = 2131366843;
    }

    public static final class layout {
        public static int activity_id_nfc = 2131558481;
        public static int fragment_nfc_data_validation = 2131558901;
        public static int fragment_nfc_landing = 2131558902;
        public static int fragment_nfc_reader = 2131558903;
        public static int fragment_nfc_unsuccessful_attempt = 2131558904;
    }

    public static final class navigation {
        public static int graph_id_nfc_validation = 2131820597;
    }
}
