/*
 * Concrete binding for the pending money request layout. It stores an item variable and sets the
 * toolbar title. Construction maps three slots, stores them and calls invalidateAll, which marks
 * bit 0x2 and schedules executeBindings. executeBindings consumes the flags under the lock and
 * applies the localized key "money_request" when bit 0x2 was set. setItem only stores the
 * reference, so the item has no effect on the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityPendingMoneyRequestBindingImpl extends ActivityPendingMoneyRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The fragment container is found by id in slot 2. The toolbar is found by its binding tag in
    // slot 1.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  /**
   * All bits are set until the first invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPendingMoneyRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPendingMoneyRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (CustomizedNavigationBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, so the title appears without any
    // call from outside.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, the one executeBindings tests, so every full invalidation reapplies the
      // title.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 137 is the generated id of the "item" variable
    if (137 == variableId) {
      setItem((TransactionItem) variable);
    }
    else {
      // For any other id the item is left untouched and false is returned.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TransactionItem Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear in one lock. Example: after construction the copy is 0x2, 0x2 & 0x2 is
      // nonzero, the title is applied and the flags are 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "money_request");
    }
  }
}
