/*
 * Fills the statistics detail row. The detail's category description, amount and percent go into
 * three text views and set the progress of overdraftIncomeProgress, while selectedType sets that
 * indicator's colour. Both setters store the value, raise one dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to
 * them. Nothing is observed, so the views change only when a setter or invalidateAll runs.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStatisticsDetailBindingImpl extends ItemStatisticsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_profile has no binding expression, so it is found by id and placed at index 5.
        sViewsWithIds.put(R.id.img_profile, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStatisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 6 slots mapBindings fills, slot 0 is the root layout, slots 1 to 4 are the bound
        // views and slot 5 is img_profile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overdraftIncomeProgress.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks, so a full invalidation refreshes the
                // progress colour and all the detail views.
                mDirtyFlags = 0x4L;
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
        if (218 == variableId) {
            // The cast unboxes the value, so a null variable for this id throws instead of setting
            // false.
            setSelectedType((boolean) variable);
        }
        else if (79 == variableId) {
            setDetail((al.com.bkt.mobile.ui.account.summary.statistics.TopStatisticsDetailWithPercent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedType(boolean selectedType) {
        this.mSelectedType = selectedType;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 block, so changing the selection recolours the
            // indicator without rereading the detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable al.com.bkt.mobile.ui.account.summary.statistics.TopStatisticsDetailWithPercent Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 blocks, which cover the description, amount, percent
            // text and progress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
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
        boolean selectedType = false;
        al.com.bkt.mobile.ui.account.summary.statistics.TopStatisticsDetailWithPercent detail = null;
        java.lang.String txtPercentAndroidStringPctTxtPercentAndroidStringPct = null;
        int detailPercent = 0;
        java.lang.String detailCategoryDescription = null;
        double detailAmount = 0;

        selectedType = mSelectedType;
        detail = mDetail;

        // Bits 0x2 and 0x4 mean the detail changed or everything was invalidated. The percent text
        // is the integer followed by a percent sign, so a percent of 42 becomes 42%.
        if ((dirtyFlags & 0x6L) != 0) {






                // With a null detail the percent stays 0, the description null and the amount 0,
                // so the row shows 0%, zero progress and no description.
                if (detail != null) {
                    // read detail.percent
                    detailPercent = detail.getPercent();
                    // read detail.categoryDescription
                    detailCategoryDescription = detail.getCategoryDescription();
                    // read detail.amount
                    detailAmount = detail.getAmount();
                }


                // read (detail.percent)+("%")
                txtPercentAndroidStringPctTxtPercentAndroidStringPct = (detailPercent)+("%");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setProgressColor(this.overdraftIncomeProgress, selectedType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.overdraftIncomeProgress.setProgress(detailPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, detailCategoryDescription);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtAmount, detailAmount, "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercent, txtPercentAndroidStringPctTxtPercentAndroidStringPct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedType
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
