/*
 * Finds the active insurance item's views and writes Insurance fields into them during binding
 * passes. setInsurance and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits were set. Bit 0x1 marks a changed Insurance; bit 0x2 marks a full refresh that
 * also writes the localized title texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemActiveInsuranceBindingImpl extends ItemActiveInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_due_date has an id but no binding expression, so mapBindings finds it by id and
        // places it in slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_due_date, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;

    public ItemActiveInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card root at 0, the six views with expressions at 1 to 6, and the due
        // date view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActiveInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the marker tags used to locate the bound views; tvDueDate was found by id
        // instead, so it has no such tag to clear.
        this.ivCompanyLogo.setTag(null);
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvCustomerId.setTag(null);
        this.tvCustomerIdTitle.setTag(null);
        this.tvDueDateTitle.setTag(null);
        this.tvInsuranceAmount.setTag(null);
        this.tvInsuranceName.setTag(null);
        setRootTag(root);
        // Makes the first pass a full refresh, so the title texts and insurance fields are written
        // even before setInsurance is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 120 is the same id setInsurance passes to notifyPropertyChanged. Any other id returns
        // false, and a non-null value that is not an Insurance throws ClassCastException at the
        // cast.
        if (120 == variableId) {
            setInsurance((al.com.bkt.mobile.data.model.insurance.Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurance(@Nullable al.com.bkt.mobile.data.model.insurance.Insurance Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCompany = null;
        double insuranceAmount = 0.0;
        java.lang.String stringValueSmallCompanyIconPath = null;
        java.lang.String javaLangStringProductName = null;
        java.lang.String insuranceCurrency = null;
        java.lang.String insuranceSsn = null;
        java.lang.String company = null;
        java.lang.String stringValueCompanyJavaLangStringProductName = null;
        al.com.bkt.mobile.data.model.insurance.Insurance insurance = mInsurance;

        // The mask 0x3 covers both bits, so a full refresh (0x2) also re-reads the Insurance. For
        // company "A" and product name "B", the name text becomes "A - B". With a null Insurance,
        // Java string concatenation gives "null - null", the amount stays 0.0 and the other
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (insurance != null) {
                    // read insurance.currency
                    insuranceCurrency = insurance.getCurrency();
                    // read insurance.amount
                    insuranceAmount = insurance.getAmount();
                    // read insurance.smallCompanyIconPath
                    stringValueSmallCompanyIconPath = insurance.getSmallCompanyIconPath();
                    // read insurance.company
                    company = insurance.getCompany();
                    // read insurance.productName
                    javaLangStringProductName = insurance.getProductName();
                    // read insurance.ssn
                    insuranceSsn = insurance.getSsn();
                }


                // read (insurance.company) + (" - ")
                javaLangStringCompany = (company) + (" - ");
                // read ((insurance.company) + (" - ")) + (insurance.productName)
                stringValueCompanyJavaLangStringProductName = (javaLangStringCompany) + (javaLangStringProductName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, stringValueSmallCompanyIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, insuranceSsn);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvInsuranceAmount, insuranceAmount, insuranceCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceName, stringValueCompanyJavaLangStringProductName);
        }
        // Only a full refresh reaches here. After setInsurance alone the flags are 0x1, and 0x1 &
        // 0x2 is 0, so the localized keys are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomerIdTitle, "customer_id");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDueDateTitle, "due_date");
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass. After construction it is read and written only under the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
}
