package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.ItemOverviewLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingInvitationBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreLoginButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreferentialRatesBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreferentialTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreloginCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountAddBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemQueueBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBindingImpl;
import al.com.bkt.mobile.databinding.ItemRechargeDateBindingImpl;
import al.com.bkt.mobile.databinding.ItemRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaOrderBindingImpl;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Turns a layout index and a view into the matching generated binding object. For every index
 * handled here, the view's tag must equal exactly "layout/<name>_0" for that index's layout name.
 * An index-to-class pairing that is off by one does not quietly build the wrong binding. It
 * throws, because the tag names a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 551..600, checking the view's tag first.
  private final ViewDataBinding createBindingByLayoutIndex(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
      // Each case body ends in either a return or a throw, so no case can fall through into the
      // next one. When adding a case, keep that shape. A case that ends without returning or
      // throwing would run the next case's tag check against this view's tag. That check would
      // then fail with a message naming the wrong layout.
      switch(layoutIndex) {
        // The number is the only link between a view and the class built for it. Index 551 must
        // always pair with the item_overview_loan tag and class. If the number is moved without
        // moving the tag string and the class together, every inflation of that layout fails at
        // the tag check.
        case 551: {
          // The constant string is the receiver of equals, so a null tag does not throw a
          // NullPointerException. It compares false and falls through to the
          // IllegalArgumentException, whose message then reads "Received: null". Every case below
          // follows the same pattern, so the null behaviour is the same for all fifty indices.
          if ("layout/item_overview_loan_0".equals(tag)) {
            // A new binding object is built on every successful call. Nothing is cached, so two
            // calls with the same view produce two separate bindings.
            return new ItemOverviewLoanBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is null or any string other than the one expected for index 551.
          // The message carries the tag actually received, so a mismatch can be traced to the
          // layout the view really came from.
          throw new IllegalArgumentException("The tag for item_overview_loan is invalid. Received: " + tag);
        }
        case 552: {
          if ("layout/item_overview_loan_offer_0".equals(tag)) {
            return new ItemOverviewLoanOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_loan_offer is invalid. Received: " + tag);
        }
        case 553: {
          if ("layout/item_overview_message_0".equals(tag)) {
            return new ItemOverviewMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_message is invalid. Received: " + tag);
        }
        case 554: {
          if ("layout/item_overview_pension_0".equals(tag)) {
            return new ItemOverviewPensionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_pension is invalid. Received: " + tag);
        }
        case 555: {
          if ("layout/item_overview_title_0".equals(tag)) {
            return new ItemOverviewTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_title is invalid. Received: " + tag);
        }
        case 556: {
          if ("layout/item_overview_transactions_loading_0".equals(tag)) {
            return new ItemOverviewTransactionsLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_transactions_loading is invalid. Received: " + tag);
        }
        case 557: {
          if ("layout/item_overview_treasury_0".equals(tag)) {
            return new ItemOverviewTreasuryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_treasury is invalid. Received: " + tag);
        }
        case 558: {
          if ("layout/item_paginated_transaction_0".equals(tag)) {
            return new ItemPaginatedTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_paginated_transaction is invalid. Received: " + tag);
        }
        case 559: {
          if ("layout/item_payment_plan_0".equals(tag)) {
            return new ItemPaymentPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_plan is invalid. Received: " + tag);
        }
        case 560: {
          if ("layout/item_pending_approval_0".equals(tag)) {
            return new ItemPendingApprovalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval is invalid. Received: " + tag);
        }
        case 561: {
          if ("layout/item_pending_approval_amount_0".equals(tag)) {
            return new ItemPendingApprovalAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_amount is invalid. Received: " + tag);
        }
        case 562: {
          if ("layout/item_pending_approval_car_info_0".equals(tag)) {
            return new ItemPendingApprovalCarInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_car_info is invalid. Received: " + tag);
        }
        case 563: {
          if ("layout/item_pending_approval_credit_card_0".equals(tag)) {
            return new ItemPendingApprovalCreditCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_credit_card is invalid. Received: " + tag);
        }
        case 564: {
          if ("layout/item_pending_approval_currency_info_0".equals(tag)) {
            return new ItemPendingApprovalCurrencyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_currency_info is invalid. Received: " + tag);
        }
        case 565: {
          if ("layout/item_pending_approval_deposit_info_0".equals(tag)) {
            return new ItemPendingApprovalDepositInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_deposit_info is invalid. Received: " + tag);
        }
        case 566: {
          if ("layout/item_pending_approval_deposit_product_0".equals(tag)) {
            return new ItemPendingApprovalDepositProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_deposit_product is invalid. Received: " + tag);
        }
        case 567: {
          if ("layout/item_pending_approval_detail_from_0".equals(tag)) {
            return new ItemPendingApprovalDetailFromBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_detail_from is invalid. Received: " + tag);
        }
        case 568: {
          if ("layout/item_pending_approval_divider_0".equals(tag)) {
            return new ItemPendingApprovalDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_divider is invalid. Received: " + tag);
        }
        case 569: {
          if ("layout/item_pending_approval_from_0".equals(tag)) {
            return new ItemPendingApprovalFromBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_from is invalid. Received: " + tag);
        }
        case 570: {
          if ("layout/item_pending_approval_generic_0".equals(tag)) {
            return new ItemPendingApprovalGenericBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_generic is invalid. Received: " + tag);
        }
        case 571: {
          if ("layout/item_pending_approval_horizontal_generic_item_0".equals(tag)) {
            return new ItemPendingApprovalHorizontalGenericItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_horizontal_generic_item is invalid. Received: " + tag);
        }
        case 572: {
          if ("layout/item_pending_approval_information_view_0".equals(tag)) {
            return new ItemPendingApprovalInformationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_information_view is invalid. Received: " + tag);
        }
        case 573: {
          if ("layout/item_pending_approval_international_beneficiary_0".equals(tag)) {
            return new ItemPendingApprovalInternationalBeneficiaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_international_beneficiary is invalid. Received: " + tag);
        }
        case 574: {
          if ("layout/item_pending_approval_liabilities_0".equals(tag)) {
            return new ItemPendingApprovalLiabilitiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_liabilities is invalid. Received: " + tag);
        }
        case 575: {
          if ("layout/item_pending_approval_person_0".equals(tag)) {
            return new ItemPendingApprovalPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_person is invalid. Received: " + tag);
        }
        case 576: {
          // The tag text here must match the layout name character for character, including the
          // spelling "seperator". Correcting the spelling in only one place, either the layout or
          // this string, makes the tag check fail with an IllegalArgumentException.
          if ("layout/item_pending_approval_seperator_0".equals(tag)) {
            return new ItemPendingApprovalSeperatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_seperator is invalid. Received: " + tag);
        }
        case 577: {
          if ("layout/item_pending_approval_subtitle_0".equals(tag)) {
            return new ItemPendingApprovalSubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_subtitle is invalid. Received: " + tag);
        }
        case 578: {
          if ("layout/item_pending_approval_title_0".equals(tag)) {
            return new ItemPendingApprovalTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_title is invalid. Received: " + tag);
        }
        case 579: {
          if ("layout/item_pending_approval_to_0".equals(tag)) {
            return new ItemPendingApprovalToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_to is invalid. Received: " + tag);
        }
        case 580: {
          if ("layout/item_pending_invitation_0".equals(tag)) {
            return new ItemPendingInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_invitation is invalid. Received: " + tag);
        }
        case 581: {
          if ("layout/item_pending_payment_0".equals(tag)) {
            return new ItemPendingPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_payment is invalid. Received: " + tag);
        }
        case 582: {
          if ("layout/item_pending_transaction_0".equals(tag)) {
            return new ItemPendingTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_transaction is invalid. Received: " + tag);
        }
        case 583: {
          if ("layout/item_pension_offer_0".equals(tag)) {
            return new ItemPensionOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pension_offer is invalid. Received: " + tag);
        }
        case 584: {
          if ("layout/item_pension_summary_0".equals(tag)) {
            return new ItemPensionSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pension_summary is invalid. Received: " + tag);
        }
        case 585: {
          if ("layout/item_placeholder_second_type_0".equals(tag)) {
            return new ItemPlaceholderSecondTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_second_type is invalid. Received: " + tag);
        }
        case 586: {
          if ("layout/item_pre_login_button_0".equals(tag)) {
            return new ItemPreLoginButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_login_button is invalid. Received: " + tag);
        }
        case 587: {
          if ("layout/item_preferential_rates_0".equals(tag)) {
            return new ItemPreferentialRatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preferential_rates is invalid. Received: " + tag);
        }
        case 588: {
          if ("layout/item_preferential_title_0".equals(tag)) {
            return new ItemPreferentialTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preferential_title is invalid. Received: " + tag);
        }
        case 589: {
          if ("layout/item_prelogin_card_0".equals(tag)) {
            return new ItemPreloginCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_prelogin_card is invalid. Received: " + tag);
        }
        case 590: {
          if ("layout/item_previously_used_recharge_0".equals(tag)) {
            return new ItemPreviouslyUsedRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_previously_used_recharge is invalid. Received: " + tag);
        }
        case 591: {
          if ("layout/item_product_menu_0".equals(tag)) {
            return new ItemProductMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix match. A view tagged for item_product_menu can never
        // satisfy this case for item_product_menu_loading, or the reverse, even though one name
        // starts with the other.
        case 592: {
          if ("layout/item_product_menu_loading_0".equals(tag)) {
            return new ItemProductMenuLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_menu_loading is invalid. Received: " + tag);
        }
        case 593: {
          if ("layout/item_profile_avatar_selection_0".equals(tag)) {
            return new ItemProfileAvatarSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_avatar_selection is invalid. Received: " + tag);
        }
        case 594: {
          if ("layout/item_qr_account_0".equals(tag)) {
            return new ItemQrAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_account is invalid. Received: " + tag);
        }
        // Same rule as the pair above. The tags "layout/item_qr_account_0" and
        // "layout/item_qr_account_add_0" differ only by a suffix, and each is accepted solely by
        // its own index, 594 or 595.
        case 595: {
          if ("layout/item_qr_account_add_0".equals(tag)) {
            return new ItemQrAccountAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_account_add is invalid. Received: " + tag);
        }
        case 596: {
          if ("layout/item_queue_branch_0".equals(tag)) {
            return new ItemQueueBranchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_queue_branch is invalid. Received: " + tag);
        }
        case 597: {
          if ("layout/item_receive_payment_business_0".equals(tag)) {
            return new ItemReceivePaymentBusinessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_payment_business is invalid. Received: " + tag);
        }
        case 598: {
          if ("layout/item_recharge_date_0".equals(tag)) {
            return new ItemRechargeDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_date is invalid. Received: " + tag);
        }
        case 599: {
          if ("layout/item_requests_0".equals(tag)) {
            return new ItemRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_requests is invalid. Received: " + tag);
        }
        case 600: {
          // This is the last index in the range covered by this method. Index 601 or above goes
          // past the switch and returns null, as does 550 or below.
          if ("layout/item_ria_order_0".equals(tag)) {
            return new ItemRiaOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ria_order is invalid. Received: " + tag);
        }
      }
    // Any index outside 551..600 ends here and yields null instead of an exception. A caller
    // therefore cannot tell "no binding for this index" apart from a valid index in another range,
    // and must treat null as "not handled here". A wrong tag never reaches this line, because
    // every case either returns or throws.
    return null;
  }
}
