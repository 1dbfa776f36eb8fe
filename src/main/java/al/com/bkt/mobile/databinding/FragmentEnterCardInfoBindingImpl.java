/*
 * Concrete binding for fragment_enter_card_info: it maps the inflated views into the base class
 * fields, applies localized texts once and forwards the error state to the included small error
 * layout. The constructor collects 17 view slots through mapBindings, registers the included
 * binding as a contained, observed child, clears binding tags and marks everything dirty.
 * setError, and changes on the included binding, set bits in mDirtyFlags under the instance lock.
 * executeBindings then snapshots and clears those bits, updates only the parts whose bits are set,
 * and always finishes by running the included binding's own pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEnterCardInfoBindingImpl extends FragmentEnterCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots, one for each view the binding tracks. Slot 0, the root,
        // includes layout_error_small, and that binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The views listed here have an id but no binding expression. Each slot number gives the
        // view's place in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_credit_card_no, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_scan, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_credit_card_holder, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_expire_date, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_cvv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public FragmentEnterCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observed field id 0 for layoutError, which onFieldChange
     * matches. Slots 1 to 8 and the root hold views with binding expressions, and slots 9 and 11
     * to 16 come from sViewsWithIds.
     */
    private FragmentEnterCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (al.com.bkt.mobile.uicomponents.CardNoInputField) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (al.com.bkt.mobile.uicomponents.CardExpireDateInputField) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Views found through binding tags have those tags cleared once they are mapped.
        this.btnPay.setTag(null);
        this.cbThreedpay.setTag(null);
        // Registers the included binding as a child, so its binding state is linked with this one.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreditCardHolderTitle.setTag(null);
        this.tvCreditCardNoTitle.setTag(null);
        this.tvCvvTitle.setTag(null);
        this.tvExpireDateTitle.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Marks the work dirty so the first pass sets both the texts and the error state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because executeBindings treats 0x4
                // as covering both the static texts and the error (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a caller waiting for bindings to settle also waits
        // for the error layout.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89, the one setError notifies, is accepted. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (89 == variableId) {
            setError((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x2 marks only the error as stale and leaves the texts under 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 89, then requests a rebind so the new state reaches the
        // view on the next binding pass.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock, so changes made during the pass set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState error = mError;
        // Only invalidateAll sets 0x4, so the localized texts are applied on the first pass and
        // after a full invalidation, not on each error change.
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.setLocalizedText(this.btnPay, "enter_card_info_done");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbThreedpay, "enter_card_info_checkbox");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView1, "enter_card_info_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCreditCardHolderTitle, "enter_card_info_card_holder");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCreditCardNoTitle, "enter_card_info_card_no");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCvvTitle, "enter_card_info_cvv");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvExpireDateTitle, "enter_card_info_expiration_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInfo, "enter_card_info_information");
        }
        // Mask 0x6 matches either a full invalidation or a setError call. For example, dirtyFlags
        // 0x2 skips the texts above but still pushes the error.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutError.setErrorViewState(error);
        }
        // Runs whatever the bits are, so the included layout applies its own pending changes,
        // including those flagged by 0x1.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
