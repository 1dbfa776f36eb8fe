package al.com.bkt.mobile.common.bkteid;

public final class R {
  public static final class id {
    public static int EIDPrivacyPolicyFragment = 2131361804;

    public static int EIDTermsAndConditionsFragment = 2131361805;

    public static int action_to_EIDPrivacyPolicyFragment = 2131362278;

    public static int action_to_eid_terms = 2131362299;

    public static int action_to_invalidPhoneNumberFragment = 2131362311;

    public static int btn_agreement_approve = 2131362644;

    public static int btn_cancel = 2131362666;

    public static int btn_retry = 2131362826;

    public static int cb_terms_conditions = 2131362982;

    public static int cl_root = 2131363044;

    public static int cv_terms_conditions = 2131363172;

    public static int fragment_nav_container = 2131363638;

    public static int graph_eid = 2131363712;

    public static int img_download = 2131363977;

    public static int invalidPhoneNumberFragment = 2131364082;

    public static int iv_mobile_no_invalid = 2131364191;

    public static int pdf_view = 2131364957;

    public static int state_progress_bar = 2131365535;

    public static int toolbar = 2131365663;

    public static int tv_last_revisited_date = 2131366130;
  }

  public static final class layout {
    public static int activity_eid_container = 2131558475;

    public static int fragment_eid_document_viewer = 2131558793;

    public static int fragment_phone_number_invalid = 2131558939;
  }

  public static final class navigation {
    public static int graph_eid = 2131820590;
  }

  public static final class style {
    public static int NotificationFullScreen = 2132083077;

    public static int NotificationLabel = 2132083078;

    public static int Spinner = 2132083206;
  }
}
