package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityCreateCustomerClaimBindingImpl extends ActivityCreateCustomerClaimBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * The value -1 marks every bit as dirty until invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCreateCustomerClaimBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is built once, when the binding is created.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCreateCustomerClaimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (CustomizedNavigationBar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag on the root view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout only uses the full rebind flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the lock so that it agrees with executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // No variables are declared, so every call returns true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so this only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
