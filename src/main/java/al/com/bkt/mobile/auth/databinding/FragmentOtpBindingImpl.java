/*
 * Concrete binding for fragment_otp that locates all eight views and writes four localized labels
 * once. setVm only stores the view model, and executeBindings never reads it, so replacing the
 * model changes nothing on screen through this class. A single dirty bit, 0x2, set by
 * invalidateAll, drives the one pass in executeBindings.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are found by id at slots 5 to 7, after the root at 0 and tagged views at 1 to 4,
    // giving the eight slots mapBindings allocates.
    sViewsWithIds.put(R.id.tv_top_info, 5);
    sViewsWithIds.put(R.id.et_otp, 6);
    sViewsWithIds.put(R.id.tv_expire_seconds, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: this binding registers no observables, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0,
      (com.google.android.material.button.MaterialButton) bindings[4],
      (com.google.android.material.button.MaterialButton) bindings[2],
      (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[6],
      (com.google.android.material.textview.MaterialTextView) bindings[7],
      (com.google.android.material.textview.MaterialTextView) bindings[1],
      (com.google.android.material.textview.MaterialTextView) bindings[3],
      (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
      // initialize
    this.btnContact.setTag(null);
    // Only tag-mapped views have their tags cleared; the id-mapped etOtp, tvExpireSeconds and
    // tvTopInfo keep theirs.
    this.btnResend.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
    this.tvExpireTitle.setTag(null);
    this.tvNumberDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings stays true from here until executeBindings clears the bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((al.com.bkt.mobile.auth.ui.otp.OtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable al.com.bkt.mobile.auth.ui.otp.OtpViewModel Vm) {
    // No dirty bit or rebind follows, since executeBindings never reads mVm; setVariable still
    // reports the vm id as handled.
    this.mVm = Vm;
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
    // After construction dirty is 0x2, so the four labels are set once; later passes see 0 and
    // skip.
    if ((dirtyFlags & 0x2L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnContact, "go_to_branch_to_change_number");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnResend, "resend_code");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvExpireTitle, "code_expires_in");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNumberDesc, "phone_number_changed");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
