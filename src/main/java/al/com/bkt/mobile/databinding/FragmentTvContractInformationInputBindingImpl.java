/*
 * Binds the TV contract information input layout to its view model and to an error view state. The
 * constructor maps the inflated view tree into a 17-slot array, passes the named views to the
 * superclass, and calls invalidateAll so the first pass writes everything. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads the view model once, and writes only the views whose bits are set. The two included
 * layouts, contact and layoutErrorInstitutions, are invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTvContractInformationInputBindingImpl extends FragmentTvContractInformationInputBinding  {

    /**
     * These static tables are shared by every instance and are read only by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the view at slot 1, the contact picker row goes to slot 13 and the large error
        // layout to slot 14 of the bindings array.
        sIncludes.setIncludes(1,
                new String[]{"item_select_from_contact", "layout_error_large"},
                new int[]{13, 14},
                new int[]{al.com.bkt.mobile.R.layout.item_select_from_contact, al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // The separator, the bet number field and the previously-used list are found by id and
        // land in slots 12, 15 and 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.bet_number, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_previously_used, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view (slot 0) and its constraint layout child (slot 1) are not passed to the
     * superclass constructor, so they are kept in these two fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTvContractInformationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array with one slot per indexed view, sized 17. The
        // private constructor takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTvContractInformationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches onFieldChange cases 0 to 4. The
        // other arguments pick views out of the mapped array by slot, so each index must agree
        // with the include and id tables above.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.databinding.ItemSelectFromContactBinding) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.btnNext.setTag(null);
        // setContainedBinding registers each included binding as a child of this one.
        setContainedBinding(this.contact);
        this.etContractNumber.setTag(null);
        this.grContacts.setTag(null);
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
        this.tvNumberPrefix.setTag(null);
        this.tvPreviouslyUsedTitle.setTag(null);
        // invalidateAll must come after every field is assigned, because it touches contact and
        // layoutErrorInstitutions and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 7 is set here. Every view-model mask in executeBindings also contains 0x80, so
        // a full pass still recomputes all views. The included bindings are invalidated as well so
        // that their own views refresh.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        contact.invalidateAll();
        layoutErrorInstitutions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still holds dirty bits.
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
        // Unknown ids return false, so the caller can tell that this layout declares no such
        // variable. The ids 263 and 186 are the same ones the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel) variable);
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
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel Vm) {
        // Only bit 5 is set. Example: setVm with no other change gives dirtyFlags 0x20. Then 0x20
        // & 0xa0, 0xa2, 0xa8 and 0xb0 are all non-zero, so the institution views, the contacts
        // group, the empty-list text and the button state refresh. But 0x20 & 0x80 is zero, so the
        // localized constant labels are skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setPreviouslyUsedErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PreviouslyUsedErrorViewState) {
        // Bit 6 only reaches the block masked with 0xc0, so a new error state updates the error
        // layout and nothing else.
        this.mPreviouslyUsedErrorViewState = PreviouslyUsedErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the included bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        contact.setLifecycleOwner(lifecycleOwner);
        layoutErrorInstitutions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Ids outside 0 to 4 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onContactBindingChanged((al.com.bkt.mobile.databinding.ItemSelectFromContactBinding) object, fieldId);
            case 1 :
                return onContactsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onErrorLayoutBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 3 :
                return onHasPreviouslyUsedNumbersChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onContactBindingChanged(al.com.bkt.mobile.databinding.ItemSelectFromContactBinding ContactBinding, int fieldId) {
        // In each handler, only fieldId 0 sets the matching dirty bit and returns true. Any other
        // field id of the observed object is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds the blocks masked 0xa2, so toggling vm.grContactsVisible shows or hides
     * grContacts.
     */
    private boolean onContactsVisibleChanged(androidx.databinding.ObservableBoolean ContactsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorLayoutBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds the blocks masked 0xa8, which recompute the empty-list message visibility.
     */
    private boolean onHasPreviouslyUsedNumbersChanged(androidx.databinding.ObservableBoolean HasPreviouslyUsedNumbers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds the blocks masked 0xb0, which re-read vm.nextEnabled and update btnNext.
     */
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedInstitutionInstitutionImagePath = null;
        androidx.databinding.ObservableBoolean vmHasPreviouslyUsedNumbers = null;
        boolean hasPreviouslyUsedNumbersGetValue = false;
        androidx.databinding.ObservableBoolean grContactsVisibleContactsVisible = null;
        boolean grContactsVisibleGetValue = false;
        int contactsVisibleContactsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmSelectedInstitutionResponseData = null;
        boolean nextEnabledGetValue = false;
        // The vm and the error state are copied into locals once, so the whole pass works from one
        // reading of the fields even if a setter runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState previouslyUsedErrorViewState = mPreviouslyUsedErrorViewState;
        java.lang.String vmSelectedInstitutionInstitutionName = null;
        boolean noPreviouslyUsedNumbers = false;
        androidx.databinding.ObservableBoolean nextEnabled = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution selectedInstitution = null;

        // 0xba is the union of the view-model masks below (0xa0, 0xa2, 0xa8, 0xb0), so the view
        // model is read only when at least one of them can fire.
        if ((dirtyFlags & 0xbaL) != 0) {


            if ((dirtyFlags & 0xa0L) != 0) {

                    // If vm or selectedInstitution is null, the three strings stay null and null
                    // is written to the logo and to both institution text views.
                    if (vm != null) {
                        // read vm.selectedInstitution
                        selectedInstitution = vm.getSelectedInstitution();
                    }


                    if (selectedInstitution != null) {
                        // read vm.selectedInstitution.institutionImagePath
                        vmSelectedInstitutionInstitutionImagePath = selectedInstitution.getInstitutionImagePath();
                        // read vm.selectedInstitution.responseData
                        vmSelectedInstitutionResponseData = selectedInstitution.getResponseData();
                        // read vm.selectedInstitution.institutionName
                        vmSelectedInstitutionInstitutionName = selectedInstitution.getInstitutionName();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.grContactsVisible
                        grContactsVisibleContactsVisible = vm.getGrContactsVisible();
                    }
                    // The current ObservableBoolean is registered under local field 1, so its
                    // later changes reach onContactsVisibleChanged.
                    updateRegistration(1, grContactsVisibleContactsVisible);


                    if (grContactsVisibleContactsVisible != null) {
                        // read vm.grContactsVisible.get()
                        grContactsVisibleGetValue = grContactsVisibleContactsVisible.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(grContactsVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read vm.grContactsVisible.get() ? View.VISIBLE : View.GONE
                    contactsVisibleContactsVisibleViewVISIBLEViewGONE = ((grContactsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.hasPreviouslyUsedNumbers
                        vmHasPreviouslyUsedNumbers = vm.getHasPreviouslyUsedNumbers();
                    }
                    // This registers under local field 3. With a null vm the value stays false, so
                    // noPreviouslyUsedNumbers becomes true and the empty-list message is shown.
                    updateRegistration(3, vmHasPreviouslyUsedNumbers);


                    if (vmHasPreviouslyUsedNumbers != null) {
                        // read vm.hasPreviouslyUsedNumbers.get()
                        hasPreviouslyUsedNumbersGetValue = vmHasPreviouslyUsedNumbers.get();
                    }

                    // read !vm.hasPreviouslyUsedNumbers.get()
                    noPreviouslyUsedNumbers = !hasPreviouslyUsedNumbersGetValue;
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        nextEnabled = vm.getNextEnabled();
                    }
                    // This registers under local field 4. A null vm or observable leaves
                    // nextEnabledGetValue false, so btnNext ends up disabled.
                    updateRegistration(4, nextEnabled);


                    if (nextEnabled != null) {
                        // read vm.nextEnabled.get()
                        nextEnabledGetValue = nextEnabled.get();
                    }
            }
        }
        // In the shown code bit 7 is set only by invalidateAll. The localized labels and the fixed
        // prefix text are therefore written only on full passes, not on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etContractNumber, "tv_contract_recharge_number_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMobileRechargeNumberTitle, "pay_tv_subscription_phone_no");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoPreviouslyUsed, "no_previous_subscriptions_message");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberPrefix, "+383");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPreviouslyUsedTitle, "previously_used");
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.btnNext.setEnabled(nextEnabledGetValue);
        }
        // grContacts is VISIBLE when vm.grContactsVisible is true, and GONE otherwise, including
        // when vm is null.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.grContacts.setVisibility(contactsVisibleContactsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The image path and both strings come from the same selectedInstitution read, so
            // logo, description and name always change together.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmSelectedInstitutionInstitutionImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedInstitutionResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedInstitutionInstitutionName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutErrorInstitutions.setErrorViewState(previouslyUsedErrorViewState);
        }
        // The empty-list text is shown exactly when the view model reports no previously used
        // numbers.
        if ((dirtyFlags & 0xa8L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoPreviouslyUsed, noPreviouslyUsedNumbers);
        }
        // The included bindings apply their own pending work after this binding's views are
        // written.
        executeBindingsOn(contact);
        executeBindingsOn(layoutErrorInstitutions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): vm.grContactsVisible
        flag 2 (0x4L): layoutErrorInstitutions
        flag 3 (0x8L): vm.hasPreviouslyUsedNumbers
        flag 4 (0x10L): vm.nextEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): previouslyUsedErrorViewState
        flag 7 (0x80L): constant bindings
        flag 8 (0x100L): vm.grContactsVisible ? null : View.GONE
        flag 9 (0x200L): vm.grContactsVisible ? View.VISIBLE : null
    flag mapping end*/
}
