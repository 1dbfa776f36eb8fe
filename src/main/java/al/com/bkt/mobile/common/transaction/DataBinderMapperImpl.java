/*
 * Maps this module's seventeen layout resource ids and root-view tags to their generated
 * data-binding classes, and lists seven other mappers it depends on. A caller passes a layout id,
 * and the static layoutCodes table turns it into a small local code. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string and, only if it matches, builds
 * the matching binding. getLayoutId goes the other way, from a tag to a layout id through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id into its name through
 * InnerBrLookup. Every table is filled once in a static initializer, and the shown methods only
 * read them afterwards.
 */
package al.com.bkt.mobile.common.transaction;

import al.com.bkt.mobile.common.transaction.databinding.ActivityTransactionDetailNewBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ActivityTransferMessagesBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.DialogTransactionFilterBottomSheetBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.FragmentTransferMessagesBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemExpandableTransactionHeaderNewBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemExpandableTransactionNewBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemNewLoadingStateBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemNewRemovableFilterBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemNewTransactionBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemNewTransactionsFilterRemovableBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemReceiverMessageBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemSenderMessageBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionDateBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionLoadingBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionShowMoreBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.ItemTransferMessagesNewBindingImpl;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBindingImpl;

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
   * Keys are R.layout ids and values 1 to 17 are the local codes used as switch cases in
   * getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 is reserved to mean "not
   * one of this module's layouts". Any new code must be above 0 and have a matching case. The
   * capacity of 17 equals the number of entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // Codes follow the alphabetical order of the layout names. The code, not the resource id,
    // selects the case below.
    layoutCodes.put(R.layout.activity_transaction_detail_new, 1);
    layoutCodes.put(R.layout.activity_transfer_messages, 2);
    layoutCodes.put(R.layout.dialog_transaction_filter_bottom_sheet, 3);
    layoutCodes.put(R.layout.fragment_transfer_messages, 4);
    layoutCodes.put(R.layout.item_expandable_transaction_header_new, 5);
    layoutCodes.put(R.layout.item_expandable_transaction_new, 6);
    layoutCodes.put(R.layout.item_new_loading_state, 7);
    layoutCodes.put(R.layout.item_new_removable_filter, 8);
    layoutCodes.put(R.layout.item_new_transaction, 9);
    layoutCodes.put(R.layout.item_new_transactions_filter_removable, 10);
    layoutCodes.put(R.layout.item_receiver_message, 11);
    layoutCodes.put(R.layout.item_sender_message, 12);
    layoutCodes.put(R.layout.item_transaction_date, 13);
    layoutCodes.put(R.layout.item_transaction_loading, 14);
    layoutCodes.put(R.layout.item_transaction_show_more, 15);
    layoutCodes.put(R.layout.item_transfer_messages_new, 16);
    layoutCodes.put(R.layout.layout_new_base_transactions, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of seven mapper instances on every call: six from other modules plus the
    // base adapters mapper from the data-binding library. The initial capacity of 7 equals that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that are not in the table give 0, so the method skips the tag checks and returns
    // null for them instead of throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a tag is required: an untagged view raises a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. For code 9, a tag of
      // "layout/item_new_transaction_1" fails the equals check and throws an
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal also rejects a tag that is not a String, because equals
          // returns false for any other type and control reaches the throw.
          if ("layout/activity_transaction_detail_new_0".equals(tag)) {
            return new ActivityTransactionDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail_new is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_transfer_messages_0".equals(tag)) {
            return new ActivityTransferMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_messages is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_transaction_filter_bottom_sheet_0".equals(tag)) {
            return new DialogTransactionFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_transfer_messages_0".equals(tag)) {
            return new FragmentTransferMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_messages is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_expandable_transaction_header_new_0".equals(tag)) {
            return new ItemExpandableTransactionHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_transaction_header_new is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_expandable_transaction_new_0".equals(tag)) {
            return new ItemExpandableTransactionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_transaction_new is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_new_loading_state_0".equals(tag)) {
            return new ItemNewLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_loading_state is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_new_removable_filter_0".equals(tag)) {
            return new ItemNewRemovableFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_removable_filter is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_new_transaction_0".equals(tag)) {
            return new ItemNewTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_transaction is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_new_transactions_filter_removable_0".equals(tag)) {
            return new ItemNewTransactionsFilterRemovableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_transactions_filter_removable is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_receiver_message_0".equals(tag)) {
            return new ItemReceiverMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_message is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_sender_message_0".equals(tag)) {
            return new ItemSenderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sender_message is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_transaction_date_0".equals(tag)) {
            return new ItemTransactionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_date is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_transaction_loading_0".equals(tag)) {
            return new ItemTransactionLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_loading is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_transaction_show_more_0".equals(tag)) {
            return new ItemTransactionShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_show_more is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_transfer_messages_new_0".equals(tag)) {
            return new ItemTransferMessagesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_messages_new is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/layout_new_base_transactions_0".equals(tag)) {
            return new LayoutNewBaseTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_base_transactions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every matched code either returns a binding or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag the method falls
      // through to return null. Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact tag string. For example, "layout/item_sender_message_0" yields
    // R.layout.item_sender_message, while the same name without the "_0" suffix yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12, so an unknown id comes back as
    // null, not as an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding-variable ids 0 to 12, assigned in alphabetical order of name, with 0 as "_all".
   * As a nested static class, its table is built on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "conversationMessage");
      sKeys.put(2, "currencyStyle");
      sKeys.put(3, "date");
      sKeys.put(4, "day");
      sKeys.put(5, "errorViewState");
      sKeys.put(6, "item");
      sKeys.put(7, "pendingTransactionsErrorViewState");
      sKeys.put(8, "selection");
      sKeys.put(9, "transaction");
      sKeys.put(10, "transactionsErrorViewState");
      sKeys.put(11, "validationItem");
      sKeys.put(12, "vm");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag that a case there
   * accepts, mapped to its R.layout id. Adding a layout needs matching entries here, in
   * layoutCodes and in the switch. The table is built the first time getLayoutId is called with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_transaction_detail_new_0", R.layout.activity_transaction_detail_new);
      sKeys.put("layout/activity_transfer_messages_0", R.layout.activity_transfer_messages);
      sKeys.put("layout/dialog_transaction_filter_bottom_sheet_0", R.layout.dialog_transaction_filter_bottom_sheet);
      sKeys.put("layout/fragment_transfer_messages_0", R.layout.fragment_transfer_messages);
      sKeys.put("layout/item_expandable_transaction_header_new_0", R.layout.item_expandable_transaction_header_new);
      sKeys.put("layout/item_expandable_transaction_new_0", R.layout.item_expandable_transaction_new);
      sKeys.put("layout/item_new_loading_state_0", R.layout.item_new_loading_state);
      sKeys.put("layout/item_new_removable_filter_0", R.layout.item_new_removable_filter);
      sKeys.put("layout/item_new_transaction_0", R.layout.item_new_transaction);
      sKeys.put("layout/item_new_transactions_filter_removable_0", R.layout.item_new_transactions_filter_removable);
      sKeys.put("layout/item_receiver_message_0", R.layout.item_receiver_message);
      sKeys.put("layout/item_sender_message_0", R.layout.item_sender_message);
      sKeys.put("layout/item_transaction_date_0", R.layout.item_transaction_date);
      sKeys.put("layout/item_transaction_loading_0", R.layout.item_transaction_loading);
      sKeys.put("layout/item_transaction_show_more_0", R.layout.item_transaction_show_more);
      sKeys.put("layout/item_transfer_messages_new_0", R.layout.item_transfer_messages_new);
      sKeys.put("layout/layout_new_base_transactions_0", R.layout.layout_new_base_transactions);
    }
  }
}
