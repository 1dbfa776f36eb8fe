/*
 * Connects the phone-number layout to its view model and error state, and updates the views when
 * either of them changes. The constructor maps 14 view slots from the layout, registers the two
 * included layouts as nested bindings, and schedules a first full bind. Setters and observed-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values the set bits require, pushes them into the
 * views, and finally runs the nested bindings. The bit values are 0x1 contact, 0x2 error layout,
 * 0x4 hasPreviouslyUsedNumbers, 0x8 vm, 0x10 error state and 0x20 full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMobileRechargePhoneNumberBindingImpl extends FragmentMobileRechargePhoneNumberBinding  {

    /**
     * Describes the layouts included inside slot 1: item_select_from_contact is placed in slot 9
     * and layout_error_large in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 here must match the slot count passed to mapBindings, where slots run from 0 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"item_select_from_contact", "layout_error_large"},
            new int[] {9, 10},
            new int[] {R.layout.item_select_from_contact, al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Lists views that have an id but no binding expression, mapping each resource id to its
        // slot; for example, separator goes to slot 8 and bet_number to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.tv_number_prefix, 11);
        sViewsWithIds.put(R.id.bet_number, 12);
        sViewsWithIds.put(R.id.rv_previously_used, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and uses the include and id tables to fill a
     * 14-entry array, which the private constructor then unpacks.
     */
    public FragmentMobileRechargePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the onFieldChange cases: 0 is contact,
        // 1 is the error layout and 2 is hasPreviouslyUsedNumbers. The array entries are cast in
        // the order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[12]
            , (al.com.bkt.mobile.databinding.ItemSelectFromContactBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (LayoutErrorLargeBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Links the included binding to this one, so both take part in the same binding pass.
        setContainedBinding(this.contact);
        // Clears the tags that marked these views for mapping; mapBindings has already found the
        // views by then.
        this.ivInstitutionLogo.setTag(null);
        setContainedBinding(this.layoutErrorInstitutions);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvMobileRechargeNumberTitle.setTag(null);
        this.tvNoPreviouslyUsed.setTag(null);
        this.tvPreviouslyUsedTitle.setTag(null);
        // Associates this binding with the root view, so that a later bind on that root can find
        // it.
        setRootTag(root);
        // Called last, after every field is set, so the first pass can read all of the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it in, because every mask in executeBindings
                // (0x2c, 0x28, 0x30 and 0x20) includes 0x20, so every branch runs anyway.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too; otherwise they would keep their stale values
        // after a full refresh.
        contact.invalidateAll();
        layoutErrorInstitutions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either nested binding still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contact.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorInstitutions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 and 186 are the same ids that setVm and setPreviouslyUsedErrorViewState notify. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel) variable);
        }
        else if (186 == variableId) {
            setPreviouslyUsedErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel Vm) {
        // Bit 0x8 makes executeBindings re-read every vm-derived value and re-register the
        // hasPreviouslyUsedNumbers observable.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setPreviouslyUsedErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PreviouslyUsedErrorViewState) {
        // Bit 0x10 affects only the error layout branch, because the 0x30 mask is the only one
        // that includes it.
        this.mPreviouslyUsedErrorViewState = PreviouslyUsedErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the nested bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contact.setLifecycleOwner(lifecycleOwner);
        layoutErrorInstitutions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot set in the constructor and in updateRegistration.
        // A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContact((al.com.bkt.mobile.databinding.ItemSelectFromContactBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorInstitutions((LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeVmHasPreviouslyUsedNumbers((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContact(al.com.bkt.mobile.databinding.ItemSelectFromContactBinding Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorInstitutions(LayoutErrorLargeBinding LayoutErrorInstitutions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPreviouslyUsedNumbers(androidx.databinding.ObservableBoolean VmHasPreviouslyUsedNumbers, int fieldId) {
        // Bit 0x4 falls within the 0x2c mask, so only the visibility of the no-numbers message is
        // recomputed; the texts under 0x28 are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets bits that lead to a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel vm = mVm;
        java.lang.String vmSelectedProviderInstitutionName = null;
        java.lang.String vmStrProviderPreviouslyUsed = null;
        boolean vmNoPreviouslyUsed = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState previouslyUsedErrorViewState = mPreviouslyUsedErrorViewState;
        java.lang.String vmSelectedProviderResponseData = null;
        java.lang.String vmStrProviderMobileRechargeNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution vmSelectedProvider = null;
        androidx.databinding.ObservableBoolean vmHasPreviouslyUsedNumbers = null;
        java.lang.String vmSelectedProviderInstitutionImagePath = null;
        al.com.bkt.localization.StringProvider vmStrProvider = null;

        // This branch runs when the vm changed, its observable flag changed, or a full refresh was
        // requested.
        if ((dirtyFlags & 0x2cL) != 0) {


                // The provider and localized texts depend only on the vm, so they are not re-read
                // when only the observable flag flips.
                if ((dirtyFlags & 0x28L) != 0) {

                        // If vm is null, every local stays null, and the views below receive null
                        // text and a null image path.
                        if (vm != null) {
                            // read vm.selectedProvider
                            vmSelectedProvider = vm.getSelectedProvider();
                            // read vm.strProvider
                            vmStrProvider = vm.getStrProvider();
                        }


                        if (vmSelectedProvider != null) {
                            // read vm.selectedProvider.institutionName
                            vmSelectedProviderInstitutionName = vmSelectedProvider.getInstitutionName();
                            // read vm.selectedProvider.responseData
                            vmSelectedProviderResponseData = vmSelectedProvider.getResponseData();
                            // read vm.selectedProvider.institutionImagePath
                            vmSelectedProviderInstitutionImagePath = vmSelectedProvider.getInstitutionImagePath();
                        }


                        if (vmStrProvider != null) {
                            // read vm.strProvider.previouslyUsed
                            vmStrProviderPreviouslyUsed = vmStrProvider.getPreviouslyUsed();
                            // read vm.strProvider.mobileRechargeNumber
                            vmStrProviderMobileRechargeNumber = vmStrProvider.getMobileRechargeNumber();
                        }
                }

                        if (vm != null) {
                            // read vm.hasPreviouslyUsedNumbers
                            vmHasPreviouslyUsedNumbers = vm.getHasPreviouslyUsedNumbers();
                        }
                        // Moves listener slot 2 to the current observable, or clears it when that
                        // observable is null, so a replaced vm's flag is still observed. A null
                        // observable counts as false, so with vm null vmNoPreviouslyUsed becomes
                        // true and the message is shown.
                        updateRegistration(2, vmHasPreviouslyUsedNumbers);


                        // read !vm.hasPreviouslyUsedNumbers.get()
                        vmNoPreviouslyUsed = !(vmHasPreviouslyUsedNumbers != null ? vmHasPreviouslyUsedNumbers.get() : false);
        }
        // Pushes the provider's logo, name and description and the two localized titles into their
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmSelectedProviderInstitutionImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedProviderResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedProviderInstitutionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileRechargeNumberTitle, vmStrProviderMobileRechargeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviouslyUsedTitle, vmStrProviderPreviouslyUsed);
        }
        // Hands the error state to the nested layout's own setter; that layout applies it when it
        // runs its own bindings at the end of this method.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutErrorInstitutions.setErrorViewState(previouslyUsedErrorViewState);
        }
        // Runs only on a full refresh, because the localization key is a constant and never needs
        // to be re-read.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoPreviouslyUsed, "no_phone_numbers_used_message");
        }
        // Uses the same mask as the branch that computes vmNoPreviouslyUsed, so the value is
        // always fresh whenever it is applied.
        if ((dirtyFlags & 0x2cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoPreviouslyUsed, vmNoPreviouslyUsed);
        }
        // The nested bindings run last, after this pass has set their variables, so they see the
        // new values in this same pass.
        executeBindingsOn(contact);
        executeBindingsOn(layoutErrorInstitutions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
