/*
 * Implements the Kosovo registration binding. It maps the inflated layout into four text fields, a
 * register button and the root ScrollView, and sets their localized titles once. It keeps the
 * button enabled only while the view model's register-enabled observable holds true. setVm and the
 * observable callbacks each set a bit in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits under the lock and reapplies only what they cover. There is no toolbar here,
 * mapBindings yields six slots, and the button text key is register.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentInvestmentRegisterKosovoBindingImpl extends FragmentInvestmentRegisterKosovoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView mboundView0;

  /**
   * -1L sets all 64 bits; the constructor replaces it with 0x4 through invalidateAll. The bits
   * are: 0x1 registerEnabled changed, 0x2 new view model, 0x4 localized texts.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentInvestmentRegisterKosovoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root at 0, first name 1, last name 2, email 3, phone 4, button 5. These indices
    // must match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentInvestmentRegisterKosovoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppButton) bindings[5]
        , (AppTextField) bindings[3]
        , (AppTextField) bindings[1]
        , (AppTextField) bindings[2]
        , (AppTextField) bindings[4]
        );
    this.btnDemoRegister.setTag(null);
    this.etEmail.setTag(null);
    this.etFirstName.setTag(null);
    this.etLastName.setTag(null);
    this.etPhoneNumber.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 clears the other bits. That does no harm, because 0x4 also passes the 0x7
      // test and so refreshes the enabled state.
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
    if (263 == variableId) {
      setVm((InvestmentsRegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable InvestmentsRegisterViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marking only 0x2 refreshes the enabled state but leaves the static texts alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(263);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmRegisterEnabled((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmRegisterEnabled(ObservableField<Boolean> VmRegisterEnabled, int fieldId) {
    // Only property id 0 sets 0x1; other ids return false and trigger no rebind.
    if (fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    InvestmentsRegisterViewModel vm = mVm;
    ObservableField<Boolean> vmRegisterEnabled = null;
    Boolean vmIsRegisterEnabledGetValue = null;
    boolean vmRegisterEnabledGet = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (vm != null) {
        vmRegisterEnabled = vm.isRegisterEnabled();
      }
      // Called even when vmRegisterEnabled is null, so any listener on an earlier view model's
      // field is dropped.
      updateRegistration(0, vmRegisterEnabled);

      if (vmRegisterEnabled != null) {
        vmIsRegisterEnabledGetValue = vmRegisterEnabled.get();
      }

      // A null vm, field or value each unbox to false, leaving the button disabled. For example,
      // setVm(null) sets 0x2, registers nothing and disables the button.
      vmRegisterEnabledGet = safeUnbox(vmIsRegisterEnabledGetValue);
    }
      if ((dirtyFlags & 0x4L) != 0) {
        ExtensionKt
            .setLocalizedText(this.btnDemoRegister, "register");
        AppTextFieldKt
            .setLocalizedTitleText(this.etEmail, "email");
        AppTextFieldKt
            .setLocalizedTitleText(this.etFirstName, "first_name");
        AppTextFieldKt
            .setLocalizedTitleText(this.etLastName, "last_name");
        AppTextFieldKt
            .setLocalizedTitleText(this.etPhoneNumber, "phone_number");
      }

    if ((dirtyFlags & 0x7L) != 0) {
      this.btnDemoRegister.setEnabled(vmRegisterEnabledGet);
    }
  }
}
