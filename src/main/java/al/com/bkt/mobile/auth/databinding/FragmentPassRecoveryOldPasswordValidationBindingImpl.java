/*
 * Concrete binding for the old password validation screen that takes all three views from layout
 * tags and sets their localized texts once. mDirtyFlags uses one bit, 0x1, set by invalidateAll;
 * executeBindings takes and clears it under the lock. There are no variables or observables to
 * track, so nothing else schedules a rebind.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPassRecoveryOldPasswordValidationBindingImpl extends FragmentPassRecoveryOldPasswordValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; every bound view carries a mapping tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPassRecoveryOldPasswordValidationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, info text at 1, password field at 2, button at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPassRecoveryOldPasswordValidationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
      (al.com.bkt.mobile.uicomponents.AppButton) bindings[3],
      (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2],
      (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
      // initialize
    this.btnNext.setTag(null);
    this.etPassword.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
    this.tvInfo.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, and this returns true for any id without storing the value.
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
      mDirtyFlags = 0;
    }
    // True after construction or invalidateAll; for example dirty 0x1 sets the three labels, and a
    // later pass with 0 does nothing.
    if ((dirtyFlags & 0x1L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "continue_text");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPassword, "password");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInfo, "enter_past_password");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
