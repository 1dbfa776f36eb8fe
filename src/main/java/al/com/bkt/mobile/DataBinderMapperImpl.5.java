package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectFromContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedContactsBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedFilterBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.ItemTicketBindingImpl;
import al.com.bkt.mobile.databinding.ItemTopTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDetailInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTextBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionsFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidPendingLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutClaimItemsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountWithCommissionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBindingImpl;
import al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.LayoutWithdrawalDepositSuccessExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceCheckBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceInputBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id and the tag on that layout's root view to the generated binding class. Only the
 * 601 to 647 block appears in this class, through createLayoutBinding3.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 601 to 647 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one expected tag string and one binding class.
    // Adding, removing or renumbering a layout means keeping all three in step. If the id and tag
    // disagree, every view inflated for that id fails the check and throws.
    switch(layoutId) {
      // Every case has the same shape: compare the tag, construct the binding on a match,
      // otherwise throw with the layout name. Keep that shape so the null fall-through at the end
      // stays reserved for ids that match no case.
      case 601: {
        // The literal is the receiver of equals, so a null tag makes the comparison false instead
        // of throwing a NullPointerException. A root view without a tag therefore reaches the
        // IllegalArgumentException below, which reports "Received: null".
        if ("layout/item_ria_recent_transaction_0".equals(tag)) {
          // The component and view are passed through unchanged. Each binding class receives the
          // component given to this method, which may differ from call to call.
          return new ItemRiaRecentTransactionBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a known layout id with a mismatched root
        // tag from passing as an unhandled id. Building the binding against the wrong view tree
        // would bind the wrong children, so the mismatch fails loudly and names the tag that
        // arrived.
        throw new IllegalArgumentException("The tag for item_ria_recent_transaction is invalid. Received: " + tag);
      }
      case 602: {
        // The "_0" suffix is part of the expected tag. A root view tagged with the same layout
        // name but a different suffix does not match and throws.
        if ("layout/item_select_from_contact_0".equals(tag)) {
          return new ItemSelectFromContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_from_contact is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/item_selected_contacts_0".equals(tag)) {
          return new ItemSelectedContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_contacts is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/item_selected_filter_0".equals(tag)) {
          return new ItemSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_filter is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/item_selected_member_0".equals(tag)) {
          return new ItemSelectedMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_member is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/item_shopping_product_0".equals(tag)) {
          return new ItemShoppingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_product is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/item_smart_pos_0".equals(tag)) {
          return new ItemSmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_pos is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/item_sms_withdrawal_0".equals(tag)) {
          return new ItemSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_withdrawal is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/item_split_bill_participants_0".equals(tag)) {
          return new ItemSplitBillParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_bill_participants is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/item_statistics_detail_0".equals(tag)) {
          return new ItemStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_detail is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/item_top_transaction_0".equals(tag)) {
          return new ItemTopTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_transaction is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/item_traffic_fine_0".equals(tag)) {
          return new ItemTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/item_traffic_fine_payment_0".equals(tag)) {
          return new ItemTrafficFinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_payment is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/item_traffic_fine_transaction_0".equals(tag)) {
          return new ItemTrafficFineTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_transaction is invalid. Received: " + tag);
      }
      case 617: {
        // item_transaction, item_transaction_date_header and the other item_transaction_* tags
        // share a prefix. Only exact equality is used, so one never matches another's case.
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/item_transaction_date_header_0".equals(tag)) {
          return new ItemTransactionDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_date_header is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/item_transaction_detail_info_0".equals(tag)) {
          return new ItemTransactionDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_detail_info is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/item_transaction_double_line_0".equals(tag)) {
          return new ItemTransactionDoubleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_double_line is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/item_transaction_filter_currency_0".equals(tag)) {
          return new ItemTransactionFilterCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_currency is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/item_transaction_filter_status_0".equals(tag)) {
          return new ItemTransactionFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_status is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/item_transaction_filter_text_0".equals(tag)) {
          return new ItemTransactionFilterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_text is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/item_transaction_filter_type_0".equals(tag)) {
          return new ItemTransactionFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_type is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/item_transactions_filter_removable_0".equals(tag)) {
          return new ItemTransactionsFilterRemovableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_filter_removable is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/item_transfer_messages_0".equals(tag)) {
          return new ItemTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_messages is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/item_treasury_institutions_0".equals(tag)) {
          return new ItemTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasury_institutions is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/item_unpaid_bill_0".equals(tag)) {
          return new ItemUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_bill is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/item_unpaid_liabilities_0".equals(tag)) {
          return new ItemUnpaidLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_liabilities is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/item_unpaid_pending_liabilities_0".equals(tag)) {
          return new ItemUnpaidPendingLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_pending_liabilities is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/item_user_right_0".equals(tag)) {
          return new ItemUserRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/item_user_right_monetary_0".equals(tag)) {
          return new ItemUserRightMonetaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right_monetary is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/item_validation_card_type_0".equals(tag)) {
          return new ItemValidationCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/item_validation_card_type_header_0".equals(tag)) {
          return new ItemValidationCardTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type_header is invalid. Received: " + tag);
      }
      case 636: {
        // The tag prefix is "layout/" even for layouts whose own names start with "layout_". The
        // expected string is therefore "layout/layout_base_transactions_0", with the word
        // repeated.
        if ("layout/layout_base_transactions_0".equals(tag)) {
          return new LayoutBaseTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_transactions is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/layout_branch_direction_details_0".equals(tag)) {
          return new LayoutBranchDirectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_branch_direction_details is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/layout_claim_items_0".equals(tag)) {
          return new LayoutClaimItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_items is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/layout_debited_credited_amount_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount is invalid. Received: " + tag);
      }
      case 640: {
        // This tag extends the one in case 639 by "_with_commission". Exact comparison keeps the
        // two layouts distinct, so a root tagged for 639 throws when it is given id 640.
        if ("layout/layout_debited_credited_amount_with_commission_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountWithCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount_with_commission is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/layout_my_applications_customer_decision_0".equals(tag)) {
          return new LayoutMyApplicationsCustomerDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_applications_customer_decision is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/layout_smartpay_success_0".equals(tag)) {
          return new LayoutSmartpaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smartpay_success is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/layout_vehicle_owner_information_0".equals(tag)) {
          return new LayoutVehicleOwnerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_owner_information is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/layout_withdrawal_deposit_success_extra_info_0".equals(tag)) {
          return new LayoutWithdrawalDepositSuccessExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_deposit_success_extra_info is invalid. Received: " + tag);
      }
      case 645: {
        // The bottom-sheet layout and the two view_ layouts in cases 646 and 647 follow the same
        // tag rule as the item_ layouts. The prefix before the name is always "layout/", whatever
        // the file's own name starts with.
        if ("layout/offer_discount_bottom_sheet_0".equals(tag)) {
          return new OfferDiscountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_discount_bottom_sheet is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/view_insurance_check_0".equals(tag)) {
          return new ViewInsuranceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_check is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/view_insurance_input_0".equals(tag)) {
          return new ViewInsuranceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_input is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 601 to 647 falls through the switch and gets null rather than an
    // exception. A caller can treat null as "not handled here" and try another range. For example,
    // 600 or 648 returns null, but 601 with a wrong tag throws.
    return null;
  }
}
