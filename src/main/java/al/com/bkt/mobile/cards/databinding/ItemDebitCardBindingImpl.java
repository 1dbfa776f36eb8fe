/*
 * Binds a card item to the debit card item: it passes the item to the card view and shows the
 * label only for a primary card. The label's localized text does not depend on the item, so it is
 * set only on a full invalidation. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, both
 * under the object lock before a rebind is requested. executeBindings snapshots and clears the
 * bits, then applies each group whose bits are present.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.uicomponents.CardItem;
import al.com.bkt.mobile.uicomponents.DebitCardView;
import al.com.bkt.mobile.uicomponents.DebitCardViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class ItemDebitCardBindingImpl extends ItemDebitCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass.
   */
  private long dirtyFlags = -1L;

  public ItemDebitCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected: bindings[0] is the root LinearLayout, 1 is txtPrimary and 2 is
    // viewCard.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDebitCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (DebitCardView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtPrimary.setTag(null);
    this.viewCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int viewVisibility = 0;
    boolean isPrimary = false;
    al.com.bkt.mobile.uicomponents.CardItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves isPrimary false, so the label ends up invisible.
            if (item != null) {
                // read isPrimary
                isPrimary = item.isPrimary();
            }
        // The 0x8 and 0x4 bits record which branch of isPrimary was taken. They are set only in
        // the local copy, never in the field, so they do not affect hasPendingBindings.
        if((dirtyFlags & 0x3L) != 0) {
            if(isPrimary) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read viewVisibility
        viewVisibility = (isPrimary) ? (0) : (4);
    }
    // The label key is fixed, so it is applied only on a full invalidation, such as the one from
    // the constructor.
    if ((dirtyFlags & 0x2L) != 0) {

        ExtensionKt.setLocalizedText(this.txtPrimary, "title_primary_card");
    }
    // Visibility and the card item are applied together whenever the item bit or the full
    // invalidation bit is set.
    if ((dirtyFlags & 0x3L) != 0) {

        this.txtPrimary.setVisibility(viewVisibility);
        DebitCardViewKt.setCardItem(this.viewCard, item);
    }
  }
}
