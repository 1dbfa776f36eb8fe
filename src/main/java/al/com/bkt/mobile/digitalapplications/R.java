package al.com.bkt.mobile.digitalapplications;

public final class R {
  public static final class drawable {
    public static int ic_see_more=2131232342;

    public static int ic_super_loan_landing=2131232382;

    public static int ic_super_loan_landing_small=2131232383;
  }

  public static final class id {
    public static int action_applicationConfirmationFragment_to_offerWaitingFragment=2131361924;

    public static int action_loanInformationFragment_to_salaryInfoFragment=2131362129;

    public static int action_offerWaitingFragment_to_caseCreatedSuccessFragment=2131362176;

    public static int action_offersFragment_to_offerSelectionSuccessFragment=2131362177;

    public static int action_personalInformationFragment_to_applicationConfirmationFragment=2131362211;

    public static int action_salaryInfoFragment_to_personalInformationFragment=2131362245;

    public static int action_superLoanLandingDetailFragment_to_loanInformationFragment=2131362272;

    public static int action_superLoanLandingFragment_to_loanInformationFragment=2131362273;

    public static int action_superLoanLandingFragment_to_superLoanLandingDetailFragment=2131362274;

    public static int applicationConfirmationFragment=2131362477;

    public static int barrier=2131362512;

    public static int barrier_business_income=2131362523;

    public static int barrier_civil_status=2131362530;

    public static int barrier_education_level=2131362539;

    public static int barrier_employment_type=2131362541;

    public static int barrier_installment_date=2131362553;

    public static int barrier_interest_type=2131362555;

    public static int barrier_loan_amount=2131362560;

    public static int barrier_loan_purpose=2131362561;

    public static int barrier_resident_type=2131362570;

    public static int barrier_salary_customer=2131362571;

    public static int barrier_sale_channel=2131362573;

    public static int barrier_time_in_job=2131362578;

    public static int barrier_work_position=2131362585;

    public static int bg_top_curved=2131362600;

    public static int btn_applications=2131362647;

    public static int btn_apply=2131362648;

    public static int btn_apply_now=2131362650;

    public static int btn_confirm=2131362686;

    public static int btn_my_application=2131362767;

    public static int btn_next=2131362777;

    public static int btn_products=2131362796;

    public static int btn_reject_offers=2131362814;

    public static int caseCreatedSuccessFragment=2131362962;

    public static int cb_terms_conditions=2131362982;

    public static int cl_root=2131363044;

    public static int currencyPicker=2131363125;

    public static int currency_picker_business_income=2131363130;

    public static int currency_picker_rent_income=2131363131;

    public static int cv_background=2131363150;

    public static int deepLink=2131363201;

    public static int divider=2131363255;

    public static int divider_income=2131363260;

    public static int divider_loan_amount=2131363261;

    public static int divider_loan_info=2131363262;

    public static int divider_personal_info=2131363263;

    public static int divider_rent_income=2131363264;

    public static int divider_salary=2131363265;

    public static int drop_down_business_income=2131363282;

    public static int drop_down_interest_type=2131363298;

    public static int drop_down_loan_purpose=2131363301;

    public static int drop_down_rent_income=2131363311;

    public static int drop_down_sale_channel=2131363316;

    public static int edt_amount=2131363353;

    public static int edt_business_income=2131363360;

    public static int edt_rent_income=2131363381;

    public static int error_civil_status=2131363420;

    public static int error_description=2131363424;

    public static int error_education_level=2131363429;

    public static int error_employment_type=2131363430;

    public static int error_faq=2131363432;

    public static int error_installment_date=2131363434;

    public static int error_interest_type=2131363436;

    public static int error_loan_purpose=2131363439;

    public static int error_offers=2131363443;

    public static int error_resident_type=2131363452;

    public static int error_sale_channel=2131363454;

    public static int error_work_position=2131363465;

    public static int et_loan_amount=2131363505;

    public static int et_number_of_family_members=2131363516;

    public static int et_time_in_job=2131363549;

    public static int et_total_expense=2131363550;

    public static int fragment_container=2131363636;

    public static int gaussian_tab_view=2131363651;

    public static int graph_super_loan_offers=2131363779;

    public static int hcv_installment_date=2131363873;

    public static int iv_arrow=2131364120;

    public static int iv_banner=2131364126;

    public static int iv_close=2131364145;

    public static int iv_info=2131364174;

    public static int kvl_commision=2131364404;

    public static int kvl_disbursment=2131364412;

    public static int kvl_income=2131364422;

    public static int kvl_installment=2131364424;

    public static int kvl_loan_amount=2131364427;

