/*
 * Shows an Insurance in the expired-insurance row: the logo comes from the small icon path, the
 * customer line from the ssn, and the title from company plus product name. The constructor
 * gathers five slots with mapBindings, with tv_due_date found by id, passes them to the base class
 * and marks everything dirty. setInsurance or setVariable sets a bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads the fields behind a null
 * guard and writes the three bound views. tvDueDate is exposed only as a handle, and nothing here
 * writes to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Insurance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpiredInsuranceBindingImpl extends ItemExpiredInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_due_date has no binding expression, so it is located by its id and placed in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.tv_due_date, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemExpiredInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the logo at 1, the insurance name at 2, the customer name at
        // 3 and the due date at 4, the last one taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExpiredInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots feed the constructor out of numeric order: slot 3 goes to tvCustomerName and
        // slot 2 to tvInsuranceName.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.ivCompanyLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views reached through binding tags have their tags cleared. tvDueDate, which was
        // found by id, is left as it is.
        this.rootLayout.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvInsuranceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind. executeBindings handles it exactly like a new insurance,
            // because both bits fall under its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 120 matches the id that setInsurance notifies. Any other id returns false without
        // storing anything.
        if (120 == variableId) {
            setInsurance((Insurance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInsurance(@Nullable Insurance Insurance) {
        this.mInsurance = Insurance;
        synchronized (this) {
            // Set under the lock to pair with the locked snapshot-and-clear in executeBindings, so
            // a change made during a pass triggers another one.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleKotlinLangStringPlusProductNameJavaLangStringInsuranceCompany = null;
        al.com.bkt.mobile.data.model.insurance.Insurance insurance = mInsurance;
        String insuranceProductName = null;
        String insuranceCompany = null;
        String insuranceSmallCompanyIconPath = null;
        String insuranceSsn = null;

        // Runs when the insurance changed or everything was invalidated. With a null insurance
        // every field read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (insurance != null) {
                // read insurance.company
                insuranceCompany = insurance.getCompany();
                // read insurance.productName
                insuranceProductName = insurance.getProductName();
                // read insurance.smallCompanyIconPath
                insuranceSmallCompanyIconPath = insurance.getSmallCompanyIconPath();
                // read insurance.ssn
                insuranceSsn = insurance.getSsn();
            }

            // Joins company and product with a spaced hyphen. For example, company "A" and product
            // "B" give "A - B".
            titleKotlinLangStringPlusProductNameJavaLangStringInsuranceCompany = ((insuranceCompany) + (" - ")) + (insuranceProductName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo is loaded from the small icon path through the project's setImageUrl
            // adapter. The customer text view receives the ssn value.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, insuranceSmallCompanyIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, insuranceSsn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceName, titleKotlinLangStringPlusProductNameJavaLangStringInsuranceCompany);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
}
