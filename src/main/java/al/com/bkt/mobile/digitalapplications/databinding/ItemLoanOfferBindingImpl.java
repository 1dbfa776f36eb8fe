/*
 * Concrete binding for the loan-offer item. It has no observable fields or variables, so its dirty
 * mask uses a single bit set by invalidateAll. The executeBindings pass that follows writes the
 * localized text of the apply button and the four key-value labels. The offer name and loan amount
 * views are found by id and never written by this class.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public class ItemLoanOfferBindingImpl extends ItemLoanOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 come from resource ids and slots 0 to 6 from binding tags, which gives the
        // array size 9.
        sViewsWithIds.put(R.id.tv_offer_name, 7);
        sViewsWithIds.put(R.id.tv_loan_amount, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ItemLoanOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLoanOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange, since nothing is observed.
        super(bindingComponent, root, 0
            , (AppButton) bindings[6]
            , (KeyValueLabel) bindings[4]
            , (KeyValueLabel) bindings[5]
            , (KeyValueLabel) bindings[3]
            , (KeyValueLabel) bindings[2]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[7]
            );
        // Only tag-mapped views have their tags cleared; the two id-mapped text views are not
        // touched.
        this.btnApply.setTag(null);
        this.kvlCommision.setTag(null);
        this.kvlDisbursment.setTag(null);
        this.kvlInstallment.setTag(null);
        this.kvlMaturity.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the labels.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit in use, so a full refresh re-applies every label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No observables are registered, so no change can mark this binding dirty, and every id
     * returns false.
     */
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
        // The key-value labels go through setLocalizedKeyText with their localization key, while
        // the button uses setLocalizedText.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApply, "select");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlCommision, "commission_percentage");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlDisbursment, "disbursement_amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlInstallment, "monthly_installment");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlMaturity, "loan_maturity");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