    public static int kvl_loan_info=2131364428;

    public static int kvl_maturity=2131364429;

    public static int kvl_personal_info=2131364438;

    public static int loanInformationFragment=2131364668;

    public static int navigation_super_loan_application=2131364808;

    public static int non_blocking_progress=2131364835;

    public static int non_blocking_progress_civil_status=2131364842;

    public static int non_blocking_progress_education_level=2131364847;

    public static int non_blocking_progress_employment_type=2131364848;

    public static int non_blocking_progress_installment_date=2131364850;

    public static int non_blocking_progress_interest_type=2131364851;

    public static int non_blocking_progress_loan_purpose=2131364852;

    public static int non_blocking_progress_resident_type=2131364856;

    public static int non_blocking_progress_sale_channel=2131364857;

    public static int non_blocking_progress_work_position=2131364861;

    public static int offerSelectionSuccessFragment=2131364883;

    public static int offerWaitingFragment=2131364884;

    public static int offersFragment=2131364885;

    public static int personalInformationFragment=2131364974;

    public static int picker_civil_status=2131364977;

    public static int picker_education_level=2131364978;

    public static int picker_employment_type=2131364979;

    public static int picker_home_resident_type=2131364980;

    public static int picker_work_position=2131364982;

    public static int rbg_business_income=2131365083;

    public static int rbg_rent_income=2131365100;

    public static int rbg_salary_customer=2131365102;

    public static int rv_faq=2131365244;

    public static int rv_offers=2131365273;

    public static int salaryInfoFragment=2131365314;

    public static int stage_step_view=2131365526;

    public static int superLoanLandingDetailFragment=2131365560;

    public static int superLoanLandingFragment=2131365561;

    public static int toolbar=2131365663;

    public static int tv_amount=2131365762;

    public static int tv_answer=2131365774;

    public static int tv_business_income=2131365831;

    public static int tv_business_income_title=2131365832;

    public static int tv_civil_status=2131365872;

    public static int tv_currency=2131365913;

    public static int tv_currency_business_income=2131365914;

    public static int tv_currency_rent_income=2131365918;

    public static int tv_description=2131365962;

    public static int tv_education_level=2131365981;

    public static int tv_employment_type=2131365993;

    public static int tv_home_resident_type=2131366064;

    public static int tv_income_info_subtitle=2131366070;

    public static int tv_info=2131366073;

    public static int tv_installment_date=2131366085;

    public static int tv_interest_type=2131366104;

    public static int tv_is_business_income_via_bkt=2131366117;

    public static int tv_is_rent_income_via_bkt=2131366118;

    public static int tv_is_salary_customer=2131366119;

    public static int tv_loan_amount=2131366146;

    public static int tv_loan_amount_currency=2131366147;

    public static int tv_loan_amount_information=2131366148;

    public static int tv_loan_info_subtitle=2131366149;

    public static int tv_loan_purpose=2131366151;

    public static int tv_offer_name=2131366234;

    public static int tv_personal_info_subtitle=2131366285;

    public static int tv_question=2131366320;

    public static int tv_read_more=2131366322;

    public static int tv_rent_income=2131366351;

    public static int tv_rent_income_title=2131366352;

    public static int tv_sale_channel=2131366372;

    public static int tv_time_in_job_error=2131366462;

    public static int tv_title=2131366466;

    public static int tv_total_expense=2131366501;

    public static int tv_total_expense_currency=2131366502;

    public static int tv_work_position=2131366557;

    public static int vp_overdraft_application=2131366837;

    public static int web_view=2131366843;

    public static int web_view_description=2131366844;
  }

  public static final class layout {
    public static int activity_super_loan_application=2131558546;

    public static int activity_super_loan_offers=2131558547;

    public static int dialog_super_loan_offers_back_confirmation=2131558628;

    public static int fragment_super_loan_application_confirmation=2131559027;

    public static int fragment_super_loan_description=2131559029;

    public static int fragment_super_loan_faq=2131559030;

    public static int fragment_super_loan_information=2131559031;

    public static int fragment_super_loan_landing=2131559032;

    public static int fragment_super_loan_landing_detail=2131559033;

    public static int fragment_super_loan_offer_waiting=2131559034;

    public static int fragment_super_loan_offers=2131559035;

    public static int fragment_super_loan_personal_information=2131559036;

    public static int fragment_super_loan_salary_information=2131559037;

    public static int item_loan_offer=2131559226;

    public static int item_super_loan_faq=2131559346;
  }

  public static final class navigation {
    public static int graph_super_loan_application=2131820659;

    public static int graph_super_loan_offers=2131820660;
  }
}
