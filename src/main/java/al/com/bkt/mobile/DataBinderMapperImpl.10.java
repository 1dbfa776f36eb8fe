package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfflineBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreLoginLanraliaBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRequestsHistoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProductsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This mapper turns a numeric layout id plus the view's tag into a concrete ViewDataBinding. The
 * shown range method covers the offer, overdraft, payment, pension, police, preferential, profile,
 * public insurance and QR amount screens. Each case follows the same three-step pattern: compare
 * the tag string, construct, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 301..350, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int tag, Object object) {
    // The int selects which layout is expected, and the object is then checked against that
    // layout's tag string. Both must agree before a binding is built. An id is never inferred from
    // the string alone, so two cases with the same literal could not conflict. Each id maps to
    // exactly one literal and one binding class.
    switch(tag) {
          // Ids run in steps of one from 301 to 350 with no gaps, one case per layout. Adding a
          // layout inside this range means shifting the following ids and keeping the other
          // methods that use the same numbering in step. If they drift apart, an id would be
          // paired with the wrong tag and throw.
          case  301: {
            // The literal is the receiver of equals so that a null or non-String object never
            // throws a NullPointerException here. Only an exact, case-sensitive String match
            // passes, so "layout/fragment_offer_coverage_0 " with a trailing space, or a different
            // suffix, is rejected.
            if ("layout/fragment_offer_coverage_0".equals(object)) {
              // The component is passed through unchanged and may be whatever the caller supplied.
              // Nothing here checks the view or the component for null before the constructor
              // runs.
              return new FragmentOfferCoverageBindingImpl(component, view);
            }
            // Every case fails hard once its id matches but the tag string does not. A null tag
            // also lands here, because the literal is the receiver of equals and equals(null) is
            // false. In that case the message reads "Received: null" rather than a
            // NullPointerException being thrown. A tag from another layout gives a message that
            // names both the expected layout and the string actually found.
            throw new IllegalArgumentException("The tag for fragment_offer_coverage is invalid. Received: " + object);
          }
          case  302: {
            if ("layout/fragment_offer_description_0".equals(object)) {
              return new FragmentOfferDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offer_description is invalid. Received: " + object);
          }
          case  303: {
            if ("layout/fragment_offer_faq_0".equals(object)) {
              return new FragmentOfferFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offer_faq is invalid. Received: " + object);
          }
          case  304: {
            if ("layout/fragment_offline_bill_detail_0".equals(object)) {
              return new FragmentOfflineBillDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offline_bill_detail is invalid. Received: " + object);
          }
          case  305: {
            if ("layout/fragment_overdraft_application_faq_0".equals(object)) {
              return new FragmentOverdraftApplicationFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_faq is invalid. Received: " + object);
          }
          case  306: {
            if ("layout/fragment_overdraft_application_landing_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing is invalid. Received: " + object);
          }
          case  307: {
            if ("layout/fragment_overdraft_application_landing_detail_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail is invalid. Received: " + object);
          }
          // Case 307 and case 308 have tags where one is a prefix of the other
          // ("..._landing_detail_0" and "..._landing_detail_child_0"). Because equals compares
          // whole strings, the shorter tag never accepts the longer one, and neither accepts the
          // other.
          case  308: {
            if ("layout/fragment_overdraft_application_landing_detail_child_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingDetailChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail_child is invalid. Received: " + object);
          }
          case  309: {
            if ("layout/fragment_overdraft_application_order_confirmation_0".equals(object)) {
              return new FragmentOverdraftApplicationOrderConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_order_confirmation is invalid. Received: " + object);
          }
          case  310: {
            if ("layout/fragment_overdraft_application_personal_information_0".equals(object)) {
              return new FragmentOverdraftApplicationPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_personal_information is invalid. Received: " + object);
          }
          case  311: {
            if ("layout/fragment_overdraft_application_settings_0".equals(object)) {
              return new FragmentOverdraftApplicationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_settings is invalid. Received: " + object);
          }
          case  312: {
            if ("layout/fragment_overdraft_application_status_0".equals(object)) {
              return new FragmentOverdraftApplicationStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_status is invalid. Received: " + object);
          }
          case  313: {
            if ("layout/fragment_overdraft_application_work_education_information_0".equals(object)) {
              return new FragmentOverdraftApplicationWorkEducationInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_work_education_information is invalid. Received: " + object);
          }
          case  314: {
            if ("layout/fragment_overview_0".equals(object)) {
              return new FragmentOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + object);
          }
          case  315: {
            if ("layout/fragment_payment_information_0".equals(object)) {
              return new FragmentPaymentInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + object);
          }
          case  316: {
            if ("layout/fragment_payment_review_0".equals(object)) {
              return new FragmentPaymentReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + object);
          }
          case  317: {
            if ("layout/fragment_payment_transfer_to_bank_account_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account is invalid. Received: " + object);
          }
          case  318: {
            if ("layout/fragment_payment_transfer_to_bank_account_details_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_details is invalid. Received: " + object);
          }
          case  319: {
            if ("layout/fragment_payment_transfer_to_bank_account_review_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_review is invalid. Received: " + object);
          }
          case  320: {
            if ("layout/fragment_payments_transfers_0".equals(object)) {
              return new FragmentPaymentsTransfersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payments_transfers is invalid. Received: " + object);
          }
          case  321: {
            if ("layout/fragment_pending_approval_confirmation_0".equals(object)) {
              return new FragmentPendingApprovalConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pending_approval_confirmation is invalid. Received: " + object);
          }
          case  322: {
            if ("layout/fragment_pending_approval_list_0".equals(object)) {
              return new FragmentPendingApprovalListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pending_approval_list is invalid. Received: " + object);
          }
          case  323: {
            if ("layout/fragment_pension_auto_deposit_0".equals(object)) {
              return new FragmentPensionAutoDepositBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_auto_deposit is invalid. Received: " + object);
          }
          case  324: {
            if ("layout/fragment_pension_customer_information_0".equals(object)) {
              return new FragmentPensionCustomerInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_customer_information is invalid. Received: " + object);
          }
          case  325: {
            if ("layout/fragment_pension_offer_detail_0".equals(object)) {
              return new FragmentPensionOfferDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_offer_detail is invalid. Received: " + object);
          }
          case  326: {
            if ("layout/fragment_pension_offers_0".equals(object)) {
              return new FragmentPensionOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_offers is invalid. Received: " + object);
          }
          case  327: {
            if ("layout/fragment_pension_payment_0".equals(object)) {
              return new FragmentPensionPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_payment is invalid. Received: " + object);
          }
          case  328: {
            if ("layout/fragment_pension_payment_confirmation_0".equals(object)) {
              return new FragmentPensionPaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_payment_confirmation is invalid. Received: " + object);
          }
          case  329: {
            if ("layout/fragment_police_code_validation_0".equals(object)) {
              return new FragmentPoliceCodeValidationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_code_validation is invalid. Received: " + object);
          }
          case  330: {
            if ("layout/fragment_police_payment_confirmation_0".equals(object)) {
              return new FragmentPolicePaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_payment_confirmation is invalid. Received: " + object);
          }
          case  331: {
            if ("layout/fragment_police_payment_detail_0".equals(object)) {
              return new FragmentPolicePaymentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_payment_detail is invalid. Received: " + object);
          }
          // The expected string "layout/fragment_pre_login_lanralia_0" keeps the underscore between
          // "pre" and "login". Cases 337 and 338 use "prelogin" as one word. A tag must match its
          // own case's spelling exactly, so these two spellings are not interchangeable.
          case  332: {
            if ("layout/fragment_pre_login_lanralia_0".equals(object)) {
              return new FragmentPreLoginLanraliaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pre_login_lanralia is invalid. Received: " + object);
          }
          case  333: {
            if ("layout/fragment_preferential_rate_confirmation_0".equals(object)) {
              return new FragmentPreferentialRateConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_confirmation is invalid. Received: " + object);
          }
          case  334: {
            if ("layout/fragment_preferential_rate_details_0".equals(object)) {
              return new FragmentPreferentialRateDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_details is invalid. Received: " + object);
          }
          case  335: {
            if ("layout/fragment_preferential_rate_information_0".equals(object)) {
              return new FragmentPreferentialRateInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_information is invalid. Received: " + object);
          }
          case  336: {
            if ("layout/fragment_preferential_requests_history_0".equals(object)) {
              return new FragmentPreferentialRequestsHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_requests_history is invalid. Received: " + object);
          }
          case  337: {
            if ("layout/fragment_prelogin_smart_invest_login_0".equals(object)) {
              return new FragmentPreloginSmartInvestLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_login is invalid. Received: " + object);
          }
          case  338: {
            if ("layout/fragment_prelogin_smart_invest_register_0".equals(object)) {
              return new FragmentPreloginSmartInvestRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_register is invalid. Received: " + object);
          }
          // Case 339 expects the plural "fragment_products", and case 320 expects
          // "fragment_payments_transfers" with a plural first word. A singular form of either
          // string would fall into the throw branch.
          case  339: {
            if ("layout/fragment_products_0".equals(object)) {
              return new FragmentProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + object);
          }
          case  340: {
            if ("layout/fragment_profile_avatar_selection_0".equals(object)) {
              return new FragmentProfileAvatarSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_avatar_selection is invalid. Received: " + object);
          }
          case  341: {
            if ("layout/fragment_profile_settings_0".equals(object)) {
              return new FragmentProfileSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + object);
          }
          case  342: {
            if ("layout/fragment_property_insurance_information_0".equals(object)) {
              return new FragmentPropertyInsuranceInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_property_insurance_information is invalid. Received: " + object);
          }
          case  343: {
            // Cases 317 to 319 share the prefix "fragment_payment_transfer_to_bank_account". The
            // bare form with no suffix belongs only to 317, the "_details" form only to 318, and
            // the "_review" form only to 319.
            if ("layout/fragment_public_insurance_categories_0".equals(object)) {
              return new FragmentPublicInsuranceCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_categories is invalid. Received: " + object);
          }
          case  344: {
            // The pension cases run in order from 323 to 328. The pension payment tag of 327 and
            // its confirmation tag in 328 differ only by the "_confirmation" suffix, and
            // whole-string equality keeps them apart.
            if ("layout/fragment_public_insurance_offer_detail_0".equals(object)) {
              return new FragmentPublicInsuranceOfferDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_offer_detail is invalid. Received: " + object);
          }
          case  345: {
            // The police cases run from 329 to 331, covering code validation, payment confirmation
            // and payment detail. Each accepts only its own "_0" tag.
            if ("layout/fragment_public_insurance_offers_0".equals(object)) {
              return new FragmentPublicInsuranceOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_offers is invalid. Received: " + object);
          }
          case  346: {
            if ("layout/fragment_public_insurance_subcategory_selection_0".equals(object)) {
              return new FragmentPublicInsuranceSubcategorySelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_subcategory_selection is invalid. Received: " + object);
          }
          // Case 340 and case 341 both start with "fragment_profile_". Only the full string
          // decides the match, so a selection tag passed with id 341 throws rather than creating a
          // settings binding.
          case  347: {
            if ("layout/fragment_public_offer_coverage_0".equals(object)) {
              return new FragmentPublicOfferCoverageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_coverage is invalid. Received: " + object);
          }
          case  348: {
            if ("layout/fragment_public_offer_description_0".equals(object)) {
              return new FragmentPublicOfferDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_description is invalid. Received: " + object);
          }
          case  349: {
            if ("layout/fragment_public_offer_faq_0".equals(object)) {
              return new FragmentPublicOfferFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_faq is invalid. Received: " + object);
          }
          // This is the last id in the range. A tag for an id of 351 or above is not examined here
          // at all, since control skips to the return null below.
          case  350: {
            if ("layout/fragment_qr_account_amount_confirmation_0".equals(object)) {
              return new FragmentQrAccountAmountConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_account_amount_confirmation is invalid. Received: " + object);
          }
    }
    // Ids outside 301..350 match no case and end up here, so the result is null, not an exception.
    // A caller cannot tell a null from this method apart from an id that belongs to no binding in
    // this range. Any id moved out of this switch returns null silently instead of failing.
    return null;
  }

}
