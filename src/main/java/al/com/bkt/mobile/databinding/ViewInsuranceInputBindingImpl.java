/*
 * Concrete binding that turns an InsuranceInput item into settings on the text field and on the
 * info label. setItem, or setVariable with id 137, stores the item, sets dirty bit 0x1, sends a
 * property-change notice and asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and reads the item's four properties. It then derives the
 * input format and the two visibility flags and, when either bit is set, applies all six view
 * updates.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInsuranceInputBindingImpl extends ViewInsuranceInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInsuranceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the text field at 1 and the info view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnGenericInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone passes the 0x3 mask and rebinds every
                // view.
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
        // Other ids return false, which tells the caller that this binding has no such variable.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable accepts.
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
            // The flags are cleared under the lock before the view work, so a setItem made during
            // the update sets its bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.uicomponents.AppTextField.InputTypes btnGenericInputFormat = null;
        boolean itemNumeric = false;
        java.lang.String itemLabel = null;
        boolean itemCapital = false;
        java.lang.String itemInfo = null;
        boolean tvInfoVisible = false;
        boolean btnGenericInputTitleVisible = false;
        // mItem is read once into a local, so every value below comes from the same item.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, every property keeps its default: not numeric, not capital, and
                // a null label and info.
                if (item != null) {
                    // read item.numeric
                    itemNumeric = item.getNumeric();
                    // read item.capital
                    itemCapital = item.getCapital();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.info
                    itemInfo = item.getInfo();
                }

            // 0x8L / 0x4L record which input type branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNumeric) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // a missing label or info counts as not empty
                btnGenericInputTitleVisible = !(((itemLabel) != (null)) ? (itemLabel).isEmpty() : false);
                // For example, info "" gives tvInfoVisible false, while "Note" or null give true.
                tvInfoVisible = !(((itemInfo) != (null)) ? (itemInfo).isEmpty() : false);
                // read item.numeric ? InputTypes.NUMBER : InputTypes.PLAIN_TEXT
                btnGenericInputFormat = (itemNumeric) ? al.com.bkt.mobile.uicomponents.AppTextField.InputTypes.NUMBER : al.com.bkt.mobile.uicomponents.AppTextField.InputTypes.PLAIN_TEXT;
        }
        // All six updates run together whenever bit 0x1 or 0x2 is set; none is skipped for a null
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setFormat(this.btnGenericInput, btnGenericInputFormat);
            // setTitleText receives the raw label, and titleVisibility uses the derived flag
            // separately.
            this.btnGenericInput.setTitleText(itemLabel);
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.titleVisibility(this.btnGenericInput, btnGenericInputTitleVisible);
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setUppercase(this.btnGenericInput, itemCapital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemInfo);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInfo, tvInfoVisible);
        }
    }
    // bit 0x1L: item changed, bit 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
