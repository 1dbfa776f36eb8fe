/*
 * Binds the customer-validation layout to a CustomerValidationViewModel. It sets localized titles
 * on the two text fields on a full bind, and hides or shows the company-id field from the view
 * model's retailType ObservableBoolean. The constructor collects the eight views into an array and
 * hands them to the superclass, then calls invalidateAll to queue the first bind. setVm and
 * retailType changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views the bits select.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomerValidationBindingImpl extends FragmentCustomerValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–7 hold views found only by id; executeBindings never updates them, but they
        // still reach the superclass as fields. Slots 0–2 are the root and the two text fields.
        sViewsWithIds.put(R.id.top_bg_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.gaussian_tab_view, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each of the eight views listed in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, retailType, is tracked as local field 0
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etCompanyId.setTag(null);
        this.etCustomerId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the titles and the initial visibility are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks that executeBindings tests (0x4 and 0x7), so a full
                // invalidation redoes the titles and the visibility.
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read retailType from the new view model and move the
            // listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, retailType, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRetailType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetailType(androidx.databinding.ObservableBoolean RetailType, int fieldId) {
        // Only a whole-object change marks the field dirty; an ObservableBoolean reports its set
        // with BR._all, so such a change lands here and sets 0x1.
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
        // Takes and clears the flags under the lock, so a change that arrives while the views
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmRetailType = null;
        al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel Vm = mVm;
        int VmRetailTypeViewGoneViewVISIBLE = 0;
        boolean VmRetailTypeGet = false;

        // Any of retailType (0x1), vm (0x2) or a full invalidation (0x4) recomputes the company-id
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.retailType
                    VmRetailType = Vm.getRetailType();
                }
                // Runs even when VmRetailType is null, which drops the listener from any earlier
                // ObservableBoolean; this registration is what later makes onChangeRetailType
                // fire.
                updateRegistration(0, VmRetailType);


                // With a null vm or a null retailType, VmRetailTypeGet stays false and the field
                // stays VISIBLE.
                if (VmRetailType != null) {
                    // read Vm.retailType.get()
                    VmRetailTypeGet = VmRetailType.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: retailType true sets 0x8 in the local copy and gives GONE, hiding the
                // company-id field; false sets 0x10 and gives VISIBLE.
                if(VmRetailTypeGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read VmRetailType.get() ? View.GONE : View.VISIBLE
                VmRetailTypeViewGoneViewVISIBLE = ((VmRetailTypeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title keys are constants, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etCompanyId, "company_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etCustomerId, "customer_id_or_personal_id");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.etCompanyId.setVisibility(VmRetailTypeViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.retailType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.retailType.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.retailType.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
