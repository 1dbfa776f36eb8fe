/*
 * Binds a scan-validation screen to a QrValidationResult, pushing the result's seller name into a
 * profile image view and a company-name text view. setResult, called directly or through
 * setVariable, stores the result, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock and applies the seller name. invalidateAll
 * sets a separate bit, so the first pass after construction binds even when no result was given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.smartpos.QrValidationResult;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScanToValidateBindingImpl extends FragmentScanToValidateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id get fixed slots 4 to 7 in the bindings array; slots 0 to 3 hold
        // the tagged views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_company, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_invoice, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_items, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;


    public FragmentScanToValidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, matching the highest slot index, 7, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScanToValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.CardKeyValueInfoView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags used to find bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileCompany.setTag(null);
        this.tvCompanyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing also drops bit 0x1,
                // which does no harm because every bound expression tests the combined mask 0x3.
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
        // 203 is the same id that setResult passes to notifyPropertyChanged; any other id returns
        // false and leaves state untouched.
        if (203 == variableId) {
            setResult((QrValidationResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable QrValidationResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks the result as changed; the OR keeps a pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (its local field count is 0), so no change notification
        // ever dirties it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset inside the lock, so a setter running during binding sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        QrValidationResult result = mResult;
        java.lang.String resultSellerName = null;


        // Mask 0x3 matches either a new result or a full invalidate; after setResult alone, dirty
        // is 0x1 and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves the seller name null, and that null then reaches both
                // views.
                if (result != null) {
                    // read result.sellerName
                    resultSellerName = result.getSellerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An empty string and 0 are passed as fixed arguments alongside the seller name.
            ProfileImageViewKt.setUser(this.profileCompany, "", resultSellerName, java.lang.Integer.valueOf(0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, resultSellerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
