/*
 * Binds the biller detail screen, whose root is a NestedScrollView holding a ConstraintLayout. It
 * fills the name, description and icon from the biller ObservableField of BillerDetailViewModel,
 * and sets the localized cancel title and customers heading. setVm, invalidateAll and the biller
 * field's change callback each set bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings takes the bits, clears them and updates only the views those bits cover.
 * The constant texts are applied only when bit 0x4, set by invalidateAll, is present.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBillerDetailBindingImpl extends FragmentBillerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions are found by id: separator goes to slot 7 and
        // rvCustomers to slot 8 of the nine-slot array.
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.rv_customers, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBillerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBillerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the two unnamed containers kept in mboundView0 and mboundView1; one
        // local field slot is reserved for vm.Biller.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCustomers.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        // Storing the binding on the root lets it be found again from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value instead of OR-ing into it; because 0x4 lies
                // inside the 0x7 masks, one pass rebinds every view.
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
            // Bit 0x2 re-reads the biller through the new view model without reapplying the
            // constant texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the biller field registered in executeBindings; only a whole-object
                // change (field id 0, as ObservableField.set sends) marks bit 0x1.
                return onChangeVmBiller((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBiller(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> VmBiller, int fieldId) {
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
            // Clearing under the lock keeps bits that are set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem vmBillerGet = null;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> vmBiller = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.Biller
                    vmBiller = vm.getBiller();
                }
                // Re-registering on every pass moves observation to the current view model's
                // biller field, or drops it when vm is null.
                updateRegistration(0, vmBiller);


                if (vmBiller != null) {
                    // read vm.Biller.get()
                    vmBillerGet = vmBiller.get();
                }


                // A null vm, field or BillerItem leaves all three strings null, so the icon and
                // both texts are cleared.
                if (vmBillerGet != null) {
                    // read vm.Biller.get().billerDescription
                    androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerDescription = vmBillerGet.getBillerDescription();
                    // read vm.Biller.get().billerName
                    androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName = vmBillerGet.getBillerName();
                    // read vm.Biller.get().billerIcon
                    androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerIcon = vmBillerGet.getBillerIcon();
                }
        }
        // Example: setVm makes dirtyFlags 0x2; 0x2 & 0x4 is zero, so these texts are not
        // reapplied, while 0x2 & 0x7 is nonzero, so the block below runs.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancel, "cancel_biller");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomers, "customers");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivLogo, androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxVmBillerBillerName);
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
