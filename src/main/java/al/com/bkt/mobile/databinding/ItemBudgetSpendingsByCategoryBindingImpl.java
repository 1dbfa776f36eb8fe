/*
 * Fills a category spending row from its model. It loads a circular icon from an image URL
 * together with a drawable taken from resources, sets a progress indicator from an integer
 * percent, and sets the amount, name and percent texts. The same two-bit dirty scheme as the other
 * row bindings decides when executeBindings rewrites the views. Any data or full invalidation
 * rewrites all five bound views together.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSpendingsByCategoryBindingImpl extends ItemBudgetSpendingsByCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is located by its id rather than by a binding tag; it lands in slot
        // 6, is never bound, and so its tag is left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: data changed, bit 1: invalidate all
    private long dirtyFlags = -1L;
    public ItemBudgetSpendingsByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the ConstraintLayout root, 1 to 5 are the bound views and 6 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBudgetSpendingsByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prCashAdvanceLimit.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending data bit; the 0x2 value still passes the 0x3 mask, so a
                // full pass follows.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, the same id this binding reports in notifyPropertyChanged; any
        // other id returns false.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so a full pass is not downgraded.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a concurrent setData from being
            // dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataPercent = 0;
        java.lang.String dataAmountWithCurrency = null;
        java.lang.String dataPercentValue = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataCategoryName = null;
        final al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the percent stays 0 and every string stays null, so the bar
                // shows 0 and the texts are cleared.
                if (data != null) {
                    // read data.percent
                    dataPercent = data.getPercent();
                    // read data.amountWithCurrency
                    dataAmountWithCurrency = data.getAmountWithCurrency();
                    // read data.percentValue
                    dataPercentValue = data.getPercentValue();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved from the icon's own context on every pass and handed to
            // setImageUrlCircular along with the URL, even when the URL is null.
            BindingAdaptersKt.setImageUrlCircular(this.ivIcon, dataImageUrl, AppCompatResources.getDrawable(this.ivIcon.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_shopping_32dp));
            // The int is passed through unscaled. For example, a percent of 45 sets progress 45,
            // which is measured against whatever maximum the indicator has.
            this.prCashAdvanceLimit.setProgress(dataPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataAmountWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, dataPercentValue);
        }
    }
}
