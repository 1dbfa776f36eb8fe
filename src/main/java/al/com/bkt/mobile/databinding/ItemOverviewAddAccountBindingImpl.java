/*
 * Builds the account-item binding by mapping the views of an inflated layout into an array,
 * casting each slot into its typed field and tracking pending work in a dirty-flag mask. setItem
 * and invalidateAll set bits in that mask and request a rebind. Later, executeBindings takes the
 * mask under the lock, clears it, and writes the item text into imgActionText if either bit was
 * set. Only the item string is bound, so there are no observable fields to watch.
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
 * Implementation of {@link ItemOverviewAddAccountBinding}; writes the item string into
 * {@code imgActionText} when it changes.
 */
public class ItemOverviewAddAccountBindingImpl extends ItemOverviewAddAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Only the id-keyed views appear here; slot 0 (the root) and slot 1 (imgActionText) are filled
    // by mapBindings without an entry in this map.
    viewIds = new SparseIntArray();
    // maps each view id to its index in the bindings array
    viewIds.put(R.id.view_bg, 2);
    viewIds.put(R.id.view_rectangle, 3);
    viewIds.put(R.id.txt_account_name, 4);
    viewIds.put(R.id.txt_account_amount, 5);
    viewIds.put(R.id.txt_represent_amount, 6);
    viewIds.put(R.id.img_account_card, 7);
    viewIds.put(R.id.txt_overdraft_title, 8);
    viewIds.put(R.id.txt_overdraft_text, 9);
    viewIds.put(R.id.img_add_account_action, 10);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind; the all-ones start value never
   * reaches executeBindings because the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemOverviewAddAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Size 11 covers slots 0 to 10: the root, imgActionText and the nine views in viewIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
  }

  private ItemOverviewAddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is tracked; each index matches viewIds, e.g.
    // bindings[7] is the view with id img_account_card, cast and passed as imgAccountCard.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (ImageView) bindings[10]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[6]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    // Clears the tags of the text view and the root once mapping is done; setRootTag then
    // associates this binding with root.
    this.imgActionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass, which writes the current item, still null at this point, into
    // imgActionText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is replaced; the 0x3 test in executeBindings
        // still fires because it includes 0x2.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, e.g. after setItem sets 0x1 and before executeBindings clears
      // the mask.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 137 is the binding id of the item variable
    if (137 == variableId) {
      // A non-String value fails the cast with ClassCastException; null passes through.
      setItem((String) variable);
    }
    else {
      // Any other id is left alone and reported as not set, so the caller learns this layout has
      // no such variable.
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
    // Property listeners hear of the change first; the view itself is updated later, when the
    // requested rebind runs executeBindings.
    notifyPropertyChanged(137);
   super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // Returns false because this binding registers no observable fields that could change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Copying and clearing under the same lock means a setItem that arrives during the write
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Read after the lock is released, so the newest item is written even if it changed after the
    // flags were taken.
    String item = this.mItem;

    // 0x3 covers both bits, e.g. a mask of 0x1 after setItem or 0x2 after invalidateAll both reach
    // setText, while 0 skips the write; a null item is handed to the adapter as is.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.imgActionText, item);
    }
  }
}
