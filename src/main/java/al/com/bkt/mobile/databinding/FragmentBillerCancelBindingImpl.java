/*
 * Binds the biller cancel screen: the constructor maps the inflated views into slots, then
 * executeBindings copies the biller's name, description and icon from BillerDetailViewModel into
 * the views and sets fixed localized texts. mDirtyFlags is shared under this object's lock: setVm,
 * onChangeVmBiller and invalidateAll set bits, and executeBindings takes and clears them. The view
 * model's biller ObservableField is watched through local slot 0, so each set() on it marks a bit
 * and schedules a rebind. The localized texts and the shadow are applied only on a full
 * invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBillerCancelBindingImpl extends FragmentBillerCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvCustomers has no binding expression, so mapBindings finds it by id and puts it in slot
        // 9 of the ten-slot array.
        sViewsWithIds.put(R.id.rv_customers, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBillerCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillerCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot used for vm.Biller; slot 0 of the
        // array is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view; rvCustomers, found by id,
        // is not touched.
        this.btnNext.setTag(null);
        this.cbConfirmation.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillerInfo.setTag(null);
        this.tvBillerName.setTag(null);
        this.tvBillerTitle.setTag(null);
        this.tvCancelInfo.setTag(null);
        this.tvCustomerTitle.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x4, and 0x4
        // lies inside the 0x7 masks, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set, so the next pass re-reads the biller but skips the constant
            // texts guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers with updateRegistration(0,
                // vmBiller); this binding has no other slot.
                return onChangeVmBiller((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBiller(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> VmBiller, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set sends; returning true
        // tells the base class that a rebind is needed.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName = null;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> vmBiller = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem vmBillerGet = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel vm = mVm;
        java.lang.String vmBillerBillerIcon = null;
        java.lang.String vmBillerBillerDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.Biller
                    vmBiller = vm.getBiller();
                }
                // Registering slot 0 on every pass follows a replaced view model: the old field
                // stops being observed and the new one, or none when vm is null, takes its place.
                updateRegistration(0, vmBiller);


                if (vmBiller != null) {
                    // read vm.Biller.get()
                    vmBillerGet = vmBiller.get();
                }


                // If vm, its biller field or the field's value is null, the three strings stay
                // null and the views below get null text and a null icon.
                if (vmBillerGet != null) {
                    // read vm.Biller.get().billerName
                    androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName = vmBillerGet.getBillerName();
                    // read vm.Biller.get().billerIcon
                    vmBillerBillerIcon = vmBillerGet.getBillerIcon();
                    // read vm.Biller.get().billerDescription
                    vmBillerBillerDescription = vmBillerGet.getBillerDescription();
                }
        }
        // Example: after biller.set(item), dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the biller
        // is re-read, while 0x1 & 0x4 is zero, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbConfirmation, "confirm_agreement_text");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBillerTitle, "biller_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCancelInfo, "connected_payments_will_cancel");
            com.google.android.material.textview.MaterialTextView tvCancelInfo = this.tvCancelInfo; al.com.bkt.mobile.extensions.ViewKt.addDropShadow(tvCancelInfo, tvCancelInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), tvCancelInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(tvCancelInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), tvCancelInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomerTitle, "customers");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivLogo, vmBillerBillerIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillerInfo, vmBillerBillerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillerName, androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Biller
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
