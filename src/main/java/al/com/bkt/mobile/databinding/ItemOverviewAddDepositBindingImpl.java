/*
 * Links the deposit item layout to its binding by collecting the layout's views into an array and
 * casting each slot into the matching base-class field. A dirty-flag mask schedules work: setItem
 * adds bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings reads
 * and clears the mask under the lock, then writes the item string into imgActionText. Nothing
 * observable is registered, so updates come only from these calls.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

/**
 * Implementation of {@link ItemOverviewAddDepositBinding}; writes the item string into
 * {@code imgActionText} when it changes.
 */
public class ItemOverviewAddDepositBindingImpl extends ItemOverviewAddDepositBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // No entries for slot 0 (root) or slot 1 (imgActionText); mapBindings fills those without an
    // id lookup.
    viewIds = new SparseIntArray();
    // maps each view id to its index in the bindings array
    viewIds.put(R.id.view_bg, 2);
    viewIds.put(R.id.view_rectangle, 3);
    viewIds.put(R.id.txt_deposit_name, 4);
    viewIds.put(R.id.txt_deposit_amount, 5);
    viewIds.put(R.id.txt_interest_title, 6);
    viewIds.put(R.id.txt_earned_amount, 7);
    viewIds.put(R.id.img_add_deposit_action, 8);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bits 0x1 (item changed) and 0x2 (rebind all); invalidateAll in the constructor replaces the
   * all-ones start value before any pass runs.
   */
  private long dirtyFlags = -1L;

  public ItemOverviewAddDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Size 9 fits slots 0 to 8: root, imgActionText and the seven ids in viewIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
  }

  private ItemOverviewAddDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches viewIds, e.g. bindings[5] is txt_deposit_amount and becomes
    // txtDepositAmount; 0 local fields since none are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (ImageView) bindings[8]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    this.imgActionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass, which writes the item, null at this point, into imgActionText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1, but the 0x3 check still matches 0x2, so nothing
        // is skipped.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from a setItem or invalidateAll until executeBindings sets the mask back to 0.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 137 is the binding id of the item variable
    if (137 == variableId) {
      setItem((String) variable);
    }
    else {
      // Any id but the item's is not handled here, and false tells the caller so.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    // flag 0x1 marks the item as changed
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Listeners hear of the new value first; imgActionText changes only once the requested rebind
    // reaches executeBindings.
    notifyPropertyChanged(137);
   super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // No observed fields exist, so a field change never calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step keeps a setItem that races with this pass from
      // losing its bit.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    String item = this.mItem;

    // Runs for 0x1, 0x2 or both, skips on 0; the item is read after the lock, so the latest value
    // is written, null included.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.imgActionText, item);
    }
  }
}
