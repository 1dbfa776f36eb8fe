/*
 * Concrete binding for the pending-approval layout. It holds no variables and only sets the
 * toolbar title. Construction maps the layout into three slots, stores them through the base
 * constructor and calls invalidateAll. That call marks bit 0x1 dirty and schedules
 * executeBindings, which consumes the bit under the lock and applies the localized title key
 * "pending_approvals". Later rebinds do nothing unless invalidateAll runs again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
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

public class ActivityPendingApprovalBindingImpl extends ActivityPendingApprovalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the fragment container is found by its id, in slot 2. The toolbar in slot 1 is found by
    // its binding tag.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  /**
   * All bits are set until the first invalidateAll; after that it holds only 0x1 or 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPendingApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of slots: the root, the toolbar and the fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPendingApprovalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (CustomizedNavigationBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Binding tags are cleared once mapping is done; the root is then tagged with this binding.
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is only requested here; executeBindings runs later, not inside this call.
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
      // Read and clear under one lock so a concurrent invalidateAll is not dropped. Example: the
      // copy is 0x1, the test passes, the title is applied and hasPendingBindings now returns
      // false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "pending_approvals");
    }
  }
}
