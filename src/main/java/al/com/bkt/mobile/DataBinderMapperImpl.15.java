package al.com.bkt.mobile;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id (R.layout.*) to a dense binding id from 1 to 647. The capacity 647
   * equals the highest binding id, so every new entry must stay within the switch ranges in
   * getDataBinder.
   */
  private static final SparseIntArray layoutBindingIds = new SparseIntArray(647);

  /**
   * Binding ids must be unique and positive, because getDataBinder treats 0 as "unknown layout".
   * Each id also picks its helper block by (id - 1) / 50. For example, 501 and 550 both go to
   * block 10, and 551 goes to block 11.
   */
  private static void populateBindingIds() {
    layoutBindingIds.put(R.layout.item_faqs_question, 501);
    layoutBindingIds.put(R.layout.item_filter_company, 502);
    layoutBindingIds.put(R.layout.item_filter_removable, 503);
    layoutBindingIds.put(R.layout.item_header_and_separator, 504);
    layoutBindingIds.put(R.layout.item_illustration_placeholder, 505);
    layoutBindingIds.put(R.layout.item_insurance_category_menu, 506);
    layoutBindingIds.put(R.layout.item_insurance_date_picker, 507);
    layoutBindingIds.put(R.layout.item_insurance_dropdown, 508);
    layoutBindingIds.put(R.layout.item_insurance_family_member_info, 509);
    layoutBindingIds.put(R.layout.item_insurance_offer, 510);
    layoutBindingIds.put(R.layout.item_insurance_subcategory, 511);
    layoutBindingIds.put(R.layout.item_investment_enable, 512);
    layoutBindingIds.put(R.layout.item_investment_onboarding, 513);
    layoutBindingIds.put(R.layout.item_investment_position, 514);
    layoutBindingIds.put(R.layout.item_investment_questionnaire, 515);
    layoutBindingIds.put(R.layout.item_last_recharge, 516);
    layoutBindingIds.put(R.layout.item_linked_ips_account, 517);
    layoutBindingIds.put(R.layout.item_loading_state, 518);
    layoutBindingIds.put(R.layout.item_loan_next_payments, 519);
    layoutBindingIds.put(R.layout.item_marketing, 520);
    layoutBindingIds.put(R.layout.item_menu, 521);
    layoutBindingIds.put(R.layout.item_mobile_recharge_instutition, 522);
    layoutBindingIds.put(R.layout.item_mobile_recharge_offer, 523);
    layoutBindingIds.put(R.layout.item_money_request_select_contact, 524);
    layoutBindingIds.put(R.layout.item_money_request_settings, 525);
    layoutBindingIds.put(R.layout.item_money_requests, 526);
    layoutBindingIds.put(R.layout.item_my_application_add_card, 527);
    layoutBindingIds.put(R.layout.item_my_application_card, 528);
    layoutBindingIds.put(R.layout.item_my_application_empty, 529);
    layoutBindingIds.put(R.layout.item_my_application_error, 530);
    layoutBindingIds.put(R.layout.item_my_application_header, 531);
    layoutBindingIds.put(R.layout.item_my_application_loading, 532);
    layoutBindingIds.put(R.layout.item_my_network_contact_selection, 533);
    layoutBindingIds.put(R.layout.item_nearest_bkt, 534);
    layoutBindingIds.put(R.layout.item_nearest_bkt_filter_type, 535);
    layoutBindingIds.put(R.layout.item_notification, 536);
    layoutBindingIds.put(R.layout.item_notification_messages, 537);
    layoutBindingIds.put(R.layout.item_overview_account, 538);
    layoutBindingIds.put(R.layout.item_overview_add_account, 539);
    layoutBindingIds.put(R.layout.item_overview_add_credit_card, 540);
    layoutBindingIds.put(R.layout.item_overview_add_deposit, 541);
    layoutBindingIds.put(R.layout.item_overview_add_digital_loan, 542);
    layoutBindingIds.put(R.layout.item_overview_add_pension, 543);
    layoutBindingIds.put(R.layout.item_overview_balance_loading, 544);
    layoutBindingIds.put(R.layout.item_overview_credit_card, 545);
    layoutBindingIds.put(R.layout.item_overview_deposit, 546);
    layoutBindingIds.put(R.layout.item_overview_emoney, 547);
    layoutBindingIds.put(R.layout.item_overview_error, 548);
    layoutBindingIds.put(R.layout.item_overview_investment, 549);
    layoutBindingIds.put(R.layout.item_overview_loading, 550);
    layoutBindingIds.put(R.layout.item_overview_loan, 551);
    layoutBindingIds.put(R.layout.item_overview_loan_offer, 552);
    layoutBindingIds.put(R.layout.item_overview_message, 553);
    layoutBindingIds.put(R.layout.item_overview_pension, 554);
    layoutBindingIds.put(R.layout.item_overview_title, 555);
    layoutBindingIds.put(R.layout.item_overview_transactions_loading, 556);
    layoutBindingIds.put(R.layout.item_overview_treasury, 557);
    layoutBindingIds.put(R.layout.item_paginated_transaction, 558);
    layoutBindingIds.put(R.layout.item_payment_plan, 559);
    layoutBindingIds.put(R.layout.item_pending_approval, 560);
    layoutBindingIds.put(R.layout.item_pending_approval_amount, 561);
    layoutBindingIds.put(R.layout.item_pending_approval_car_info, 562);
    layoutBindingIds.put(R.layout.item_pending_approval_credit_card, 563);
    layoutBindingIds.put(R.layout.item_pending_approval_currency_info, 564);
    layoutBindingIds.put(R.layout.item_pending_approval_deposit_info, 565);
    layoutBindingIds.put(R.layout.item_pending_approval_deposit_product, 566);
    layoutBindingIds.put(R.layout.item_pending_approval_detail_from, 567);
    layoutBindingIds.put(R.layout.item_pending_approval_divider, 568);
    layoutBindingIds.put(R.layout.item_pending_approval_from, 569);
    layoutBindingIds.put(R.layout.item_pending_approval_generic, 570);
    layoutBindingIds.put(R.layout.item_pending_approval_horizontal_generic_item, 571);
    layoutBindingIds.put(R.layout.item_pending_approval_information_view, 572);
    layoutBindingIds.put(R.layout.item_pending_approval_international_beneficiary, 573);
    layoutBindingIds.put(R.layout.item_pending_approval_liabilities, 574);
    layoutBindingIds.put(R.layout.item_pending_approval_person, 575);
    layoutBindingIds.put(R.layout.item_pending_approval_seperator, 576);
    layoutBindingIds.put(R.layout.item_pending_approval_subtitle, 577);
    layoutBindingIds.put(R.layout.item_pending_approval_title, 578);
    layoutBindingIds.put(R.layout.item_pending_approval_to, 579);
    layoutBindingIds.put(R.layout.item_pending_invitation, 580);
    layoutBindingIds.put(R.layout.item_pending_payment, 581);
    layoutBindingIds.put(R.layout.item_pending_transaction, 582);
    layoutBindingIds.put(R.layout.item_pension_offer, 583);
    layoutBindingIds.put(R.layout.item_pension_summary, 584);
    layoutBindingIds.put(R.layout.item_placeholder_second_type, 585);
    layoutBindingIds.put(R.layout.item_pre_login_button, 586);
    layoutBindingIds.put(R.layout.item_preferential_rates, 587);
    layoutBindingIds.put(R.layout.item_preferential_title, 588);
    layoutBindingIds.put(R.layout.item_prelogin_card, 589);
    layoutBindingIds.put(R.layout.item_previously_used_recharge, 590);
    layoutBindingIds.put(R.layout.item_product_menu, 591);
    layoutBindingIds.put(R.layout.item_product_menu_loading, 592);
    layoutBindingIds.put(R.layout.item_profile_avatar_selection, 593);
    layoutBindingIds.put(R.layout.item_qr_account, 594);
    layoutBindingIds.put(R.layout.item_qr_account_add, 595);
    layoutBindingIds.put(R.layout.item_queue_branch, 596);
    layoutBindingIds.put(R.layout.item_receive_payment_business, 597);
    layoutBindingIds.put(R.layout.item_recharge_date, 598);
    layoutBindingIds.put(R.layout.item_requests, 599);
    layoutBindingIds.put(R.layout.item_ria_order, 600);
    layoutBindingIds.put(R.layout.item_ria_recent_transaction, 601);
    layoutBindingIds.put(R.layout.item_select_from_contact, 602);
    layoutBindingIds.put(R.layout.item_selected_contacts, 603);
    layoutBindingIds.put(R.layout.item_selected_filter, 604);
    layoutBindingIds.put(R.layout.item_selected_member, 605);
    layoutBindingIds.put(R.layout.item_shopping_list, 606);
    layoutBindingIds.put(R.layout.item_shopping_product, 607);
    layoutBindingIds.put(R.layout.item_smart_pos, 608);
    layoutBindingIds.put(R.layout.item_sms_withdrawal, 609);
    layoutBindingIds.put(R.layout.item_split_bill_participants, 610);
    layoutBindingIds.put(R.layout.item_statistics_detail, 611);
    layoutBindingIds.put(R.layout.item_ticket, 612);
    layoutBindingIds.put(R.layout.item_top_transaction, 613);
    layoutBindingIds.put(R.layout.item_traffic_fine, 614);
    layoutBindingIds.put(R.layout.item_traffic_fine_payment, 615);
    layoutBindingIds.put(R.layout.item_traffic_fine_transaction, 616);
    layoutBindingIds.put(R.layout.item_transaction, 617);
    layoutBindingIds.put(R.layout.item_transaction_date_header, 618);
    layoutBindingIds.put(R.layout.item_transaction_detail_info, 619);
    layoutBindingIds.put(R.layout.item_transaction_double_line, 620);
    layoutBindingIds.put(R.layout.item_transaction_filter_currency, 621);
    layoutBindingIds.put(R.layout.item_transaction_filter_status, 622);
    layoutBindingIds.put(R.layout.item_transaction_filter_text, 623);
    layoutBindingIds.put(R.layout.item_transaction_filter_type, 624);
    layoutBindingIds.put(R.layout.item_transactions_filter_removable, 625);
    layoutBindingIds.put(R.layout.item_transfer, 626);
    layoutBindingIds.put(R.layout.item_transfer_messages, 627);
    layoutBindingIds.put(R.layout.item_treasury_institutions, 628);
    layoutBindingIds.put(R.layout.item_unpaid_bill, 629);
    layoutBindingIds.put(R.layout.item_unpaid_liabilities, 630);
    layoutBindingIds.put(R.layout.item_unpaid_pending_liabilities, 631);
    layoutBindingIds.put(R.layout.item_user_right, 632);
    layoutBindingIds.put(R.layout.item_user_right_monetary, 633);
    layoutBindingIds.put(R.layout.item_validation_card_type, 634);
    layoutBindingIds.put(R.layout.item_validation_card_type_header, 635);
    layoutBindingIds.put(R.layout.layout_base_transactions, 636);
    layoutBindingIds.put(R.layout.layout_branch_direction_details, 637);
    layoutBindingIds.put(R.layout.layout_claim_items, 638);
    layoutBindingIds.put(R.layout.layout_debited_credited_amount, 639);
    layoutBindingIds.put(R.layout.layout_debited_credited_amount_with_commission, 640);
    layoutBindingIds.put(R.layout.layout_my_applications_customer_decision, 641);
    layoutBindingIds.put(R.layout.layout_smartpay_success, 642);
    layoutBindingIds.put(R.layout.layout_vehicle_owner_information, 643);
    layoutBindingIds.put(R.layout.layout_withdrawal_deposit_success_extra_info, 644);
    layoutBindingIds.put(R.layout.offer_discount_bottom_sheet, 645);
    layoutBindingIds.put(R.layout.view_insurance_check, 646);
    // 647 is the last id. Adding a layout past 650 also needs a new case in getDataBinder's
    // switch.
    layoutBindingIds.put(R.layout.view_insurance_input, 647);
  }

  /**
   * Lists the mappers of the modules this one depends on. Data binding consults these for layouts
   * and binding ids this class does not know about.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 21 matches the number of mappers added below. Adding a module mapper
    // without raising it only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.cards.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.bkteid.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.transaction.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.consent.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.digitalapplications.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.digitalonboarding.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.loyalty.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.transfers.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.idnfcvalidation.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    result.add(new com.seldalia.network.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    result.add(new eu.wellevex.sdk.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A BR id with no entry makes the map lookup return null, so the result is null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    return (String) BrIdLookup.idToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not hold, so 0 means "not a layout this
    // mapper binds". Binding ids start at 1, which keeps 0 free to mean absent.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    // Layouts not in the table fall through to null rather than throwing. This lets a caller try
    // the next mapper for layouts owned by another module.
    if(localizedLayoutId > 0) {
      // The tag set at inflation identifies the layout variant. Without it no block helper can
      // choose a binding class, so a missing tag fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 binding ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingForIds101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindingForIds151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingForIds201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindingForIds251To300(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindingForIds301To350(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return bindingForIds351To400(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return bindingForIds401To450(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return bindingForIds451To500(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return bindingForIds501To550(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return bindingForIds551To600(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return bindingForIds601To650(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in layoutBindingIds and for ids outside every block.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its layout id. Both a null tag and an unknown tag
   * give 0, the same "not found" value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key. The ternary below keeps that from being unboxed
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views, such as a merge root. An empty or null array
   * cannot carry a tag, so it yields null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Even a known layout returns null after the tag check, so no layout in this module is bound
      // through the multi-view path.
      return null;
    }
    return null;
  }

  /**
   * Holding the tag-to-layout map in a nested class defers filling it until getLayoutId first
   * touches sKeys. Class initialization runs the static block exactly once and is thread-safe
   * under the JVM's initialization rules.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Sized for 647 entries, the same count as layoutBindingIds. Because HashMap resizes at its
     * load factor, this capacity still allows one internal resize as it fills.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(647);

    static {
      // Both helpers fill sKeys in the static initializer, so the map is complete before any read.
      // Keys written later replace earlier ones, so a tag must appear in only one of the two.
      addLayoutKeys();
      addRemainingLayoutKeys();
    }
  }
}
