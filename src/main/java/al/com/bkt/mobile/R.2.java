package al.com.bkt.mobile;

public final class R {

    public static final class layout {

        public static int fragment_smart_pos_list = 2131559008;

        public static int fragment_smart_pos_transactions = 2131559009;

        public static int fragment_smartpay_create_account_no_accounts_fragment = 2131559010;

        public static int fragment_smartpay_create_account_selection = 2131559011;

        public static int fragment_smartpay_create_account_summary = 2131559012;

        public static int fragment_smartpay_profile_settings = 2131559013;

        public static int fragment_smartpay_qr_account_settings = 2131559014;

        public static int fragment_smartpay_qr_scan_transfer_details = 2131559015;

        public static int fragment_smartpay_qr_scan_transfer_summary = 2131559016;

        public static int fragment_sms_withdrawal = 2131559017;

        public static int fragment_soft_otp_change_pin = 2131559018;

        public static int fragment_soft_otp_pin_confirm = 2131559021;

        public static int fragment_soft_otp_pin_reset_information = 2131559022;

        public static int fragment_soft_otp_prelogin = 2131559023;

        public static int fragment_soft_otp_settings = 2131559024;

        public static int fragment_split_transaction_list = 2131559025;

        public static int fragment_start_investing = 2131559026;

        public static int fragment_super_loan_application_status = 2131559028;

        public static int fragment_tax_information = 2131559038;

        public static int fragment_tax_information_confirm = 2131559039;

        public static int fragment_tax_information_details = 2131559040;

        public static int fragment_traffic_fine_confirmation_kosovo = 2131559042;

        public static int fragment_traffic_fine_delete_vehicle_confirmation = 2131559043;

        public static int fragment_traffic_fine_details_kosovo = 2131559044;

        public static int fragment_traffic_fine_list = 2131559045;

        public static int fragment_traffic_fine_list_kosovo = 2131559046;

        public static int fragment_traffic_fine_vehicle_configurations = 2131559047;

        public static int fragment_traffic_fines_vehicle_details = 2131559048;

        public static int fragment_transaction_detail = 2131559049;

        public static int fragment_transactions = 2131559051;

        public static int fragment_transfer_between_my_accounts = 2131559052;

        public static int fragment_transfer_between_my_accounts_review = 2131559053;

        public static int fragment_transfer_menu = 2131559054;

        public static int fragment_transfer_to_bank_account = 2131559056;

        public static int fragment_transfer_to_mobile_beneficiary_list = 2131559057;

        public static int fragment_transfer_to_mobile_details = 2131559058;

        public static int fragment_transfer_to_mobile_registration_landing_page = 2131559059;

        public static int fragment_transfer_to_mobile_review = 2131559060;

        public static int fragment_transfer_to_mobile_send_invitation = 2131559061;

        public static int fragment_treasury_detail = 2131559062;

        public static int fragment_treasury_institutions = 2131559063;

        public static int fragment_treasury_payment_details = 2131559064;

        public static int fragment_treasury_payment_liabilities = 2131559065;

        public static int fragment_treasury_payment_summary = 2131559066;

        public static int fragment_tv_contract_information_input = 2131559067;

        public static int fragment_tv_payment_confirmation = 2131559068;

        public static int fragment_tv_recharge_details = 2131559069;

        public static int fragment_tv_recharge_select_provider = 2131559070;

        public static int fragment_uniref_payment = 2131559072;

        public static int fragment_uniref_payment_confirmation = 2131559073;

        public static int fragment_uniref_payment_detail = 2131559074;

        public static int fragment_university_selection = 2131559075;

        public static int fragment_unpaid_bills_selection = 2131559076;

        public static int fragment_user_rights = 2131559077;

        public static int fragment_vehicle_insurance_information = 2131559078;

        public static int fragment_withdrawal_history = 2131559085;

        public static int item_active_insurance = 2131559092;

        public static int item_assets_and_liabilities_list = 2131559095;

        public static int item_atk_payments_bill = 2131559096;

        public static int item_authorization_institution = 2131559097;

        public static int item_auto_complete_text_drop_down = 2131559098;

        public static int item_balance_key_value = 2131559099;

        public static int item_beneficiary = 2131559100;

        public static int item_beneficiary_account = 2131559101;

        public static int item_beneficiary_mobile = 2131559102;

        public static int item_beneficiary_money_request = 2131559103;

