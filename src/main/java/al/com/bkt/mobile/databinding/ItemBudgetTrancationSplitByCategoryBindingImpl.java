/*
 * Binds a transaction split row by writing only the category and currency texts from the model.
 * The delete button, amount input and icon are located by id and exposed through the base class
 * fields, but nothing here writes to them. State changes follow the shared pattern: setData sets a
 * dirty bit and requests a rebind, and executeBindings clears the bits under the lock and rewrites
 * both texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetTrancationSplitByCategoryBindingImpl extends ItemBudgetTrancationSplitByCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon, amount input and delete button are found by id into slots 3 to 5, since none of
        // them is bound.
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.edt_amount, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: data changed, bit 1: invalidate all
    private long dirtyFlags = -1L;
    public ItemBudgetTrancationSplitByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the LinearLayout root, 1 and 2 are the category and currency texts, and
        // 3 to 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBudgetTrancationSplitByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only the root and the two bound texts have their tags cleared; the three views found by
        // id are not touched.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 71 reaches setData; any other id returns false.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is already pending, so both passes collapse
            // into one.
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
            // Taking and zeroing the flags together means a setData that arrives while the texts
            // are being written triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCategory = null;
        final al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel data = mData;
        java.lang.String dataCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both texts are cleared.
                if (data != null) {
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever either dirty bit is set, with no per-field tracking.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, dataCurrency);
        }
    }
}
