/*
 * Concrete binding for fragment_new_password that fills the base view fields and keeps the next
 * button and info text in step with NewPasswordViewModel. Pending work lives in mDirtyFlags: 0x1
 * means the nextButtonEnabled observable fired, 0x2 means a new vm was set, and 0x4 means a full
 * refresh. setVm, invalidateAll and onFieldChange set bits and ask for a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views those bits select.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only rv_requirements is found by id, at slot 5 after the tagged views 0 to 4, which is why
    // mapBindings is sized 6.
    sViewsWithIds.put(R.id.rv_requirements, 5);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, id 0, is reserved for the vm.nextButtonEnabled observable. Array slots
    // map 4 to the button, 2 and 3 to the password fields, 5 to the list and 1 to the info text.
    super(bindingComponent, root, 1,
      (al.com.bkt.mobile.uicomponents.AppButton) bindings[4],
      (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2],
      (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3],
      (androidx.recyclerview.widget.RecyclerView) bindings[5],
      (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
      // initialize
    this.btnNext.setTag(null);
    this.etPassword.setTag(null);
    this.etRepeatPassword.setTag(null);
      this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
      this.mboundView0.setTag(null);
    this.tvInfo.setTag(null);
    // The root is tagged with this binding so bind on the same view can find it; the tagged
    // children had their mapping tags cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone still matches both masks 0x7 and 0x6 in executeBindings, so a full refresh
        // rebinds texts, button state and info visibility.
        mDirtyFlags = 0x4L;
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
      setVm((al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 matches masks 0x7 and 0x6 but not 0x4, so a new vm refreshes the button and info text
      // without reapplying static texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNextButtonEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onNextButtonEnabledChange(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
    // An ObservableBoolean reports value changes with BR._all; returning true makes the base
    // request a rebind for bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change that arrives mid-binding sets a fresh
      // bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean vmNextButtonEnabled = false;
    boolean vmFlowModeIsChangeExpiredPassword = false;
    al.com.bkt.mobile.auth.ui.FlowMode vmFlowMode = null;
    androidx.databinding.ObservableBoolean vmNextButtonEnabled1 = null;
    al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {



              if (vm != null) {
                // read vm.nextButtonEnabled
                vmNextButtonEnabled1 = vm.isNextButtonEnabled();
              }
              // Moves the slot 0 listener to the current observable; with a null vm or null
              // observable the listener is dropped and the button binds as disabled.
              updateRegistration(0, vmNextButtonEnabled1);


              if (vmNextButtonEnabled1 != null) {
                // read vm.nextButtonEnabled.get()
                vmNextButtonEnabled = vmNextButtonEnabled1.get();
              }
      // Flow mode has no listener, so it is re-read only on bits 0x2 or 0x4; for example dirty
      // 0x1, from the observable alone, skips it.
      if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                  // read vm.flowMode
                  vmFlowMode = vm.getFlowMode();
                }


                // read vm.flowMode == FlowMode.CHANGE_EXPIRED_PASSWORD
                vmFlowModeIsChangeExpiredPassword = (vmFlowMode) == (al.com.bkt.mobile.auth.ui.FlowMode.CHANGE_EXPIRED_PASSWORD);
      }
    }
    // Static localized texts and the info shadow are applied only on a full refresh, once after
    // construction or after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPassword, "your_new_password");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etRepeatPassword, "repeat_password");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInfo, "current_password_expired");
      al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvInfo, this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.btnNext.setEnabled(vmNextButtonEnabled);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Passes whether flow mode is CHANGE_EXPIRED_PASSWORD; a null vm gives a null flow mode and
      // so false.
      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInfo, vmFlowModeIsChangeExpiredPassword);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.nextButtonEnabled
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
