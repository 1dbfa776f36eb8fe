/*
 * Implements the confirmation binding for a screen with no bound variables. It maps the inflated
 * tree into the base fields and, on a full pass, sets the confirm button's localized label.
 * invalidateAll sets the single flag, and executeBindings takes and clears it under the lock.
 * Within this class only invalidateAll sets the flag, so later passes change nothing.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEducationPaymentConfirmationBindingImpl extends FragmentEducationPaymentConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are found by id in slots 3 to 10. Slots 0 to 2 hold the scroll view, the
        // inner layout and the button, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.information_view_to, 4);
        sViewsWithIds.put(R.id.information_view_service, 5);
        sViewsWithIds.put(R.id.information_view_student, 6);
        sViewsWithIds.put(R.id.information_view_account, 7);
        sViewsWithIds.put(R.id.kv_amount, 8);
        sViewsWithIds.put(R.id.kv_description, 9);
        sViewsWithIds.put(R.id.kv_transfer_date, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEducationPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEducationPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there is nothing to observe, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; assigning it rather than ORing it marks a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the label is applied on the first pass and
        // reapplied only after another full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
