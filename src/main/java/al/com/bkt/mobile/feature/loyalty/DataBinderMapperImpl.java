/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap the
 * inflated views. It also maps binding-variable ids to their names. A layout id is first turned
 * into a local number from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that number after checking that the view's tag names the same layout. getLayoutId runs the other
 * way, from tag string to layout id, and convertBrIdToString turns a variable id into its name.
 * All three tables are filled in static initializers and only read afterwards, and
 * collectDependencies lists other modules' mappers so the data binding runtime can consult them as
 * well.
 */
package al.com.bkt.mobile.feature.loyalty;

import al.com.bkt.mobile.feature.loyalty.databinding.ActivityLoyaltyCardScannerBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.ActivityLoyaltyCardsBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.DialogLoyaltyBarcodeBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentAddLoyaltyCardBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardDetailBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardListBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardScanBackBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardScanFrontBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyOnboardingBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.ItemLoyaltyAddBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.ItemLoyaltyCardBindingImpl;
import al.com.bkt.mobile.feature.loyalty.databinding.ItemStoreSelectionBindingImpl;

import android.util.SparseArray;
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
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so 0
   * stays free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLOYALTYCARDSCANNER = 1;

  private static final int LAYOUT_ACTIVITYLOYALTYCARDS = 2;

  private static final int LAYOUT_DIALOGLOYALTYBARCODE = 3;

  private static final int LAYOUT_FRAGMENTADDLOYALTYCARD = 4;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDDETAIL = 5;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDLIST = 6;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDSCANBACK = 7;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDSCANFRONT = 8;

  private static final int LAYOUT_FRAGMENTLOYALTYONBOARDING = 9;

  private static final int LAYOUT_ITEMLOYALTYADD = 10;

  private static final int LAYOUT_ITEMLOYALTYCARD = 11;

  private static final int LAYOUT_ITEMSTORESELECTION = 12;

  /**
   * Keyed by R.layout id with the local number as value, and sized for exactly the twelve entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout id is paired with its local number. Adding a layout means adding a constant, an
    // entry here, a case in the getDataBinder switch and a tag in InnerLayoutIdLookup, all kept in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_card_scanner, LAYOUT_ACTIVITYLOYALTYCARDSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_cards, LAYOUT_ACTIVITYLOYALTYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loyalty_barcode, LAYOUT_DIALOGLOYALTYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_loyalty_card, LAYOUT_FRAGMENTADDLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_detail, LAYOUT_FRAGMENTLOYALTYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_list, LAYOUT_FRAGMENTLOYALTYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_scan_back, LAYOUT_FRAGMENTLOYALTYCARDSCANBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_scan_front, LAYOUT_FRAGMENTLOYALTYCARDSCANFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_onboarding, LAYOUT_FRAGMENTLOYALTYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_add, LAYOUT_ITEMLOYALTYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_card, LAYOUT_ITEMLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_selection, LAYOUT_ITEMSTORESELECTION);
  }

  /**
   * Builds a new list on every call, holding one mapper per dependency module, eight in all, which
   * matches the initial capacity. The data binding runtime asks these too, so a layout or variable
   * id unknown here can still be served by another module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root layout of this module, or null for any layout id it does
   * not own. For example, R.layout.item_loyalty_card maps to 11, the view's tag must be the string
   * layout/item_loyalty_card_0, and an ItemLoyaltyCardBindingImpl is then built on that view with
   * the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was not in the lookup, so the method goes straight to null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      // A layout owned here but inflated onto a view with no tag is treated as a hard error rather
      // than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no owned layout can reach the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOYALTYCARDSCANNER: {
          // Only the _0 tag is accepted. Any other tag for a known layout throws
          // IllegalArgumentException instead of returning null, so a view that does not match the
          // requested layout id fails at once.
          if ("layout/activity_loyalty_card_scanner_0".equals(tag)) {
            return new ActivityLoyaltyCardScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_card_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYCARDS: {
          if ("layout/activity_loyalty_cards_0".equals(tag)) {
            return new ActivityLoyaltyCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOYALTYBARCODE: {
          if ("layout/dialog_loyalty_barcode_0".equals(tag)) {
            return new DialogLoyaltyBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loyalty_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLOYALTYCARD: {
          if ("layout/fragment_add_loyalty_card_0".equals(tag)) {
            return new FragmentAddLoyaltyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDDETAIL: {
          if ("layout/fragment_loyalty_card_detail_0".equals(tag)) {
            return new FragmentLoyaltyCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDLIST: {
          if ("layout/fragment_loyalty_card_list_0".equals(tag)) {
            return new FragmentLoyaltyCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDSCANBACK: {
          if ("layout/fragment_loyalty_card_scan_back_0".equals(tag)) {
            return new FragmentLoyaltyCardScanBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_scan_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDSCANFRONT: {
          if ("layout/fragment_loyalty_card_scan_front_0".equals(tag)) {
            return new FragmentLoyaltyCardScanFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_scan_front is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYONBOARDING: {
          if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
            return new FragmentLoyaltyOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYADD: {
          if ("layout/item_loyalty_add_0".equals(tag)) {
            return new ItemLoyaltyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYCARD: {
          if ("layout/item_loyalty_card_0".equals(tag)) {
            return new ItemLoyaltyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESELECTION: {
          if ("layout/item_store_selection_0".equals(tag)) {
            return new ItemStoreSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, which lets the runtime fall back to the
    // dependency mappers.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array gives null. For a
   * layout owned here, only the tag of the first view is checked. The method returns null whenever
   * it returns, since nothing here builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so a layout id not owned here skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It turns a root tag such as
   * layout/item_store_selection_0 into R.layout.item_store_selection, and gives 0 for a null or
   * unknown tag so callers can tell a miss from a real id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to the nested class runs its static initializer, so the tag map is built
    // only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id, or null when the id lies outside 0 to 49, since
   * SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids run from 0 to 49 in alphabetical order of name, with 0 given to the special _all entry.
   * The initial capacity of 50 matches the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountPickerErrorViewState");
      sKeys.put(3, "bonusPoints");
      sKeys.put(4, "branchesErrorViewState");
      sKeys.put(5, "card");
      sKeys.put(6, "cardErrorViewState");
      sKeys.put(7, "cardsErrorViewState");
      sKeys.put(8, "civilStatusesErrorViewState");
      sKeys.put(9, "companyDetailsErrorViewState");
      sKeys.put(10, "conversationMessage");
      sKeys.put(11, "currencyStyle");
      sKeys.put(12, "customerDetailsErrorViewState");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "day");
      sKeys.put(16, "documentType");
      sKeys.put(17, "educationLevelsErrorViewState");
      sKeys.put(18, "errorViewState");
      sKeys.put(19, "flow");
      sKeys.put(20, "header");
      sKeys.put(21, "item");
      sKeys.put(22, "jobPositionsErrorViewState");
      sKeys.put(23, "jobProfessionsErrorViewState");
      sKeys.put(24, "jobSectorsErrorViewState");
      sKeys.put(25, "limitReview");
      sKeys.put(26, "loadingState");
      sKeys.put(27, "optionItem");
      sKeys.put(28, "otherCardPaymentOptionActive");
      sKeys.put(29, "pendingCardsErrorViewState");
      sKeys.put(30, "pendingTransactionsErrorViewState");
      sKeys.put(31, "progress");
      sKeys.put(32, "residentStatusesErrorViewState");
      sKeys.put(33, "selection");
      sKeys.put(34, "settings");
      sKeys.put(35, "statement");
      sKeys.put(36, "statementsErrorViewState");
      sKeys.put(37, "summary");
      sKeys.put(38, "summaryErrorState");
      sKeys.put(39, "summaryLoadingState");
      sKeys.put(40, "title");
      sKeys.put(41, "transaction");
      sKeys.put(42, "transactionItem");
      sKeys.put(43, "transactionsErrorViewState");
      sKeys.put(44, "type");
      sKeys.put(45, "url");
      sKeys.put(46, "validationItem");
      sKeys.put(47, "vm");
      sKeys.put(48, "workAlbanianCitiesErrorViewState");
      sKeys.put(49, "workCountriesErrorViewState");
    }
  }

  /**
   * Tag-to-layout-id map. Its keys must match the strings tested in getDataBinder exactly, or
   * getLayoutId and getDataBinder will disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because view tags are compared as strings, and sized for the twelve layouts
     * this module owns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_loyalty_card_scanner_0", R.layout.activity_loyalty_card_scanner);
      sKeys.put("layout/activity_loyalty_cards_0", R.layout.activity_loyalty_cards);
      sKeys.put("layout/dialog_loyalty_barcode_0", R.layout.dialog_loyalty_barcode);
      sKeys.put("layout/fragment_add_loyalty_card_0", R.layout.fragment_add_loyalty_card);
      sKeys.put("layout/fragment_loyalty_card_detail_0", R.layout.fragment_loyalty_card_detail);
      sKeys.put("layout/fragment_loyalty_card_list_0", R.layout.fragment_loyalty_card_list);
      sKeys.put("layout/fragment_loyalty_card_scan_back_0", R.layout.fragment_loyalty_card_scan_back);
      sKeys.put("layout/fragment_loyalty_card_scan_front_0", R.layout.fragment_loyalty_card_scan_front);
      sKeys.put("layout/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
      sKeys.put("layout/item_loyalty_add_0", R.layout.item_loyalty_add);
      sKeys.put("layout/item_loyalty_card_0", R.layout.item_loyalty_card);
      sKeys.put("layout/item_store_selection_0", R.layout.item_store_selection);
    }
  }
}
