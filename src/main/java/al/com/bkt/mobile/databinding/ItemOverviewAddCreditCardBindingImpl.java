/*
 * Connects the credit-card item layout to its binding: mapBindings collects the layout's views
 * into an array, and the constructor casts each slot into the field the base class expects. A
 * dirty-flag mask records pending work. setItem ORs in its bit and invalidateAll replaces the
 * mask. executeBindings swaps the mask for zero under the lock and then pushes the item text into
 * imgActionText. No observable fields are registered, so only these explicit calls trigger
 * updates.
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
 * Implementation of {@link ItemOverviewAddCreditCardBinding}; writes the item string into
 * {@code imgActionText} when it changes.
 */
public class ItemOverviewAddCreditCardBindingImpl extends ItemOverviewAddCreditCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Slots 0 and 1, the root and imgActionText, have no entry here and are found by mapBindings
    // without an id.
    viewIds = new SparseIntArray();
    // maps each view id to its index in the bindings array
    viewIds.put(R.id.view_bg, 2);
    viewIds.put(R.id.view_rectangle, 3);
    viewIds.put(R.id.txt_card_name, 4);
    viewIds.put(R.id.img_card_icon, 5);
    viewIds.put(R.id.txt_balance_title, 6);
    viewIds.put(R.id.txt_balance_text, 7);
    viewIds.put(R.id.img_apply_credit_card_action, 8);
  }

  private final ConstraintLayout rootLayout;

  /**
   * 0x1 marks a changed item and 0x2 a full rebind; the initial all-ones value is overwritten by
   * invalidateAll during construction.
   */
  private long dirtyFlags = -1L;

  public ItemOverviewAddCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Size 9 holds slots 0 to 8: the root, imgActionText and the seven views in viewIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
  }

  private ItemOverviewAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow viewIds, e.g. bindings[8] is img_apply_credit_card_action and becomes
    // imgApplyCreditCardAction; 0 local fields because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[4]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    this.imgActionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which writes the still-null item into imgActionText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x2 rather than adding to it; executeBindings tests 0x3, so the
        // item is still written.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A mask of 0x1 after setItem, or 0x2 after invalidateAll, reports pending work until
      // executeBindings zeroes it.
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
      // Ids other than the item's are ignored and reported as not handled, so the caller can try
      // elsewhere.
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
    // Listeners are told of the change before the rebind request; the text view itself changes
    // only when executeBindings runs.
    notifyPropertyChanged(137);
   super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // False because no observable field is registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Taking and zeroing the mask together under the lock keeps a concurrent setItem's bit for
      // the next pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    String item = this.mItem;

    // Either bit triggers the write, e.g. 0x1 and 0x2 both match 0x3; the item is read outside the
    // lock, so the newest value is shown, and null goes to the adapter unchanged.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.imgActionText, item);
    }
  }
}
