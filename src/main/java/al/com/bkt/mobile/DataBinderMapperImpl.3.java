package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterCompanyBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceFamilyMemberInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentEnableBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentPositionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ItemLastRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoadingStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMarketingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewEmoneyBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to their generated binding classes. This file covers only ids 501 to 550, each
 * paired with one item layout. Every case follows the same shape, so a new layout in this range
 * needs a case number, an expected tag literal and an Impl constructor, all kept in step with each
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout indices 501..550, checking the root view's tag first
    private final ViewDataBinding createLayoutBinding(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Dispatch is on the integer layout id alone. The tag is only checked after the id has
        // picked a case, so a view carrying a valid tag for a different layout still fails inside
        // the case chosen by the id. Case labels must stay unique, and each must match the id the
        // caller passes for that layout, or the wrong binding class is built.
        switch (layoutId) {
            // The pattern here repeats for every case. The literal is the only tag accepted for
            // this id, and any other value, including null, falls through to the throw. Calling
            // equals on the literal rather than on the tag means a null tag never raises a
            // NullPointerException here. It becomes an IllegalArgumentException with "Received:
            // null" in the message instead.
            case 501: {
                    // The match is exact and case-sensitive, so the path prefix and the "_0"
                    // suffix are both part of the required value. A tag that differs only in that
                    // suffix is rejected just like an unrelated string.
                    if ("layout/item_faqs_question_0".equals(tag)) {
                    // The binding is built on the view that was passed in, with the component
                    // forwarded unchanged. Nothing in this method inflates a new view, so the
                    // caller owns the view and must already hold the inflated layout.
                    return new ItemFaqsQuestionBindingImpl(dataBindingComponent, view);
                }
                    // This throw is reached only when the id is known but the tag disagrees, so it
                    // marks a mismatch between the layout id and the view's root tag. The message
                    // embeds the received tag through string concatenation, so the caller sees the
                    // actual value, or "null", when tracing which view was handed over.
                    throw new IllegalArgumentException("The tag for item_faqs_question is invalid. Received: " + tag);
                }
            case 502: {
                    if ("layout/item_filter_company_0".equals(tag)) {
                    return new ItemFilterCompanyBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_filter_company is invalid. Received: " + tag);
                }
            case 503: {
                    if ("layout/item_filter_removable_0".equals(tag)) {
                    return new ItemFilterRemovableBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_filter_removable is invalid. Received: " + tag);
                }
            case 504: {
                    if ("layout/item_header_and_separator_0".equals(tag)) {
                    return new ItemHeaderAndSeparatorBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_header_and_separator is invalid. Received: " + tag);
                }
            case 505: {
                    if ("layout/item_illustration_placeholder_0".equals(tag)) {
                    return new ItemIllustrationPlaceholderBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_illustration_placeholder is invalid. Received: " + tag);
                }
            case 506: {
                    if ("layout/item_insurance_category_menu_0".equals(tag)) {
                    return new ItemInsuranceCategoryMenuBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_category_menu is invalid. Received: " + tag);
                }
            case 507: {
                    if ("layout/item_insurance_date_picker_0".equals(tag)) {
                    return new ItemInsuranceDatePickerBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_date_picker is invalid. Received: " + tag);
                }
            case 508: {
                    if ("layout/item_insurance_dropdown_0".equals(tag)) {
                    return new ItemInsuranceDropdownBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_dropdown is invalid. Received: " + tag);
                }
            case 509: {
                    if ("layout/item_insurance_family_member_info_0".equals(tag)) {
                    return new ItemInsuranceFamilyMemberInfoBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_family_member_info is invalid. Received: " + tag);
                }
            case 510: {
                    if ("layout/item_insurance_offer_0".equals(tag)) {
                    return new ItemInsuranceOfferBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_offer is invalid. Received: " + tag);
                }
            case 511: {
                    if ("layout/item_insurance_subcategory_0".equals(tag)) {
                    return new ItemInsuranceSubcategoryBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_insurance_subcategory is invalid. Received: " + tag);
                }
            case 512: {
                    if ("layout/item_investment_enable_0".equals(tag)) {
                    return new ItemInvestmentEnableBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_investment_enable is invalid. Received: " + tag);
                }
            case 513: {
                    if ("layout/item_investment_onboarding_0".equals(tag)) {
                    return new ItemInvestmentOnboardingBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_investment_onboarding is invalid. Received: " + tag);
                }
            case 514: {
                    if ("layout/item_investment_position_0".equals(tag)) {
                    return new ItemInvestmentPositionBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_investment_position is invalid. Received: " + tag);
                }
            case 515: {
                    if ("layout/item_investment_questionnaire_0".equals(tag)) {
                    return new ItemInvestmentQuestionnaireBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_investment_questionnaire is invalid. Received: " + tag);
                }
            case 516: {
                    if ("layout/item_last_recharge_0".equals(tag)) {
                    return new ItemLastRechargeBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_last_recharge is invalid. Received: " + tag);
                }
            case 517: {
                    if ("layout/item_linked_ips_account_0".equals(tag)) {
                    return new ItemLinkedIpsAccountBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_linked_ips_account is invalid. Received: " + tag);
                }
            case 518: {
                    if ("layout/item_loading_state_0".equals(tag)) {
                    return new ItemLoadingStateBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
                }
            case 519: {
                    if ("layout/item_loan_next_payments_0".equals(tag)) {
                    return new ItemLoanNextPaymentsBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_loan_next_payments is invalid. Received: " + tag);
                }
            case 520: {
                    if ("layout/item_marketing_0".equals(tag)) {
                    return new ItemMarketingBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_marketing is invalid. Received: " + tag);
                }
            case 521: {
                    if ("layout/item_menu_0".equals(tag)) {
                    return new ItemMenuBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
            // The layout name, tag literal, class name and message all share the same spelling
            // here. Changing one of them alone breaks the match, so any rename has to touch all
            // four together.
            case 522: {
                    // As in every other case, the tag literal must equal the value carried by the
                    // inflated view character for character. Changing only the class name leaves
                    // the check as it is.
                    if ("layout/item_mobile_recharge_instutition_0".equals(tag)) {
                    return new ItemMobileRechargeInstutitionBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_instutition is invalid. Received: " + tag);
                }
            case 523: {
                    if ("layout/item_mobile_recharge_offer_0".equals(tag)) {
                    return new ItemMobileRechargeOfferBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_offer is invalid. Received: " + tag);
                }
            case 524: {
                    if ("layout/item_money_request_select_contact_0".equals(tag)) {
                    return new ItemMoneyRequestSelectContactBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_money_request_select_contact is invalid. Received: " + tag);
                }
            case 525: {
                    if ("layout/item_money_request_settings_0".equals(tag)) {
                    return new ItemMoneyRequestSettingsBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_money_request_settings is invalid. Received: " + tag);
                }
            case 526: {
                    if ("layout/item_money_requests_0".equals(tag)) {
                    return new ItemMoneyRequestsBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_money_requests is invalid. Received: " + tag);
                }
            case 527: {
                    if ("layout/item_my_application_add_card_0".equals(tag)) {
                    return new ItemMyApplicationAddCardBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_add_card is invalid. Received: " + tag);
                }
            case 528: {
                    if ("layout/item_my_application_card_0".equals(tag)) {
                    return new ItemMyApplicationCardBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_card is invalid. Received: " + tag);
                }
            case 529: {
                    if ("layout/item_my_application_empty_0".equals(tag)) {
                    return new ItemMyApplicationEmptyBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_empty is invalid. Received: " + tag);
                }
            case 530: {
                    if ("layout/item_my_application_error_0".equals(tag)) {
                    return new ItemMyApplicationErrorBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_error is invalid. Received: " + tag);
                }
            case 531: {
                    if ("layout/item_my_application_header_0".equals(tag)) {
                    return new ItemMyApplicationHeaderBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_header is invalid. Received: " + tag);
                }
            case 532: {
                    if ("layout/item_my_application_loading_0".equals(tag)) {
                    return new ItemMyApplicationLoadingBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_application_loading is invalid. Received: " + tag);
                }
            case 533: {
                    if ("layout/item_my_network_contact_selection_0".equals(tag)) {
                    return new ItemMyNetworkContactSelectionBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_my_network_contact_selection is invalid. Received: " + tag);
                }
            case 534: {
                    if ("layout/item_nearest_bkt_0".equals(tag)) {
                    return new ItemNearestBktBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt is invalid. Received: " + tag);
                }
            case 535: {
                    if ("layout/item_nearest_bkt_filter_type_0".equals(tag)) {
                    return new ItemNearestBktFilterTypeBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt_filter_type is invalid. Received: " + tag);
                }
            case 536: {
                    if ("layout/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
            case 537: {
                    if ("layout/item_notification_messages_0".equals(tag)) {
                    return new ItemNotificationMessagesBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_notification_messages is invalid. Received: " + tag);
                }
            // Cases 538 to 550 cover the overview item layouts. Their ids are consecutive in
            // import order, so adding a layout in the middle would shift the ids after it and
            // every literal paired with them.
            case 538: {
                    if ("layout/item_overview_account_0".equals(tag)) {
                    return new ItemOverviewAccountBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_account is invalid. Received: " + tag);
                }
            case 539: {
                    if ("layout/item_overview_add_account_0".equals(tag)) {
                    return new ItemOverviewAddAccountBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_add_account is invalid. Received: " + tag);
                }
            case 540: {
                    if ("layout/item_overview_add_credit_card_0".equals(tag)) {
                    return new ItemOverviewAddCreditCardBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_add_credit_card is invalid. Received: " + tag);
                }
            case 541: {
                    if ("layout/item_overview_add_deposit_0".equals(tag)) {
                    return new ItemOverviewAddDepositBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_add_deposit is invalid. Received: " + tag);
                }
            case 542: {
                    if ("layout/item_overview_add_digital_loan_0".equals(tag)) {
                    return new ItemOverviewAddDigitalLoanBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_add_digital_loan is invalid. Received: " + tag);
                }
            case 543: {
                    if ("layout/item_overview_add_pension_0".equals(tag)) {
                    return new ItemOverviewAddPensionBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_add_pension is invalid. Received: " + tag);
                }
            case 544: {
                    if ("layout/item_overview_balance_loading_0".equals(tag)) {
                    return new ItemOverviewBalanceLoadingBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_balance_loading is invalid. Received: " + tag);
                }
            case 545: {
                    if ("layout/item_overview_credit_card_0".equals(tag)) {
                    return new ItemOverviewCreditCardBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_credit_card is invalid. Received: " + tag);
                }
            case 546: {
                    if ("layout/item_overview_deposit_0".equals(tag)) {
                    return new ItemOverviewDepositBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_deposit is invalid. Received: " + tag);
                }
            case 547: {
                    if ("layout/item_overview_emoney_0".equals(tag)) {
                    return new ItemOverviewEmoneyBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_emoney is invalid. Received: " + tag);
                }
            case 548: {
                    if ("layout/item_overview_error_0".equals(tag)) {
                    return new ItemOverviewErrorBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_error is invalid. Received: " + tag);
                }
            case 549: {
                    if ("layout/item_overview_investment_0".equals(tag)) {
                    return new ItemOverviewInvestmentBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_investment is invalid. Received: " + tag);
                }
            // This is the last id handled in this file. Ids above 550 match no case and fall
            // through to the null return below.
            case 550: {
                    if ("layout/item_overview_loading_0".equals(tag)) {
                    return new ItemOverviewLoadingBindingImpl(dataBindingComponent, view);
                }
                    throw new IllegalArgumentException("The tag for item_overview_loading is invalid. Received: " + tag);
                }
        }
        // Reached for any id outside 501 to 550. The result is null, not an exception, so callers
        // must treat null as "not handled here" rather than assume a binding is always returned.
        // An unknown id is therefore never reported as a tag mismatch; only a known id with the
        // wrong tag throws.
        return null;
    }

}
