/*
 * Binds a TV recharge details screen to a view model and to an account error state. Setters and
 * observable callbacks only set bits in mDirtyFlags. executeBindings then takes a copy of those
 * bits, clears them, reads only the values the set bits cover and pushes them into the views. Four
 * observables are watched through local field ids 0 to 3: the included error layout and three
 * ObservableBoolean fields of the view model. The included small error layout is invalidated,
 * given the lifecycle owner and rebound together with this binding, so both must stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTvRechargeDetailsBindingImpl extends FragmentTvRechargeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 22 slots, the same count passed to mapBindings. Slot 1, the
        // ConstraintLayout, hosts the included layout_error_small, whose binding lands in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {18},
            new int[] {R.layout.layout_error_small});
        // Views that have ids but no binding expressions get fixed slots 17, 19, 20 and 21, so the
        // constructor below can take them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_contract_logo, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_number_logo, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTvRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array using the two index
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTvRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four ids that onFieldChange handles. Each
        // cast takes its view from the slot the tables assigned, for example the error layout from
        // slot 18.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it.
        this.accountPicker.setTag(null);
        this.grMobileNumber.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        // Makes this binding the container of the included error layout, so a rebind it requests
        // travels up to this binding.
        setContainedBinding(this.layoutErrorAccount);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.offersSearchBar.setTag(null);
        this.progressOffers.setTag(null);
        this.rbgOffersType.setTag(null);
        this.rvOffers.setTag(null);
        this.tvContractNumber.setTag(null);
        this.tvContractRechargeNumberTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvMobileRechargeNumberTitle.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvPhoneNumber.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns it
        // instead of creating another one.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 (flag 6) is part of every mask executeBindings
                // tests except 0x100, and 0x100 is set inside that pass from the 0x5a block, so
                // this one bit is enough to run every block. It is also the only bit that sets the
                // localized titles.
                mDirtyFlags = 0x40L;
        }
        // The included layout renders the error view, so its own flags must be reset as well, or
        // executeBindingsOn would skip it.
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the included one has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the error view state and id 263 to the view model. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((TvRechargeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        // The field is stored before the bit is set, so a pass that sees bit 0x20 always reads the
        // new value. notifyPropertyChanged informs listeners on this binding, and requestRebind
        // schedules executeBindings.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TvRechargeDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every vm-derived mask (0x50, 0x54, 0x58, 0x5a), so a new view
            // model refreshes all of the view-model-driven views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's bindings follow the same lifecycle as this
        // one.
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations: 0 through setContainedBinding, and 1, 2 and 3 through
        // updateRegistration in executeBindings. Returning true tells the base class the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccount((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeHasOffers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHasOfferTypes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOffersLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccount(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        // fieldId 0 means the whole object changed. That is what an ObservableBoolean reports from
        // set, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasOffers(androidx.databinding.ObservableBoolean HasOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasOfferTypes(androidx.databinding.ObservableBoolean HasOfferTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffersLoadingState(androidx.databinding.ObservableBoolean OffersLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvRechargeDetailsViewModel vm = mVm;
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String vmMobileNumber = null;
        androidx.databinding.ObservableBoolean vmHasOfferTypes = null;
        al.com.bkt.localization.StringProvider vmStringProvider = null;
        java.lang.String vmGetSearchOffers = null;
        androidx.databinding.ObservableBoolean vmOffersLoadingState = null;
        java.lang.String vmInstitutionInstitutionImagePath = null;
        java.lang.String vmSelectedInstitutionResponseData = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution vmSelectedInstitution = null;
        java.lang.String vmSelectedInstitutionInstitutionName = null;
        int vmSelectedInstitutionInstitutionNameEqualsDIGITALBGroupVisibility = 0;
        boolean vmOffersLoadingStateGet = false;
        boolean notVmOffersLoadingStateGet = false;
        java.lang.String vmContractNumber = null;
        boolean vmSelectedInstitutionInstitutionNameEqualsDIGITALB = false;
        androidx.databinding.ObservableBoolean vmHasOffers = null;
        boolean vmHasOffersGet = false;
        boolean offersVisible = false;
        boolean accountsErrorViewStateIsError = false;
        boolean notAccountsErrorViewStateIsError = false;
        boolean vmHasOfferTypesGet = false;
        boolean notVmHasOfferTypesGet = false;

        // 0x5e combines vm (0x10), full invalidation (0x40), hasOfferTypes (0x4),
        // offersLoadingState (0x8) and hasOffers (0x2), which are all the inputs read from the
        // view model.
        if ((dirtyFlags & 0x5eL) != 0) {


                // These view model properties are plain getters with no registered observable, so
                // they refresh only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (vm != null) {
                            // read vm.mobileNumber
                            vmMobileNumber = vm.getMobileNumber();
                            // read vm.selectedInstitution
                            vmSelectedInstitution = vm.getSelectedInstitution();
                            // read vm.stringProvider
                            vmStringProvider = vm.getStringProvider();
                            // read vm.contractNumber
                            vmContractNumber = vm.getContractNumber();
                        }

                        // A null view model or a null institution leaves these strings null, and
                        // the text views below are then set to null.
                        if (vmSelectedInstitution != null) {
                            // read vm.selectedInstitution.institutionImagePath
                            vmInstitutionInstitutionImagePath = vmSelectedInstitution.getInstitutionImagePath();
                            // read vm.selectedInstitution.responseData
                            vmSelectedInstitutionResponseData = vmSelectedInstitution.getResponseData();
                            // read vm.selectedInstitution.institutionName
                            vmSelectedInstitutionInstitutionName = vmSelectedInstitution.getInstitutionName();
                        }
                        if (vmStringProvider != null) {
                            // read vm.stringProvider.searchOffers
                            vmGetSearchOffers = vmStringProvider.getSearchOffers();
                        }
                        // The comparison ignores case, so "DigitalB" matches as well. A null name
                        // keeps the flag false, which hides the mobile number group.
                        if (vmSelectedInstitutionInstitutionName != null) {
                            // read vm.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB")
                            vmSelectedInstitutionInstitutionNameEqualsDIGITALB = vmSelectedInstitutionInstitutionName.equalsIgnoreCase("DIGITALB");
                        }
                    if ((dirtyFlags & 0x50L) != 0) {
                        if (vmSelectedInstitutionInstitutionNameEqualsDIGITALB) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read vm.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB") ? View.VISIBLE : View.GONE
                        vmSelectedInstitutionInstitutionNameEqualsDIGITALBGroupVisibility = ((vmSelectedInstitutionInstitutionNameEqualsDIGITALB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x54 combines vm, full invalidation and hasOfferTypes (0x4).
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.hasOfferTypes
                        vmHasOfferTypes = vm.getHasOfferTypes();
                    }
                    // Points local field 2 at the current observable and drops the listener on the
                    // previous one. This is how a changed hasOfferTypes sets bit 0x4 later.
                    updateRegistration(2, vmHasOfferTypes);

                    if (vmHasOfferTypes != null) {
                        // read vm.hasOfferTypes.get()
                        vmHasOfferTypesGet = vmHasOfferTypes.get();
                    }

                    // read !vm.hasOfferTypes.get()
                    notVmHasOfferTypesGet = !vmHasOfferTypesGet;
            }
            // 0x5a includes hasOffers (0x2) as well as loading (0x8), because offersVisible below
            // depends on both values.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (vm != null) {
                        // read vm.offersLoadingState
                        vmOffersLoadingState = vm.getOffersLoadingState();
                    }
                    updateRegistration(3, vmOffersLoadingState);

                    if (vmOffersLoadingState != null) {
                        // read vm.offersLoadingState.get()
                        vmOffersLoadingStateGet = vmOffersLoadingState.get();
                    }

                    // read !vm.offersLoadingState.get()
                    notVmOffersLoadingStateGet = !vmOffersLoadingStateGet;
                // Bit 0x100 is set only when offers are not loading. It gates the read of
                // hasOffers in the next block.
                if ((dirtyFlags & 0x5aL) != 0) {
                    if (notVmOffersLoadingStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // 0x60 combines the error state (0x20) and full invalidation. A null state counts as no
        // error, so the account picker stays visible.
        if ((dirtyFlags & 0x60L) != 0) {

                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                notAccountsErrorViewStateIsError = !accountsErrorViewStateIsError;
        }
        // Example: loading false sets 0x100, so hasOffers is read and registered as local field 1.
        // Loading true skips this block, and vmHasOffersGet stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.hasOffers
                    vmHasOffers = vm.getHasOffers();
                }
                updateRegistration(1, vmHasOffers);

                if (vmHasOffers != null) {
                    // read vm.hasOffers.get()
                    vmHasOffersGet = vmHasOffers.get();
                }
        }
        // Example: loading false and hasOffers true give true. Loading true gives false whatever
        // hasOffers holds.
        if ((dirtyFlags & 0x5aL) != 0) {

                // the offers are shown only while they are not loading
                offersVisible = ((notVmOffersLoadingStateGet) ? (vmHasOffersGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            ViewKt.isVisible(this.accountPicker, notAccountsErrorViewStateIsError);
            // The same state goes into the included layout, which renders the error in place of
            // the picker.
            this.layoutErrorAccount.setErrorViewState(accountsErrorViewState);
        }
        // A name equal to DIGITALB, ignoring case, shows grMobileNumber. Any other name, or a
        // missing one, sets it to GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.grMobileNumber.setVisibility(vmSelectedInstitutionInstitutionNameEqualsDIGITALBGroupVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmInstitutionInstitutionImagePath, null);
            this.offersSearchBar.setHint(vmGetSearchOffers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNumber, vmContractNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedInstitutionResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedInstitutionInstitutionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, vmMobileNumber);
        }
        // 0x58 leaves out hasOffers (0x2), because the spinner depends only on the loading flag.
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            ViewKt.isVisible(this.progressOffers, vmOffersLoadingStateGet);
        }
        // The offer-type selector and the offer title get opposite flags, so exactly one of them
        // is visible.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            ViewKt.isVisible(this.rbgOffersType, vmHasOfferTypesGet);
            ViewKt.isVisible(this.tvOfferTitle, notVmHasOfferTypesGet);
        }
        // Only bit 0x40 triggers this block. The localization keys are constants, so they are
        // applied on a full invalidation and not again on later updates.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            ExtensionKt.setLocalizedText(this.tvContractRechargeNumberTitle, "tv_contract_recharge_number_title");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.tvMobileRechargeNumberTitle, "pay_tv_subscription_phone_no");
            ExtensionKt.setLocalizedText(this.tvOfferTitle, "current_offer");
        }
        // The search bar and the offers list share one flag, so they appear and hide together.
        if ((dirtyFlags & 0x5aL) != 0) {
            // api target 1

            ViewKt.isVisible(this.offersSearchBar, offersVisible);
            ViewKt.isVisible(this.rvOffers, offersVisible);
        }
        // Runs the included layout's pending bindings after setErrorViewState above has given it
        // the current state.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): vm.hasOffers
        flag 2 (0x4L): vm.hasOfferTypes
        flag 3 (0x8L): vm.offersLoadingState
        flag 4 (0x10L): vm
        flag 5 (0x20L): accountsErrorViewState
        flag 6 (0x40L): null
        flag 7 (0x80L): !vm.offersLoadingState.get() is false
        flag 8 (0x100L): !vm.offersLoadingState.get() is true
        flag 9 (0x200L): vm.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB") is false
        flag 10 (0x400L): vm.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB") is true
    flag mapping end*/
}
