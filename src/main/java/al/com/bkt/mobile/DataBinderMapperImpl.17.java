package al.com.bkt.mobile;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids through lookup tables kept in nested holder
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the int-keyed name table. It is abstract and static, so it carries no instance
   * state, and the SparseArray is built lazily on the first access to this nested class.
   */
  private abstract static class InnerBrLookup {
    /**
     * The 270 passed here is an initial capacity for the SparseArray, not a bound on keys. The
     * array grows as entries are added. SparseArray keeps int keys sorted and uses binary search,
     * so lookups cost O(log n) and a missing key gives null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(270);
  }

  /**
   * Holder for the tag-to-layout table. It is abstract and holds only statics, so it is never
   * instantiated. Its static field is created the first time the nested class is touched, not when
   * the outer mapper loads.
   */
  private abstract static class LayoutIdMap {
    /**
     * The constructor argument is only an initial capacity for the table, not a limit on entries.
     * The map still resizes once its load factor is passed. Changing the number alters memory and
     * rehashing cost, not which keys can be stored. The map is static and shared, so it is filled
     * once per class load and read afterwards.
     */
    static final HashMap<String, Integer> INTEGER_MAP = new HashMap<String, Integer>(647);

    // Maps layout tag keys to their layout resource ids.
    private static void putLayoutIds() {
      // Every key is "layout/" plus the resource name plus "_0", so the string matches the tag
      // data binding writes on a bound layout's root view. A lookup with a tag that differs in any
      // character, or that comes from a layout without binding, gets null back from the HashMap
      // rather than an exception, so callers have to treat null as "not a bound layout".
      INTEGER_MAP.put("layout/item_faqs_question_0", R.layout.item_faqs_question);
      INTEGER_MAP.put("layout/item_filter_company_0", R.layout.item_filter_company);
      INTEGER_MAP.put("layout/item_filter_removable_0", R.layout.item_filter_removable);
      INTEGER_MAP.put("layout/item_header_and_separator_0", R.layout.item_header_and_separator);
      INTEGER_MAP.put("layout/item_illustration_placeholder_0", R.layout.item_illustration_placeholder);
      INTEGER_MAP.put("layout/item_insurance_category_menu_0", R.layout.item_insurance_category_menu);
      INTEGER_MAP.put("layout/item_insurance_date_picker_0", R.layout.item_insurance_date_picker);
      INTEGER_MAP.put("layout/item_insurance_dropdown_0", R.layout.item_insurance_dropdown);
      INTEGER_MAP.put("layout/item_insurance_family_member_info_0", R.layout.item_insurance_family_member_info);
      INTEGER_MAP.put("layout/item_insurance_offer_0", R.layout.item_insurance_offer);
      INTEGER_MAP.put("layout/item_insurance_subcategory_0", R.layout.item_insurance_subcategory);
      INTEGER_MAP.put("layout/item_investment_enable_0", R.layout.item_investment_enable);
      INTEGER_MAP.put("layout/item_investment_onboarding_0", R.layout.item_investment_onboarding);
      INTEGER_MAP.put("layout/item_investment_position_0", R.layout.item_investment_position);
      INTEGER_MAP.put("layout/item_investment_questionnaire_0", R.layout.item_investment_questionnaire);
      INTEGER_MAP.put("layout/item_last_recharge_0", R.layout.item_last_recharge);
      INTEGER_MAP.put("layout/item_linked_ips_account_0", R.layout.item_linked_ips_account);
      INTEGER_MAP.put("layout/item_loading_state_0", R.layout.item_loading_state);
      INTEGER_MAP.put("layout/item_loan_next_payments_0", R.layout.item_loan_next_payments);
      INTEGER_MAP.put("layout/item_marketing_0", R.layout.item_marketing);
      INTEGER_MAP.put("layout/item_menu_0", R.layout.item_menu);
      // The spelling "instutition" has to match the resource file name exactly. Correcting it in
      // only one of the key or the R reference breaks the match between the tag and the id.
      INTEGER_MAP.put("layout/item_mobile_recharge_instutition_0", R.layout.item_mobile_recharge_instutition);
      INTEGER_MAP.put("layout/item_mobile_recharge_offer_0", R.layout.item_mobile_recharge_offer);
      INTEGER_MAP.put("layout/item_money_request_select_contact_0", R.layout.item_money_request_select_contact);
      INTEGER_MAP.put("layout/item_money_request_settings_0", R.layout.item_money_request_settings);
      INTEGER_MAP.put("layout/item_money_requests_0", R.layout.item_money_requests);
      INTEGER_MAP.put("layout/item_my_application_add_card_0", R.layout.item_my_application_add_card);
      INTEGER_MAP.put("layout/item_my_application_card_0", R.layout.item_my_application_card);
      INTEGER_MAP.put("layout/item_my_application_empty_0", R.layout.item_my_application_empty);
      INTEGER_MAP.put("layout/item_my_application_error_0", R.layout.item_my_application_error);
      INTEGER_MAP.put("layout/item_my_application_header_0", R.layout.item_my_application_header);
      INTEGER_MAP.put("layout/item_my_application_loading_0", R.layout.item_my_application_loading);
      INTEGER_MAP.put("layout/item_my_network_contact_selection_0", R.layout.item_my_network_contact_selection);
      INTEGER_MAP.put("layout/item_nearest_bkt_0", R.layout.item_nearest_bkt);
      INTEGER_MAP.put("layout/item_nearest_bkt_filter_type_0", R.layout.item_nearest_bkt_filter_type);
      INTEGER_MAP.put("layout/item_notification_0", R.layout.item_notification);
      INTEGER_MAP.put("layout/item_notification_messages_0", R.layout.item_notification_messages);
      INTEGER_MAP.put("layout/item_overview_account_0", R.layout.item_overview_account);
      INTEGER_MAP.put("layout/item_overview_add_account_0", R.layout.item_overview_add_account);
      INTEGER_MAP.put("layout/item_overview_add_credit_card_0", R.layout.item_overview_add_credit_card);
      INTEGER_MAP.put("layout/item_overview_add_deposit_0", R.layout.item_overview_add_deposit);
      INTEGER_MAP.put("layout/item_overview_add_digital_loan_0", R.layout.item_overview_add_digital_loan);
      INTEGER_MAP.put("layout/item_overview_add_pension_0", R.layout.item_overview_add_pension);
      INTEGER_MAP.put("layout/item_overview_balance_loading_0", R.layout.item_overview_balance_loading);
      INTEGER_MAP.put("layout/item_overview_credit_card_0", R.layout.item_overview_credit_card);
      INTEGER_MAP.put("layout/item_overview_deposit_0", R.layout.item_overview_deposit);
      INTEGER_MAP.put("layout/item_overview_emoney_0", R.layout.item_overview_emoney);
      INTEGER_MAP.put("layout/item_overview_error_0", R.layout.item_overview_error);
      INTEGER_MAP.put("layout/item_overview_investment_0", R.layout.item_overview_investment);
      INTEGER_MAP.put("layout/item_overview_loading_0", R.layout.item_overview_loading);
      INTEGER_MAP.put("layout/item_overview_loan_0", R.layout.item_overview_loan);
      INTEGER_MAP.put("layout/item_overview_loan_offer_0", R.layout.item_overview_loan_offer);
      INTEGER_MAP.put("layout/item_overview_message_0", R.layout.item_overview_message);
      INTEGER_MAP.put("layout/item_overview_pension_0", R.layout.item_overview_pension);
      INTEGER_MAP.put("layout/item_overview_title_0", R.layout.item_overview_title);
      INTEGER_MAP.put("layout/item_overview_transactions_loading_0", R.layout.item_overview_transactions_loading);
      INTEGER_MAP.put("layout/item_overview_treasury_0", R.layout.item_overview_treasury);
      INTEGER_MAP.put("layout/item_paginated_transaction_0", R.layout.item_paginated_transaction);
      INTEGER_MAP.put("layout/item_payment_plan_0", R.layout.item_payment_plan);
      INTEGER_MAP.put("layout/item_pending_approval_0", R.layout.item_pending_approval);
      INTEGER_MAP.put("layout/item_pending_approval_amount_0", R.layout.item_pending_approval_amount);
      INTEGER_MAP.put("layout/item_pending_approval_car_info_0", R.layout.item_pending_approval_car_info);
      INTEGER_MAP.put("layout/item_pending_approval_credit_card_0", R.layout.item_pending_approval_credit_card);
      INTEGER_MAP.put("layout/item_pending_approval_currency_info_0", R.layout.item_pending_approval_currency_info);
      INTEGER_MAP.put("layout/item_pending_approval_deposit_info_0", R.layout.item_pending_approval_deposit_info);
      INTEGER_MAP.put("layout/item_pending_approval_deposit_product_0", R.layout.item_pending_approval_deposit_product);
      INTEGER_MAP.put("layout/item_pending_approval_detail_from_0", R.layout.item_pending_approval_detail_from);
      INTEGER_MAP.put("layout/item_pending_approval_divider_0", R.layout.item_pending_approval_divider);
      INTEGER_MAP.put("layout/item_pending_approval_from_0", R.layout.item_pending_approval_from);
      INTEGER_MAP.put("layout/item_pending_approval_generic_0", R.layout.item_pending_approval_generic);
      INTEGER_MAP.put("layout/item_pending_approval_horizontal_generic_item_0", R.layout.item_pending_approval_horizontal_generic_item);
      INTEGER_MAP.put("layout/item_pending_approval_information_view_0", R.layout.item_pending_approval_information_view);
      INTEGER_MAP.put("layout/item_pending_approval_international_beneficiary_0", R.layout.item_pending_approval_international_beneficiary);
      INTEGER_MAP.put("layout/item_pending_approval_liabilities_0", R.layout.item_pending_approval_liabilities);
      INTEGER_MAP.put("layout/item_pending_approval_person_0", R.layout.item_pending_approval_person);
      // "seperator" is written the same way in the key and in R.layout. Both must stay identical
      // to the XML file name for the lookup to succeed.
      INTEGER_MAP.put("layout/item_pending_approval_seperator_0", R.layout.item_pending_approval_seperator);
      INTEGER_MAP.put("layout/item_pending_approval_subtitle_0", R.layout.item_pending_approval_subtitle);
      INTEGER_MAP.put("layout/item_pending_approval_title_0", R.layout.item_pending_approval_title);
      INTEGER_MAP.put("layout/item_pending_approval_to_0", R.layout.item_pending_approval_to);
      INTEGER_MAP.put("layout/item_pending_invitation_0", R.layout.item_pending_invitation);
      INTEGER_MAP.put("layout/item_pending_payment_0", R.layout.item_pending_payment);
      INTEGER_MAP.put("layout/item_pending_transaction_0", R.layout.item_pending_transaction);
      INTEGER_MAP.put("layout/item_pension_offer_0", R.layout.item_pension_offer);
      INTEGER_MAP.put("layout/item_pension_summary_0", R.layout.item_pension_summary);
      INTEGER_MAP.put("layout/item_placeholder_second_type_0", R.layout.item_placeholder_second_type);
      INTEGER_MAP.put("layout/item_pre_login_button_0", R.layout.item_pre_login_button);
      INTEGER_MAP.put("layout/item_preferential_rates_0", R.layout.item_preferential_rates);
      INTEGER_MAP.put("layout/item_preferential_title_0", R.layout.item_preferential_title);
      INTEGER_MAP.put("layout/item_prelogin_card_0", R.layout.item_prelogin_card);
      INTEGER_MAP.put("layout/item_previously_used_recharge_0", R.layout.item_previously_used_recharge);
      INTEGER_MAP.put("layout/item_product_menu_0", R.layout.item_product_menu);
      INTEGER_MAP.put("layout/item_product_menu_loading_0", R.layout.item_product_menu_loading);
      INTEGER_MAP.put("layout/item_profile_avatar_selection_0", R.layout.item_profile_avatar_selection);
      INTEGER_MAP.put("layout/item_qr_account_0", R.layout.item_qr_account);
      INTEGER_MAP.put("layout/item_qr_account_add_0", R.layout.item_qr_account_add);
      INTEGER_MAP.put("layout/item_queue_branch_0", R.layout.item_queue_branch);
      INTEGER_MAP.put("layout/item_receive_payment_business_0", R.layout.item_receive_payment_business);
      INTEGER_MAP.put("layout/item_recharge_date_0", R.layout.item_recharge_date);
      INTEGER_MAP.put("layout/item_requests_0", R.layout.item_requests);
      INTEGER_MAP.put("layout/item_ria_order_0", R.layout.item_ria_order);
      INTEGER_MAP.put("layout/item_ria_recent_transaction_0", R.layout.item_ria_recent_transaction);
      INTEGER_MAP.put("layout/item_select_from_contact_0", R.layout.item_select_from_contact);
      INTEGER_MAP.put("layout/item_selected_contacts_0", R.layout.item_selected_contacts);
      INTEGER_MAP.put("layout/item_selected_filter_0", R.layout.item_selected_filter);
      INTEGER_MAP.put("layout/item_selected_member_0", R.layout.item_selected_member);
      INTEGER_MAP.put("layout/item_shopping_list_0", R.layout.item_shopping_list);
      INTEGER_MAP.put("layout/item_shopping_product_0", R.layout.item_shopping_product);
      INTEGER_MAP.put("layout/item_smart_pos_0", R.layout.item_smart_pos);
      INTEGER_MAP.put("layout/item_sms_withdrawal_0", R.layout.item_sms_withdrawal);
      INTEGER_MAP.put("layout/item_split_bill_participants_0", R.layout.item_split_bill_participants);
      INTEGER_MAP.put("layout/item_statistics_detail_0", R.layout.item_statistics_detail);
      INTEGER_MAP.put("layout/item_ticket_0", R.layout.item_ticket);
      INTEGER_MAP.put("layout/item_top_transaction_0", R.layout.item_top_transaction);
      INTEGER_MAP.put("layout/item_traffic_fine_0", R.layout.item_traffic_fine);
      INTEGER_MAP.put("layout/item_traffic_fine_payment_0", R.layout.item_traffic_fine_payment);
      INTEGER_MAP.put("layout/item_traffic_fine_transaction_0", R.layout.item_traffic_fine_transaction);
      INTEGER_MAP.put("layout/item_transaction_0", R.layout.item_transaction);
      INTEGER_MAP.put("layout/item_transaction_date_header_0", R.layout.item_transaction_date_header);
      INTEGER_MAP.put("layout/item_transaction_detail_info_0", R.layout.item_transaction_detail_info);
      INTEGER_MAP.put("layout/item_transaction_double_line_0", R.layout.item_transaction_double_line);
      INTEGER_MAP.put("layout/item_transaction_filter_currency_0", R.layout.item_transaction_filter_currency);
      INTEGER_MAP.put("layout/item_transaction_filter_status_0", R.layout.item_transaction_filter_status);
      INTEGER_MAP.put("layout/item_transaction_filter_text_0", R.layout.item_transaction_filter_text);
      INTEGER_MAP.put("layout/item_transaction_filter_type_0", R.layout.item_transaction_filter_type);
      INTEGER_MAP.put("layout/item_transactions_filter_removable_0", R.layout.item_transactions_filter_removable);
      INTEGER_MAP.put("layout/item_transfer_0", R.layout.item_transfer);
      INTEGER_MAP.put("layout/item_transfer_messages_0", R.layout.item_transfer_messages);
      INTEGER_MAP.put("layout/item_treasury_institutions_0", R.layout.item_treasury_institutions);
      INTEGER_MAP.put("layout/item_unpaid_bill_0", R.layout.item_unpaid_bill);
      INTEGER_MAP.put("layout/item_unpaid_liabilities_0", R.layout.item_unpaid_liabilities);
      INTEGER_MAP.put("layout/item_unpaid_pending_liabilities_0", R.layout.item_unpaid_pending_liabilities);
      INTEGER_MAP.put("layout/item_user_right_0", R.layout.item_user_right);
      INTEGER_MAP.put("layout/item_user_right_monetary_0", R.layout.item_user_right_monetary);
      INTEGER_MAP.put("layout/item_validation_card_type_0", R.layout.item_validation_card_type);
      INTEGER_MAP.put("layout/item_validation_card_type_header_0", R.layout.item_validation_card_type_header);
      // Entries from here on use the "layout_" prefix instead of "item_". The key is still the
      // full resource name plus "_0", so no prefix is removed when the tag is built.
      INTEGER_MAP.put("layout/layout_base_transactions_0", R.layout.layout_base_transactions);
      INTEGER_MAP.put("layout/layout_branch_direction_details_0", R.layout.layout_branch_direction_details);
      INTEGER_MAP.put("layout/layout_claim_items_0", R.layout.layout_claim_items);
      INTEGER_MAP.put("layout/layout_debited_credited_amount_0", R.layout.layout_debited_credited_amount);
      INTEGER_MAP.put("layout/layout_debited_credited_amount_with_commission_0", R.layout.layout_debited_credited_amount_with_commission);
      INTEGER_MAP.put("layout/layout_my_applications_customer_decision_0", R.layout.layout_my_applications_customer_decision);
      INTEGER_MAP.put("layout/layout_smartpay_success_0", R.layout.layout_smartpay_success);
      INTEGER_MAP.put("layout/layout_vehicle_owner_information_0", R.layout.layout_vehicle_owner_information);
      INTEGER_MAP.put("layout/layout_withdrawal_deposit_success_extra_info_0", R.layout.layout_withdrawal_deposit_success_extra_info);
      // This name has neither the item_ nor the layout_ prefix. The same "layout/" plus "_0"
      // pattern still applies, because the key depends only on the resource name.
      INTEGER_MAP.put("layout/offer_discount_bottom_sheet_0", R.layout.offer_discount_bottom_sheet);
      INTEGER_MAP.put("layout/view_insurance_check_0", R.layout.view_insurance_check);
      INTEGER_MAP.put("layout/view_insurance_input_0", R.layout.view_insurance_input);
    }
  }
}
