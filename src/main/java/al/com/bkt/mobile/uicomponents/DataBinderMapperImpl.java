/*
 * Lets the Android data binding library turn an inflated layout of this module into its binding
 * object, and resolve tags and property ids back to ids and names. A layout id goes through
 * layoutResourceIds to a local ordinal from 1 to 29. getDataBinder switches on that ordinal and,
 * after the root view's tag matches "layout/<name>_0", builds the matching BindingImpl.
 * getLayoutId maps a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * maps a small integer to a property name through InnerBrLookup. All tables are static, shared by
 * every instance and filled once.
 */
package al.com.bkt.mobile.uicomponents;

import al.com.bkt.mobile.uicomponents.databinding.AtmDialogBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomAddLiabilityBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetConfirmBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDatePeriodBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDateSelectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetMultiSelectBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetRateUsBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogSearchableBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogTransactionsFiltersBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetFilterBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemCurrencyDisplayBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDatePickerQuickSelectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionDayBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionMarginBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownEconomicAccountsBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownStringBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemExpandableButtonGroupBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemFadingMonthBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemHorizontalCollectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemSelectableBudgetBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemSelectionOptionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCheckBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCircleBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageLineBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.LayoutSuccessWithStepBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in three places kept in step: a put into layoutResourceIds
 * with an ordinal, a case for that ordinal in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A listed ordinal with no case falls out of the switch and returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local ordinals 1 to 29 used by the switch. The value
   * 0 is never stored, because SparseIntArray.get returns 0 for a missing key and both
   * getDataBinder methods read 0 as not a layout of this module.
   */
  private static final SparseIntArray layoutResourceIds;

  static {
    // The argument is only the starting capacity; it equals the number of puts below, so the array
    // need not grow while the static block runs.
    layoutResourceIds = new SparseIntArray(29);
    // Ordinals follow the alphabetical order of the layout names, from 1 for
    // atm_dialog_bottom_sheet_picker to 29 for layout_success_with_step. A new layout may take any
    // unused positive ordinal, as long as the switch gets a case with the same number.
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.atm_dialog_bottom_sheet_picker, 1);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_add_liability, 2);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_confirm, 3);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_date_period, 4);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_date_selection, 5);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_multi_select, 6);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_picker, 7);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_rate_us, 8);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_searchable_bottom_sheet_picker, 9);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.dialog_transactions_filters, 10);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_bottom_sheet_filter, 11);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_bottom_sheet_picker, 12);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_currency_display, 13);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_date_picker_quick_selection, 14);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_date_selection_day, 15);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_date_selection_margin, 16);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_economic_accounts, 17);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_key_value, 18);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_string, 19);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_expandable_button_group, 20);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_fading_month, 21);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_horizontal_collection, 22);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_selectable_budget, 23);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_selection_option, 24);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_stage_check, 25);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_stage_circle, 26);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.item_stage_line, 27);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.layout_base_success, 28);
    layoutResourceIds.put(al.com.bkt.mobile.uicomponents.R.layout.layout_success_with_step, 29);
  }

  /**
   * Builds a new list holding three fresh mapper instances on each call, so layouts, tags and
   * property ids that belong to those modules can be resolved through them rather than through
   * this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. Worked case: layoutId = R.layout.item_stage_line gives ordinal 27. The tag must then
   * be exactly "layout/item_stage_line_0", and an ItemStageLineBindingImpl is built around the
   * view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the final return
    // null instead of an exception.
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag fails at once with a
      // RuntimeException, before its expected tag is ever compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each ordinal from 1 to 29 stored above has its own case, and every case has the same
      // shape. It compares the tag as an exact string, then either returns a new binding or throws
      // an IllegalArgumentException that names the layout and quotes the tag received.
      switch(localizedLayoutId) {
        case  1:
          // The literal sits on the left of equals, so the tag may be any object. A tag that is
          // not a String, or a String with another suffix such as "_1", never matches.
          if ("layout/atm_dialog_bottom_sheet_picker_0".equals(tag)) {
            return new AtmDialogBottomSheetPickerBindingImpl(component, view);
          }
          // Reaching here means the layout id was recognised but the view carries a different tag.
          // One way this happens is when a view inflated from another layout is passed with this
          // id.
          throw new IllegalArgumentException("The tag for atm_dialog_bottom_sheet_picker is invalid. Received: " + tag);
        case  2:
          if ("layout/dialog_bottom_add_liability_0".equals(tag)) {
            return new DialogBottomAddLiabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_add_liability is invalid. Received: " + tag);
        case  3:
          if ("layout/dialog_bottom_sheet_confirm_0".equals(tag)) {
            return new DialogBottomSheetConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_confirm is invalid. Received: " + tag);
        case  4:
          if ("layout/dialog_bottom_sheet_date_period_0".equals(tag)) {
            return new DialogBottomSheetDatePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_date_period is invalid. Received: " + tag);
        case  5:
          if ("layout/dialog_bottom_sheet_date_selection_0".equals(tag)) {
            return new DialogBottomSheetDateSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_date_selection is invalid. Received: " + tag);
        case  6:
          if ("layout/dialog_bottom_sheet_multi_select_0".equals(tag)) {
            return new DialogBottomSheetMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_multi_select is invalid. Received: " + tag);
        case  7:
          if ("layout/dialog_bottom_sheet_picker_0".equals(tag)) {
            return new DialogBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_picker is invalid. Received: " + tag);
        case  8:
          if ("layout/dialog_bottom_sheet_rate_us_0".equals(tag)) {
            return new DialogBottomSheetRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_rate_us is invalid. Received: " + tag);
        case  9:
          if ("layout/dialog_searchable_bottom_sheet_picker_0".equals(tag)) {
            return new DialogSearchableBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_searchable_bottom_sheet_picker is invalid. Received: " + tag);
        case  10:
          if ("layout/dialog_transactions_filters_0".equals(tag)) {
            return new DialogTransactionsFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transactions_filters is invalid. Received: " + tag);
        case  11:
          if ("layout/item_bottom_sheet_filter_0".equals(tag)) {
            return new ItemBottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_filter is invalid. Received: " + tag);
        case  12:
          if ("layout/item_bottom_sheet_picker_0".equals(tag)) {
            return new ItemBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_picker is invalid. Received: " + tag);
        case  13:
          if ("layout/item_currency_display_0".equals(tag)) {
            return new ItemCurrencyDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_display is invalid. Received: " + tag);
        case  14:
          if ("layout/item_date_picker_quick_selection_0".equals(tag)) {
            return new ItemDatePickerQuickSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker_quick_selection is invalid. Received: " + tag);
        case  15:
          if ("layout/item_date_selection_day_0".equals(tag)) {
            return new ItemDateSelectionDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_selection_day is invalid. Received: " + tag);
        case  16:
          if ("layout/item_date_selection_margin_0".equals(tag)) {
            return new ItemDateSelectionMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_selection_margin is invalid. Received: " + tag);
        case  17:
          if ("layout/item_drop_down_economic_accounts_0".equals(tag)) {
            return new ItemDropDownEconomicAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_economic_accounts is invalid. Received: " + tag);
        case  18:
          if ("layout/item_drop_down_key_value_0".equals(tag)) {
            return new ItemDropDownKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_key_value is invalid. Received: " + tag);
        case  19:
          if ("layout/item_drop_down_string_0".equals(tag)) {
            return new ItemDropDownStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_string is invalid. Received: " + tag);
        case  20:
          if ("layout/item_expandable_button_group_0".equals(tag)) {
            return new ItemExpandableButtonGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_button_group is invalid. Received: " + tag);
        case  21:
          if ("layout/item_fading_month_0".equals(tag)) {
            return new ItemFadingMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fading_month is invalid. Received: " + tag);
        case  22:
          if ("layout/item_horizontal_collection_0".equals(tag)) {
            return new ItemHorizontalCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_collection is invalid. Received: " + tag);
        case  23:
          if ("layout/item_selectable_budget_0".equals(tag)) {
            return new ItemSelectableBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_budget is invalid. Received: " + tag);
        case  24:
          if ("layout/item_selection_option_0".equals(tag)) {
            return new ItemSelectionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_option is invalid. Received: " + tag);
        case  25:
          if ("layout/item_stage_check_0".equals(tag)) {
            return new ItemStageCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_check is invalid. Received: " + tag);
        case  26:
          if ("layout/item_stage_circle_0".equals(tag)) {
            return new ItemStageCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_circle is invalid. Received: " + tag);
        case  27:
          if ("layout/item_stage_line_0".equals(tag)) {
            return new ItemStageLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_line is invalid. Received: " + tag);
        case  28:
          if ("layout/layout_base_success_0".equals(tag)) {
            return new LayoutBaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_success is invalid. Received: " + tag);
        case  29:
          // Last ordinal in the table. A 30th layout needs a new put, a case 30 and a tag entry,
          // with the same "layout/<name>_0" string in both the case and InnerLayoutIdLookup.
          if ("layout/layout_success_with_step_0".equals(tag)) {
            return new LayoutSuccessWithStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success_with_step is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids that are absent from layoutResourceIds.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array, and checks only the first view's
   * tag. Its switch has no cases, so once the tag check passes the result is null for every
   * layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array returns null instead of
    // throwing an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws even though no binding could be returned for any
        // layout here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag such as "layout/item_currency_display_0" back to
   * R.layout.item_currency_display; a null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys here are the same literals that the switch in getDataBinder compares against. A tag
    // accepted there therefore resolves here to the very layout id that selects its case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null from the HashMap, and that is turned into 0 before any unboxing, so an
    // unknown tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id from 0 to 4 into its name; for example 2 gives "day". Any other id gets
   * null from SparseArray.get, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that, under Java's class initialisation rules, the table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all"; the other four names follow in alphabetical order with ids 1 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "currencyStyle");
      sKeys.put(2, "day");
      sKeys.put(3, "item");
      sKeys.put(4, "selection");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup: the map is built on the first getLayoutId call with a
   * non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the "layout/" prefix and the "_0" suffix. Values are boxed
     * R.layout ids, and each of them is also a key in layoutResourceIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/atm_dialog_bottom_sheet_picker_0", al.com.bkt.mobile.uicomponents.R.layout.atm_dialog_bottom_sheet_picker);
      sKeys.put("layout/dialog_bottom_add_liability_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_add_liability);
      sKeys.put("layout/dialog_bottom_sheet_confirm_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_confirm);
      sKeys.put("layout/dialog_bottom_sheet_date_period_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_date_period);
      sKeys.put("layout/dialog_bottom_sheet_date_selection_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_date_selection);
      sKeys.put("layout/dialog_bottom_sheet_multi_select_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_multi_select);
      sKeys.put("layout/dialog_bottom_sheet_picker_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_picker);
      sKeys.put("layout/dialog_bottom_sheet_rate_us_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_bottom_sheet_rate_us);
      sKeys.put("layout/dialog_searchable_bottom_sheet_picker_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_searchable_bottom_sheet_picker);
      sKeys.put("layout/dialog_transactions_filters_0", al.com.bkt.mobile.uicomponents.R.layout.dialog_transactions_filters);
      sKeys.put("layout/item_bottom_sheet_filter_0", al.com.bkt.mobile.uicomponents.R.layout.item_bottom_sheet_filter);
      sKeys.put("layout/item_bottom_sheet_picker_0", al.com.bkt.mobile.uicomponents.R.layout.item_bottom_sheet_picker);
      sKeys.put("layout/item_currency_display_0", al.com.bkt.mobile.uicomponents.R.layout.item_currency_display);
      sKeys.put("layout/item_date_picker_quick_selection_0", al.com.bkt.mobile.uicomponents.R.layout.item_date_picker_quick_selection);
      sKeys.put("layout/item_date_selection_day_0", al.com.bkt.mobile.uicomponents.R.layout.item_date_selection_day);
      sKeys.put("layout/item_date_selection_margin_0", al.com.bkt.mobile.uicomponents.R.layout.item_date_selection_margin);
      sKeys.put("layout/item_drop_down_economic_accounts_0", al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_economic_accounts);
      sKeys.put("layout/item_drop_down_key_value_0", al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_key_value);
      sKeys.put("layout/item_drop_down_string_0", al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_string);
      sKeys.put("layout/item_expandable_button_group_0", al.com.bkt.mobile.uicomponents.R.layout.item_expandable_button_group);
      sKeys.put("layout/item_fading_month_0", al.com.bkt.mobile.uicomponents.R.layout.item_fading_month);
      sKeys.put("layout/item_horizontal_collection_0", al.com.bkt.mobile.uicomponents.R.layout.item_horizontal_collection);
      sKeys.put("layout/item_selectable_budget_0", al.com.bkt.mobile.uicomponents.R.layout.item_selectable_budget);
      sKeys.put("layout/item_selection_option_0", al.com.bkt.mobile.uicomponents.R.layout.item_selection_option);
      sKeys.put("layout/item_stage_check_0", al.com.bkt.mobile.uicomponents.R.layout.item_stage_check);
      sKeys.put("layout/item_stage_circle_0", al.com.bkt.mobile.uicomponents.R.layout.item_stage_circle);
      sKeys.put("layout/item_stage_line_0", al.com.bkt.mobile.uicomponents.R.layout.item_stage_line);
      sKeys.put("layout/layout_base_success_0", al.com.bkt.mobile.uicomponents.R.layout.layout_base_success);
      // These 29 entries pair one to one with the 29 puts in the outer static block. If a tag were
      // added here without the matching put, getLayoutId would return an id for which
      // getDataBinder gives null.
      sKeys.put("layout/layout_success_with_step_0", al.com.bkt.mobile.uicomponents.R.layout.layout_success_with_step);
    }
  }
}
