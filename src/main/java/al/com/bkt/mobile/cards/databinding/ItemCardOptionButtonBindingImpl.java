/*
 * Shows an OptionItem on one ButtonsWithTitle, passing the item's icon and title to the button's
 * setDrawable and setText adapters. setItem stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears the flags, then applies both
 * values when either bit is set.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.common.data.OptionItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardOptionButtonBindingImpl extends ItemCardOptionButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes and no id-mapped views: the button in slot 1 is located through its tag, and the
    // root is in slot 0.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh; invalidateAll in the constructor
   * replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public ItemCardOptionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCardOptionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ButtonsWithTitle) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the button and the root.
    this.btnOption.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, because it falls inside the 0x3 mask that executeBindings
        // checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller knows the value was not applied.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during binding schedule a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OptionItem item = mItem;
    int itemIcon = 0;
    java.lang.String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves icon as 0 and title as null, and both are still passed to the button
        // below.
        if (item != null) {
            // read item.icon
            itemIcon = item.getIcon();
            // read item.title
            itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setItem on a bound row makes the flags 0x1; 0x1 & 0x3 is nonzero, so the icon
        // and title are both re-applied.
        al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setDrawable(this.btnOption, itemIcon);
        al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setText(this.btnOption, itemTitle);
    }
  }
}