        public static int item_beneficiary_multiple = 2131559104;

        public static int item_bill = 2131559105;

        public static int item_bill_customer = 2131559106;

        public static int item_biller = 2131559107;

        public static int item_biller_selection = 2131559108;

        public static int item_bottom_sheet_amount = 2131559109;

        public static int item_bottom_sheet_category = 2131559110;

        public static int item_bottom_sheet_country = 2131559111;

        public static int item_bottom_sheet_currency = 2131559112;

        public static int item_bottom_sheet_employees = 2131559113;

        public static int item_bottom_sheet_incomes = 2131559115;

        public static int item_bottom_sheet_language = 2131559116;

        public static int item_bottom_sheet_loan = 2131559117;

        public static int item_bottom_sheet_new_message = 2131559118;

        public static int item_bottom_sheet_spending_type = 2131559120;

        public static int item_bottom_sheet_terms = 2131559121;

        public static int item_bottom_sheet_validity_and_atm = 2131559122;

        public static int item_budget_empty_information_card_view = 2131559123;

        public static int item_budget_overview_uncategorized_transaction = 2131559124;

        public static int item_budget_planned_spending = 2131559125;

        public static int item_budget_settings_selected_accounts = 2131559126;

        public static int item_budget_spendings_by_beneficiary = 2131559127;

        public static int item_budget_spendings_by_category = 2131559128;

        public static int item_budget_trancation_split_by_category = 2131559129;

        public static int item_car = 2131559130;

        public static int item_claim_title = 2131559136;

        public static int item_company_user = 2131559138;

        public static int item_contact_number = 2131559149;

        public static int item_contact_selection = 2131559150;

        public static int item_corp_cardless_deposit = 2131559151;

        public static int item_currency = 2131559155;

        public static int item_currency_rate_other = 2131559157;

        public static int item_currency_rate_to_all = 2131559158;

        public static int item_customer_account_selection = 2131559160;

        public static int item_customer_claim_message = 2131559161;

        public static int item_customer_search_account_selection = 2131559162;

        public static int item_deposit_accounting = 2131559168;

        public static int item_deposit_interest_rate = 2131559169;

        public static int item_drop_down_bkt_branch = 2131559172;

        public static int item_drop_down_key_value_w_icon = 2131559176;

        public static int item_ealbania_order_payment = 2131559179;

        public static int item_ealbania_payment_history = 2131559180;

        public static int item_economic_account = 2131559181;

        public static int item_education_selection = 2131559182;

        public static int item_emoney_transaction = 2131559183;

        public static int item_expandable_ealbania_order_liability = 2131559186;

        public static int item_expandable_shopping_items = 2131559187;

        public static int item_expandable_transaction = 2131559188;

        public static int item_expandable_transaction_header = 2131559189;

        public static int item_expandable_transaction_without_image = 2131559192;

        public static int item_expired_insurance = 2131559193;

        public static int item_family_member = 2131559195;

        public static int item_faq = 2131559196;

        public static int item_faqs_categories = 2131559197;

        public static int item_faqs_header = 2131559198;

        public static int item_faqs_question = 2131559199;

        public static int item_filter_category = 2131559200;

        public static int item_filter_company = 2131559201;

        public static int item_filter_removable = 2131559202;

        public static int item_header_and_separator = 2131559204;

        public static int item_illustration_placeholder = 2131559206;

        public static int item_insurance_category_menu = 2131559211;

        public static int item_insurance_date_picker = 2131559212;

        public static int item_insurance_dropdown = 2131559213;

        public static int item_insurance_family_member_info = 2131559214;

        public static int item_insurance_offer = 2131559215;

        public static int item_insurance_subcategory = 2131559216;

        public static int item_investment_enable = 2131559217;

        public static int item_investment_onboarding = 2131559218;

        public static int item_investment_position = 2131559219;

        public static int item_investment_questionnaire = 2131559220;

        public static int item_last_recharge = 2131559222;

        public static int item_linked_ips_account = 2131559223;

        public static int item_loading_state = 2131559224;

        public static int item_loan_next_payments = 2131559225;

        public static int item_marketing = 2131559229;

        public static int item_menu = 2131559231;

        public static int item_mobile_recharge_instutition = 2131559232;

        public static int item_mobile_recharge_offer = 2131559233;

        public static int item_money_request_select_contact = 2131559234;

        public static int item_money_request_settings = 2131559235;

