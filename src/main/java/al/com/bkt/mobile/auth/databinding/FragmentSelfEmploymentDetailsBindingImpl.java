/*
 * Binds the self-employment details layout. Two included error layouts each receive an
 * ErrorViewState, and two progress animations follow the view model's detailsLoading flag. Setters
 * and observed-field callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes all bits at once, updates just the views whose bits are set, then
 * runs the included bindings. The included bindings share this binding's invalidation, pending
 * check and lifecycle owner, so the layout is refreshed as one unit.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorCustomerDetails, 0x2 is the included
 * layoutErrorCompanyDetails, 0x4 is companyDetailsErrorViewState, 0x8 is
 * customerDetailsErrorViewState, 0x10 is vm, 0x20 is ld:vmDetailsLoading, 0x40 is a full rebind.
 */
public class FragmentSelfEmploymentDetailsBindingImpl extends FragmentSelfEmploymentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots cover the whole tree. setIncludes says both layout_error_medium includes sit
        // inside the view at slot 3 and store their bindings at slots 7 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3
            , new String[] {"layout_error_medium", "layout_error_medium"}
            , new int[] {7, 11}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Slots 0 to 3 have no entry here. They are the bound views that mapBindings locates
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tv_customer_details, 5);
        sViewsWithIds.put(R.id.kv_customer_details, 6);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_company_details, 9);
        sViewsWithIds.put(R.id.kv_company_details, 10);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.cb_terms_conditions, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentSelfEmploymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSelfEmploymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the ids in onFieldChange: 0 and 1 for the included
        // bindings, and 2 for vm.detailsLoading.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.layoutErrorCustomerDetails);
        setContainedBinding(this.layoutErrorCompanyDetails);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The tags on the root, slot 3 and both progress views are cleared once mapBindings has
        // found them.
        this.nonBlockingProgressCompanyDetails.setTag(null);
        this.nonBlockingProgressCustomerDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. The includes are invalidated too, so their views
                // are redrawn in the same pass.
                mDirtyFlags = 0x40L;
        }
        layoutErrorCustomerDetails.invalidateAll();
        layoutErrorCompanyDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still needs work if either include has pending bindings, even when this
        // binding's own flags are zero.
        if (layoutErrorCustomerDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCompanyDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false. A value of the wrong type would fail the cast.
        if (BR.companyDetailsErrorViewState == variableId) {
            setCompanyDetailsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.customerDetailsErrorViewState == variableId) {
            setCustomerDetailsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.userregister.selfemployment.details.SelfEmploymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyDetailsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CompanyDetailsErrorViewState) {
        this.mCompanyDetailsErrorViewState = CompanyDetailsErrorViewState;
        synchronized(this) {
            // The OR under the lock adds this bit without clearing bits that other setters have
            // set.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property changed, then schedules the pass that
        // will apply it.
        notifyPropertyChanged(BR.companyDetailsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setCustomerDetailsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CustomerDetailsErrorViewState) {
        this.mCustomerDetailsErrorViewState = CustomerDetailsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.customerDetailsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userregister.selfemployment.details.SelfEmploymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read detailsLoading from the new model and move the
            // observation to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings observe lifecycle-aware data under the same owner.
        layoutErrorCustomerDetails.setLifecycleOwner(lifecycleOwner);
        layoutErrorCompanyDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 and 1 are the includes,
        // and slot 2 is registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCustomerDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorCompanyDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onChangeVmDetailsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCustomerDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorCustomerDetails, int fieldId) {
        // Only a whole-object change (BR._all) counts. A change reported for a single property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCompanyDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorCompanyDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailsLoading(androidx.databinding.ObservableBoolean VmDetailsLoading, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all. Flipping detailsLoading therefore
        // sets bit 0x20 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Anything set later schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState companyDetailsErrorViewState = mCompanyDetailsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState customerDetailsErrorViewState = mCustomerDetailsErrorViewState;
        al.com.bkt.mobile.auth.ui.userregister.selfemployment.details.SelfEmploymentDetailsViewModel vm = mVm;
        // 0x48 means a full rebind or a new customer state. For example, after only
        // setCustomerDetailsErrorViewState the flags are 0x8, so 0x48 & 0x8 is non-zero here. The
        // 0x44 and 0x70 masks give zero, and only the customer include is updated.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutErrorCustomerDetails.setErrorViewState(customerDetailsErrorViewState);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutErrorCompanyDetails.setErrorViewState(companyDetailsErrorViewState);
        }
        // 0x70 covers a full rebind, a new vm (0x10) or a flipped detailsLoading (0x20). A null vm
        // or a null observable leaves the value false.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableBoolean vmDetailsLoading = null;
            boolean vmDetailsLoadingGet = false;
            if (vm != null) {
                vmDetailsLoading = vm.getDetailsLoading();
            }
            // Points slot 2 at the current observable. The previous one stops being observed, and
            // null just unregisters.
            updateRegistration(2, vmDetailsLoading);
            if (vmDetailsLoading != null) {
                vmDetailsLoadingGet = vmDetailsLoading.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressCustomerDetails, vmDetailsLoadingGet);
        }
        // The same computation for the company progress view, so both progress views always follow
        // one flag.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableBoolean vmDetailsLoading = null;
            boolean vmDetailsLoadingGet = false;
            if (vm != null) {
                vmDetailsLoading = vm.getDetailsLoading();
            }
            updateRegistration(2, vmDetailsLoading);
            if (vmDetailsLoading != null) {
                vmDetailsLoadingGet = vmDetailsLoading.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressCompanyDetails, vmDetailsLoadingGet);
        }
        // The includes run after receiving their new ErrorViewState above, so they show it in this
        // same pass.
        executeBindingsOn(layoutErrorCustomerDetails);
        executeBindingsOn(layoutErrorCompanyDetails);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
