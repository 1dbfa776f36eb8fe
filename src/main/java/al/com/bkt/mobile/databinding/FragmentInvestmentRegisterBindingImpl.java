/*
 * Binds the investment registration layout to an InvestmentsRegisterViewModel. It holds a toolbar,
 * four text fields and a register button, sets their localized titles once, and keeps the button's
 * enabled state matched to the view model's register-enabled observable. A change arrives either
 * through setVm or, after registration, through onFieldChange. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the parts whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInvestmentRegisterBindingImpl extends FragmentInvestmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInvestmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 slots: the root ScrollView at index 0
        // and the six child views at 1 to 6. The private constructor reads views by these fixed
        // indices, so the count and the indices must change together with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch; only local field 0, the view
        // model's register-enabled field, is used.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        this.btnDemoRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerToolbar.setTag(null);
        setRootTag(root);
        // The first rebind must set every localized title, and invalidateAll's bit does that.
        // Because the view model mask 0x7 includes the same bit, the enabled state is computed as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone still passes the 0x7 test in
                // executeBindings, so a full invalidate redoes both the texts and the enabled
                // state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the same variable id that setVm reports through notifyPropertyChanged. Any other
        // id is refused by returning false, not by throwing.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x7 block, so a new view model re-reads registerEnabled
            // without resetting the localized texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration uses for
                // vm.isRegisterEnabled(), so changes to that observable arrive here.
                return onChangeVmRegisterEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegisterEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmRegisterEnabled, int fieldId) {
        // Only property id 0 dirties the binding. Returning true tells the base class a rebind is
        // needed; false leaves the views as they are.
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the rest of this method sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmRegisterEnabled = null;
        boolean vmRegisterEnabledGet = false;
        java.lang.Boolean vmIsRegisterEnabledGetValue = null;
        al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel vm = mVm;

        // Bits 0x1, 0x2 and 0x4 all lead here. For example, setVm alone gives 0x2, and 0x2 & 0x7
        // is nonzero, so the field is re-read and the button updated. Since 0x2 & 0x4 is zero, the
        // texts below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read Vm.registerEnabled
                    vmRegisterEnabled = vm.isRegisterEnabled();
                }
                // Registration runs even when the field is null, so passing null drops the
                // listener on any earlier view model's observable when vm is cleared or replaced.
                updateRegistration(0, vmRegisterEnabled);


                // safeUnbox turns a missing view model, a missing field or a null value into
                // false, so the button is disabled in each of those cases.
                if (vmRegisterEnabled != null) {
                    // read Vm.registerEnabled.get()
                    vmIsRegisterEnabledGetValue = vmRegisterEnabled.get();
                }


                // read safeUnbox(Vm.registerEnabled.get())
                vmRegisterEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRegisterEnabledGetValue);
        }
        // The toolbar and the button both use the register_demo key. These texts depend on no
        // variable, so they run only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDemoRegister, "register_demo");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etEmail, "email");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFirstName, "first_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etLastName, "last_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPhoneNumber, "phone_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.registerToolbar, "register_demo");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDemoRegister.setEnabled(vmRegisterEnabledGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor overwrites it through invalidateAll. Every
     * read and write holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.registerEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
