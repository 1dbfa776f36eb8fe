/*
 * Implements the transaction-summary item binding. The constructor maps the layout's views into
 * slots, clears their binding tags and marks everything dirty. setSummary stores a new summary,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object's lock. When any bit is set, it copies the summary's category image path and
 * category name into the profile icon and the category text; the amount view is exposed but never
 * written here.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionSummaryBindingImpl extends ItemTransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txt_amount is the one view located by its id. mapBindings puts it in slot 3, and unlike
        // the other views its tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_amount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransactionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: 0 is the root LinearLayout, 1 the icon, 2 the category text and 3
        // the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.ivItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pushes the summary, null at first,
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone is enough: executeBindings tests
                // both bits with the mask 0x3.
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
        // Returns false for any other id so the caller can tell the variable was not taken.
        if (BR.summary == variableId) {
            setSummary((al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the summary property are told before the rebind is scheduled; the views
        // themselves change later, in executeBindings.
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setSummary that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryCategoryImagePath = null;
        java.lang.String summaryCategoryName = null;
        al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary summary = mSummary;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views
        // bind. After setSummary alone the flags are 0x1, giving 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary both strings stay null, so the icon and the category text
                // are set from null values.
                if (summary != null) {
                    // read summary.categoryImagePath
                    summaryCategoryImagePath = summary.getCategoryImagePath();
                    // read summary.transactionTypeCategory
                    summaryCategoryName = summary.getTransactionTypeCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The category name goes both to the icon, alongside the image path, and to the
            // category text.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivItemIcon, summaryCategoryImagePath, summaryCategoryName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, summaryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
