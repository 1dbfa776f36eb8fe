/*
 * Pushes a MenuItem's icon and title into a single AppCardButton through that component's binding
 * adapters. setMenuItem and invalidateAll set dirty bits under the object lock and then request a
 * rebind. executeBindings takes and clears those bits, and if any are set it reads the item and
 * updates the button. The root layout and the button are found once at construction and kept
 * private.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.base.menu.MenuItem;
import al.com.bkt.mobile.uicomponents.AppCardButton;
import al.com.bkt.mobile.uicomponents.AppCardButtonKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; both views come from the two slots that mapBindings fills.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final AppCardButton menuButton;

  /**
   * Bit 0x1 records a new menu item and 0x2 a full invalidation; the starting value of -1 sets
   * every bit.
   */
  private long mDirtyFlags = -1L;

  public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.menuButton = (AppCardButton) bindings[1];
    this.menuButton.setTag(null);
    setRootTag(root);
    // Ensures the button is bound on the first pass, even when no menu item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 152 is accepted, which matches the id that setMenuItem notifies. Other ids return
    // false without side effects.
    if (152 == variableId) {
      setMenuItem((MenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuItem(@Nullable MenuItem MenuItem) {
    this.mMenuItem = MenuItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, edits inside a MenuItem already set do not refresh the button
    // until setMenuItem or invalidateAll is called again.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuItem menuItem = mMenuItem;
    // With a null item, the icon stays 0 and the title stays null, and both are still passed to
    // the button adapters on a dirty pass.
    int menuItemIcon = 0;
    java.lang.String menuItemTitle = null;

    // Example: invalidateAll sets the flags to 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the item is
    // read again even though no new item was set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (menuItem != null) {
        // read menuItem.icon
        menuItemIcon = menuItem.getIcon();
        // read menuItem.title
        menuItemTitle = menuItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      AppCardButtonKt.setButtonIcon(this.menuButton, menuItemIcon);
      AppCardButtonKt.setButtonTitle(this.menuButton, menuItemTitle);
    }
  }
}
