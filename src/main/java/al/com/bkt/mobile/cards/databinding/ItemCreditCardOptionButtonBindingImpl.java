/*
 * Copies an option item's title and icon onto the ButtonsWithTitle inside the option button
 * layout. setItem stores the item, sets dirty bit 0x1 under the object lock and schedules a
 * rebind. invalidateAll sets bit 0x2 and is called from the constructor. executeBindings takes and
 * clears the bits, and if either bit is set it reads both fields and pushes them to the button.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.common.data.OptionItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class ItemCreditCardOptionButtonBindingImpl extends ItemCreditCardOptionButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bit 0x1 means the item changed and 0x2 a full invalidation. -1 sets every bit, so a pass is
   * reported as pending from the start.
   */
  private long dirtyFlags = -1L;

  public ItemCreditCardOptionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are collected: bindings[0] is the root FrameLayout and bindings[1] is btnOption.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCreditCardOptionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ButtonsWithTitle) bindings[1]);
    this.btnOption.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 also falls inside the 0x3 mask, so a full invalidation rewrites the title and icon.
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

  /**
   * Only the id BR.item is accepted; any other id returns false and leaves the binding unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((OptionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OptionItem Item) {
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
        // Snapshotting and clearing under the lock keeps any setItem that arrives mid-pass from
        // being dropped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    al.com.bkt.mobile.cards.common.data.OptionItem item = mItem;
    int itemIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, itemIcon stays 0 and itemTitle null, and both are still passed to
            // the button.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon is applied before the title; both run together whenever either dirty bit is
        // set.
        ButtonsWithTitleKt.setDrawable(this.btnOption, itemIcon);
        ButtonsWithTitleKt.setText(this.btnOption, itemTitle);
    }
  }
}
