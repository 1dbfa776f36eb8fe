/*
 * Pushes a card item into the DebitCardView of the credit card item. setItem stores the item, sets
 * the 0x1 dirty bit under the object lock and schedules a rebind. executeBindings takes and clears
 * the bits, then calls setCardItem when either the item bit or the 0x2 full invalidation bit is
 * set. Because the constructor calls invalidateAll, the first pass runs even when no item is set.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.uicomponents.CardItem;
import al.com.bkt.mobile.uicomponents.DebitCardView;
import al.com.bkt.mobile.uicomponents.DebitCardViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class ItemCreditCardBindingImpl extends ItemCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first pass.
   */
  private long dirtyFlags = -1L;

  public ItemCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is collected, and bindings[0] is the DebitCardView, which is also the root of
    // this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DebitCardView) bindings[0]);
    this.viewCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 forces setCardItem on the next pass whether or not an item has been set.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((CardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CardItem Item) {
    this.mItem = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and reset happen under the lock, so a setItem that arrives during this pass
        // keeps its bit for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    al.com.bkt.mobile.uicomponents.CardItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // When no item has been set, null is passed to setCardItem.
        DebitCardViewKt.setCardItem(this.viewCard, item);
    }
  }
}