        public static int item_money_requests = 2131559236;

        public static int item_multiple_account_selection = 2131559237;

        public static int item_my_application_add_card = 2131559238;

        public static int item_my_application_card = 2131559239;

        public static int item_my_application_empty = 2131559240;

        public static int item_my_application_error = 2131559241;

        public static int item_my_application_header = 2131559242;

        public static int item_my_application_loading = 2131559243;

        public static int item_my_network_contact_selection = 2131559244;

        public static int item_nearest_bkt = 2131559245;

        public static int item_nearest_bkt_filter_type = 2131559246;

        public static int item_notification = 2131559251;

        public static int item_notification_messages = 2131559252;

        public static int item_notification_widget = 2131559253;

        public static int item_overview_account = 2131559254;

        public static int item_overview_add_account = 2131559255;

        public static int item_overview_add_credit_card = 2131559256;

        public static int item_overview_add_deposit = 2131559257;

        public static int item_overview_add_digital_loan = 2131559258;

        public static int item_overview_add_pension = 2131559259;

        public static int item_overview_balance_loading = 2131559260;

        public static int item_overview_credit_card = 2131559261;

        public static int item_overview_deposit = 2131559262;

        public static int item_overview_emoney = 2131559263;

        public static int item_overview_error = 2131559264;

        public static int item_overview_investment = 2131559265;

        public static int item_overview_loading = 2131559266;

        public static int item_overview_loan = 2131559267;

        public static int item_overview_loan_offer = 2131559268;

        public static int item_overview_message = 2131559269;

        public static int item_overview_pension = 2131559270;

        public static int item_overview_title = 2131559271;

        public static int item_overview_transactions_container = 2131559272;

        public static int item_overview_transactions_loading = 2131559273;

        public static int item_overview_treasury = 2131559274;

        public static int item_paginated_transaction = 2131559275;

        public static int item_payment_plan = 2131559277;

        public static int item_pending_approval = 2131559278;

        public static int item_pending_approval_amount = 2131559279;

        public static int item_pending_approval_car_info = 2131559280;

        public static int item_pending_approval_credit_card = 2131559281;

        public static int item_pending_approval_currency_info = 2131559282;

        public static int item_pending_approval_deposit_info = 2131559283;

        public static int item_pending_approval_deposit_product = 2131559284;

        public static int item_pending_approval_detail_from = 2131559285;

        public static int item_pending_approval_divider = 2131559286;

        public static int item_pending_approval_from = 2131559287;

        public static int item_pending_approval_generic = 2131559288;

        public static int item_pending_approval_horizontal_generic_item = 2131559289;

        public static int item_pending_approval_information_view = 2131559290;

        public static int item_pending_approval_international_beneficiary = 2131559291;

        public static int item_pending_approval_liabilities = 2131559292;

        public static int item_pending_approval_person = 2131559293;

        public static int item_pending_approval_seperator = 2131559294;

        public static int item_pending_approval_subtitle = 2131559295;

        public static int item_pending_approval_title = 2131559296;

        public static int item_pending_approval_to = 2131559297;

        public static int item_pending_invitation = 2131559298;

        public static int item_pending_payment = 2131559299;

        public static int item_pending_transaction = 2131559300;

        public static int item_pension_offer = 2131559301;

        public static int item_pension_summary = 2131559302;

        public static int item_placeholder_second_type = 2131559303;

        public static int item_pre_login_button = 2131559304;

        public static int item_preferential_rates = 2131559305;

        public static int item_preferential_title = 2131559306;

        public static int item_prelogin_card = 2131559307;

        public static int item_previously_used_recharge = 2131559309;

        public static int item_product_menu = 2131559310;

        public static int item_product_menu_loading = 2131559311;

        public static int item_product_selection = 2131559312;

        public static int item_profile_avatar_selection = 2131559313;

        public static int item_qr_account = 2131559314;

        public static int item_qr_account_add = 2131559315;

        public static int item_queue_branch = 2131559316;

        public static int item_receive_payment_business = 2131559318;

        public static int item_recharge_date = 2131559320;

        public static int item_requests = 2131559322;

        public static int item_ria_order = 2131559323;

        public static int item_ria_recent_transaction = 2131559324;

        public static int item_select_from_contact = 2131559325;

        public static int item_selected_contacts = 2131559327;

        public static int item_selected_filter = 2131559328;

        public static int item_selected_member = 2131559329;

