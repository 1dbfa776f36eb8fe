/*
 * Concrete binding that copies an InsuranceCheck item's name and checked state onto the checkbox.
 * setItem, or setVariable with id 137, stores the item, sets dirty bit 0x1, sends a
 * property-change notice and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the lock and, when either bit is set,
 * pushes the text and the check state to the view.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInsuranceCheckBindingImpl extends ViewInsuranceCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInsuranceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout at 0 and the checkbox at 1; no ids or included layouts are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; executeBindings tests the mask 0x3, so this bit
                // alone rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        boolean itemChecked = false;
        java.lang.String itemName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck item = mItem;

        // Either bit triggers a full read; if item is null, the name stays null and checked stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run whenever either bit was set, so the checkbox always reflects the
            // current item or the null defaults.
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.text(this.checkbox, itemName);
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.updateCheck(this.checkbox, itemChecked, true);
        }
    }
    // bit 0x1L: item changed, bit 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
