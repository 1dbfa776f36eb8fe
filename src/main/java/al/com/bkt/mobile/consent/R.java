package al.com.bkt.mobile.consent;

public final class R {
  public static final class drawable {
    public static int ic_document_blue=0x7f080578;

    public static int ic_document_gray=0x7f08057a;

    public static int ic_document_lipstick=0x7f08057b;

    public static int ic_status_accepted=0x7f080675;

    public static int ic_status_rejected=0x7f080679;
  }

  public static final class id {
    public static int action_consentDetailFragment_to_consentQESOtpFragment=0x7f0a00c7;

    public static int action_consentListFragment_to_consentOverviewFragment=0x7f0a00c8;

    public static int action_consentOverviewFragment_to_consentDetailFragment=0x7f0a00c9;

    public static int action_consentOverviewFragment_to_eventActionSuccessFragment=0x7f0a00ca;

    public static int action_consentOverviewFragment_to_qesWaitingSigningFragment=0x7f0a00cb;

    public static int action_to_consentDetailFragment_direct=0x7f0a01f0;

    public static int action_to_consentQESOtpFragment=0x7f0a01f1;

    public static int action_to_eidLandingFragment=0x7f0a01fa;

    public static int action_to_qesEventApprovalLandingFragment=0x7f0a0218;

    public static int animation=0x7f0a0297;

    public static int barrier=0x7f0a02d0;

    public static int barrier_comment=0x7f0a02e3;

    public static int btn_action=0x7f0a0340;

    public static int btn_approve=0x7f0a035b;

    public static int btn_reject=0x7f0a03fd;

    public static int cardView=0x7f0a048b;

    public static int cl_no_car=0x7f0a04dc;

    public static int cl_status_info=0x7f0a04e9;

    public static int consentDetailFragment=0x7f0a0508;

    public static int consentListFragment=0x7f0a0509;

    public static int consentOverviewFragment=0x7f0a050a;

    public static int consentQESOtpFragment=0x7f0a050b;

    public static int deepLink2=0x7f0a0582;

    public static int deepLink3=0x7f0a0583;

    public static int edt_comment=0x7f0a0623;

    public static int eidLandingFragment=0x7f0a063d;

    public static int error_consent_overview=0x7f0a065d;

    public static int error_consents=0x7f0a065e;

    public static int eventActionSuccessFragment=0x7f0a06ea;

    public static int expandable_comment=0x7f0a06ef;

    public static int fragment_container=0x7f0a0734;

    public static int graph_consents=0x7f0a076c;

    public static int group_buttons=0x7f0a07eb;

    public static int group_views=0x7f0a080c;

    public static int guideline=0x7f0a0812;

    public static int ic_status_info=0x7f0a084e;

    public static int iv_arrow=0x7f0a0918;

    public static int iv_car=0x7f0a0928;

    public static int iv_download=0x7f0a093f;

    public static int iv_icon=0x7f0a094c;

    public static int iv_share=0x7f0a0980;

    public static int iv_status=0x7f0a0982;

    public static int kvl_case=0x7f0a0a32;

    public static int kvl_date=0x7f0a0a39;

    public static int kvl_details=0x7f0a0a3b;

    public static int kvl_info=0x7f0a0a47;

    public static int kvl_remaining_time=0x7f0a0a59;

    public static int layout_error_consent_detail=0x7f0a0ac3;

    public static int lottie_view=0x7f0a0b46;

    public static int non_blocking_progress=0x7f0a0be3;

    public static int pdfView=0x7f0a0c5c;

    public static int qesEventApprovalLandingFragment=0x7f0a0cb7;

    public static int qesWaitingSigningFragment=0x7f0a0cb8;

    public static int rv_consents=0x7f0a0d6e;

    public static int rv_data=0x7f0a0d75;

    public static int rv_information=0x7f0a0d84;

    public static int toolbar=0x7f0a0f1f;

    public static int tv_comment_message=0x7f0a0ff6;

    public static int tv_consent_description=0x7f0a1003;

    public static int tv_consent_title=0x7f0a1004;

    public static int tv_consents_count=0x7f0a1005;

    public static int tv_date=0x7f0a1033;

    public static int tv_description=0x7f0a104a;

    public static int tv_error_comment=0x7f0a1075;

    public static int tv_info_title=0x7f0a10c0;

    public static int tv_information=0x7f0a10c1;

    public static int tv_status=0x7f0a1225;

    public static int tv_status_description=0x7f0a1226;

    public static int tv_status_title=0x7f0a1229;

    public static int tv_title=0x7f0a1242;

    public static int txt_description=0x7f0a12e4;

    public static int txt_please_wait=0x7f0a1336;

    public static int txt_title=0x7f0a135a;

    public static int webView=0x7f0a13b8;
  }

  public static final class layout {
    public static int activity_consent=0x7f0d0037;

    public static int fragment_consent_detail=0x7f0d013b;

    public static int fragment_consent_dynamic_data=0x7f0d013c;

    public static int fragment_consent_html_data=0x7f0d013d;

    public static int fragment_consent_list=0x7f0d013e;

    public static int fragment_consent_overview=0x7f0d013f;

    public static int fragment_consent_pdf_detail=0x7f0d0140;

    public static int fragment_consent_qes_eid_landing=0x7f0d0141;

    public static int fragment_consent_qes_event_approval_landing=0x7f0d0142;

    public static int fragment_consent_qes_waiting_signing=0x7f0d0143;

    public static int item_comment=0x7f0d02e1;

    public static int item_consent=0x7f0d02e3;

    public static int item_consent_action_not_required_group=0x7f0d02e4;

    public static int item_consent_action_required_group=0x7f0d02e5;

    public static int item_consent_comment=0x7f0d02e6;

    public static int item_consent_divider=0x7f0d02e7;

    public static int item_consent_empty_state=0x7f0d02e8;

    public static int item_consent_empty_state_alternative=0x7f0d02e9;

    public static int item_consent_group_title=0x7f0d02ea;

    public static int item_consent_pending_verification=0x7f0d02eb;

    public static int item_consent_vertical_key_label=0x7f0d02ec;

    public static int item_information_event=0x7f0d0327;
  }

  public static final class navigation {
    public static int graph_consents=0x7f110019;
  }
}