        public static int item_shopping_list = 2131559333;

        public static int item_shopping_product = 2131559334;

        public static int item_smart_pos = 2131559336;

        public static int item_sms_withdrawal = 2131559337;

        public static int item_split_bill_participants = 2131559339;

        public static int item_statistics_detail = 2131559344;

        public static int item_ticket = 2131559348;

        public static int item_top_transaction = 2131559349;

        public static int item_traffic_fine = 2131559350;

        public static int item_traffic_fine_payment = 2131559351;

        public static int item_traffic_fine_transaction = 2131559352;

        public static int item_transaction = 2131559353;

        public static int item_transaction_date_header = 2131559355;

        public static int item_transaction_detail_info = 2131559356;

        public static int item_transaction_double_line = 2131559357;

        public static int item_transaction_filter_currency = 2131559358;

        public static int item_transaction_filter_status = 2131559359;

        public static int item_transaction_filter_text = 2131559360;

        public static int item_transaction_filter_type = 2131559361;

        public static int item_transactions_filter_removable = 2131559365;

        public static int item_transfer = 2131559366;

        public static int item_transfer_messages = 2131559367;

        public static int item_treasury_institutions = 2131559369;

        public static int item_unpaid_bill = 2131559370;

        public static int item_unpaid_liabilities = 2131559371;

        public static int item_unpaid_pending_liabilities = 2131559372;

        public static int item_user_right = 2131559373;

        public static int item_user_right_monetary = 2131559374;

        public static int item_validation_card_type = 2131559375;

        public static int item_validation_card_type_header = 2131559376;

        public static int layout_base_transactions = 2131559378;

        public static int layout_branch_direction_details = 2131559379;

        public static int layout_claim_items = 2131559380;

        public static int layout_debited_credited_amount = 2131559381;

        public static int layout_debited_credited_amount_with_commission = 2131559382;

        public static int layout_my_applications_customer_decision = 2131559386;

        public static int layout_smartpay_success = 2131559388;

        public static int layout_vehicle_owner_information = 2131559392;

        public static int layout_withdrawal_deposit_success_extra_info = 2131559393;

        public static int notification_widget = 2131559470;

        public static int offer_discount_bottom_sheet = 2131559471;

        public static int view_insurance_check = 2131559547;

        public static int view_insurance_input = 2131559548;

        public static int widget_currency = 2131559562;

        public static int widget_item_currency = 2131559563;
    }

    public static final class string {

        public static int MAPS_API_KEY = 2132017154;

        public static int app_name = 2132017347;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017689;

        public static int default_web_client_id = 2132017905;

        public static int firebase_database_url = 2132018427;

        public static int gcm_defaultSenderId = 2132018457;

        public static int google_api_key = 2132018502;

        public static int google_app_id = 2132018503;

        public static int google_crash_reporting_api_key = 2132018504;

        public static int google_storage_bucket = 2132018505;

        public static int project_id = 2132019640;
    }

    public static final class xml {

        public static int currency_widget_info = 2132279296;

        public static int data_extraction_rules = 2132279297;

        public static int filepaths = 2132279298;
    }

    public static final class mipmap {

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_round = 2131755009;
    }

    public static final class navigation {

        public static int graph_account_details = 2131820544;

        public static int graph_account_settings = 2131820545;

        public static int graph_account_statement = 2131820546;

        public static int graph_account_statistics = 2131820547;

        public static int graph_account_summary = 2131820548;

        public static int graph_add_account = 2131820549;

        public static int graph_add_deposit = 2131820550;

        public static int graph_assets_and_liabilities = 2131820552;

        public static int graph_beneficiary = 2131820553;

        public static int graph_beneficiary_details = 2131820554;

        public static int graph_bills = 2131820555;

        public static int graph_branches_and_atm = 2131820557;

        public static int graph_budget = 2131820558;

        public static int graph_budget_planned_spending = 2131820559;

        public static int graph_budget_settings = 2131820560;

        public static int graph_budget_spendings_beneficiary = 2131820561;

        public static int graph_budget_uncategorized = 2131820562;

        public static int graph_business_profile_settings = 2131820563;

        public static int graph_cardless = 2131820564;

        public static int graph_change_password = 2131820566;

        public static int graph_claims = 2131820567;

        public static int graph_claims_details = 2131820568;

        public static int graph_corp_cardless = 2131820570;

        public static int graph_current_deposits = 2131820577;

