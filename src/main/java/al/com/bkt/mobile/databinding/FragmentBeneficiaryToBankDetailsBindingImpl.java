/*
 * Binds the bank details layout, which has no variables and no observed data, so its only job is
 * writing localized labels. The constructor maps ten view slots, clears their binding tags and
 * calls invalidateAll, which sets the single dirty bit. The next executeBindings applies the
 * labels once and clears that bit. Only invalidateAll sets the bit, so later passes do nothing
 * until it is called again.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryToBankDetailsBindingImpl extends FragmentBeneficiaryToBankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // bit 0: static texts
    private long mDirtyFlags = -1L;

    static {
        // This screen has no include layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // cv_countries and tv_country have ids but no expressions. They take slots 8 and 9 and are
        // not tag-cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_countries, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 9);
    }
    public FragmentBeneficiaryToBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryToBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there is no LiveData or observable to register.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etBankAddress.setTag(null);
        this.etBankCity.setTag(null);
        this.etBankCode.setTag(null);
        this.etBankName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so plain assignment has the same effect as setting it with
                // OR.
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
        // No variable is stored; the method returns true whatever id it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and always falls through to false, which matches the zero local
        // field count.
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
        // Example: right after construction the flags are 0x1, so the labels are written. A later
        // rebind with flags at 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBankAddress, "bank_address");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBankCity, "city");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBankCode, "bank_code");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBankName, "bank_name");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInformation, "beneficiary_bank_details");
        }
    }
}
