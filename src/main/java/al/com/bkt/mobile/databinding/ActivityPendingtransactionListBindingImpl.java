/*
 * Concrete binding for the pending transaction list layout. It declares no variables and, on a
 * full invalidation, sets two localized texts. The constructor maps four slots, passes three views
 * to the base class and calls invalidateAll, which marks bit 0x1 and schedules executeBindings.
 * executeBindings clears the flags under the lock and, if bit 0x1 was set, applies the hint key
 * "search" to the search bar and the title key "requests_list" to the toolbar.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPendingtransactionListBindingImpl extends ActivityPendingtransactionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 3. The toolbar and the search bar are found by
    // their binding tags in slots 1 and 2.
    sViewsWithIds.put(R.id.rv_transactions, 3);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityPendingtransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of slots: the root, the toolbar, the search bar and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPendingtransactionListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the list, slot 2 the search bar and slot 1 the toolbar, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SearchBarWithButtons) bindings[2]
        , (CustomizedNavigationBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Both tagged views have their binding tags cleared. The list has none to clear because it was
    // found by id.
    this.searchBarWithButtons.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags in the same lock as the read means a concurrent invalidateAll is not
      // lost.
      mDirtyFlags = 0;
    }
    // Both texts share bit 0x1. Example: after construction the copy is 0x1, so the hint and the
    // title are applied together in one pass.
    if ((dirtyFlags & 0x1L) != 0) {
      SearchBarWithButtonsKt.setLocalizedHintText(this.searchBarWithButtons, "search");
      BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "requests_list");
    }
  }
}
