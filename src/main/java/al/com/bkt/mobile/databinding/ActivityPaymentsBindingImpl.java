/*
 * Concrete binding for the payments layout that applies the toolbar title once per full
 * invalidation. The public constructor maps the view tree into a three-slot array. The private
 * constructor hands those slots to the base class and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings later takes and clears that bit under the lock
 * and, if it was set, applies the localized title key "payment" to the toolbar.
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

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views located by id rather than by binding tag. The fragment container is placed in slot 2
    // of the mapped array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, until the constructor's invalidateAll narrows it to 0x1. A value of
   * zero means no binding is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root ConstraintLayout, slot 1 the toolbar and slot 2 the fragment container. The
   * casts fail if the layout's view types change.
   */
  private ActivityPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (CustomizedNavigationBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views, then tags the root with
    // this binding so a later bind call finds it.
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
      // Copying and resetting inside one lock means an invalidateAll between the two steps cannot
      // be lost. Example: after construction the copy is 0x1, so the title is set and the flags
      // stay 0 until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "payment");
    }
  }
}