        public static int graph_customer_claim = 2131820578;

        public static int graph_customer_insight = 2131820579;

        public static int graph_customer_insight_pending_invitations = 2131820580;

        public static int graph_customs_payment = 2131820581;

        public static int graph_deep_links = 2131820583;

        public static int graph_digital_loan = 2131820584;

        public static int graph_ealbania_payment = 2131820588;

        public static int graph_education_payment = 2131820589;

        public static int graph_einvoice = 2131820591;

        public static int graph_emoney = 2131820593;

        public static int graph_exchange = 2131820594;

        public static int graph_faqs = 2131820595;

        public static int graph_giro_payment = 2131820596;

        public static int graph_insurance = 2131820601;

        public static int graph_insurance_information = 2131820602;

        public static int graph_insurance_offer_detail = 2131820603;

        public static int graph_investment_close = 2131820604;

        public static int graph_investment_fund = 2131820605;

        public static int graph_investment_login_register = 2131820606;

        public static int graph_investment_my_market = 2131820607;

        public static int graph_investment_onboarding = 2131820608;

        public static int graph_investment_questionnaire = 2131820609;

        public static int graph_invoice_payment = 2131820610;

        public static int graph_invoice_payment_settings = 2131820611;

        public static int graph_loan = 2131820612;

        public static int graph_mobile_recharge = 2131820616;

        public static int graph_money_request = 2131820617;

        public static int graph_my_applications = 2131820618;

        public static int graph_my_finance = 2131820619;

        public static int graph_my_network = 2131820620;

        public static int graph_my_pref_requests = 2131820621;

        public static int graph_my_smart_pension = 2131820622;

        public static int graph_new_insurance = 2131820623;

        public static int graph_new_pension = 2131820624;

        public static int graph_notifications = 2131820625;

        public static int graph_notifications_messages = 2131820626;

        public static int graph_notifications_requests = 2131820627;

        public static int graph_overdraft_application = 2131820628;

        public static int graph_payment_treasury = 2131820629;

        public static int graph_payments = 2131820630;

        public static int graph_payments_tax = 2131820631;

        public static int graph_payments_transfers = 2131820632;

        public static int graph_pending_approval = 2131820633;

        public static int graph_lanralia = 2131820634;

        public static int graph_products = 2131820635;

        public static int graph_profile_settings = 2131820636;

        public static int graph_public_new_insurance = 2131820637;

        public static int graph_qr_account_details = 2131820638;

        public static int graph_qr_account_settings = 2131820639;

        public static int graph_qr_account_specify_amount = 2131820640;

        public static int graph_qr_deactivate = 2131820641;

        public static int graph_qr_soft_otp = 2131820642;

        public static int graph_queue_ticket = 2131820643;

        public static int graph_receive_money = 2131820644;

        public static int graph_requests_details = 2131820646;

        public static int graph_ria_money_transfer = 2131820647;

        public static int graph_scan_qr = 2131820648;

        public static int graph_send_money = 2131820649;

        public static int graph_smart_pension_send_funds = 2131820650;

        public static int graph_smart_pos = 2131820651;

        public static int graph_smartpay_create_account = 2131820652;

        public static int graph_smartpay_profile_settings = 2131820653;

        public static int graph_smartpay_qr_bill_payment = 2131820654;

        public static int graph_smartpay_qr_scan_transfer = 2131820655;

        public static int graph_soft_otp_pin_reset_card_validation = 2131820656;

        public static int graph_soft_otp_prelogin = 2131820657;

        public static int graph_split_bill = 2131820658;

        public static int graph_tax_payment_ks = 2131820661;

        public static int graph_traffic_fine = 2131820662;

        public static int graph_traffic_fine_kosovo = 2131820663;

        public static int graph_transaction_detail = 2131820664;

        public static int graph_transfer_beneficiary_list = 2131820665;

        public static int graph_transfer_between_my_accounts = 2131820666;

        public static int graph_transfer_domestic_international = 2131820667;

        public static int graph_transfer_mobile = 2131820669;

        public static int graph_transfer_to_bank_account = 2131820670;

        public static int graph_transfer_to_mobile_registration = 2131820671;

        public static int graph_transfers = 2131820672;

        public static int graph_treasury = 2131820673;

        public static int graph_tv_payment = 2131820674;

        public static int graph_uniref_payment = 2131820675;

        public static int graph_update_profile = 2131820676;
    }
}
