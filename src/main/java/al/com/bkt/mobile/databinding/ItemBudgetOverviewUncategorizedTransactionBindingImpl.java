/*
 * Concrete binding that pushes a BudgetTransactionOverviewListingModel onto the card view.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll, which the
 * constructor calls, sets bit 0x2. executeBindings takes a snapshot of the bits and clears them
 * under the object lock. If either bit was set, it copies name and amount to the card.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetTransactionOverviewListingModel;
import al.com.bkt.mobile.uicomponents.BudgetCardItemView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetOverviewUncategorizedTransactionBindingImpl extends ItemBudgetOverviewUncategorizedTransactionBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped by extra id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemBudgetOverviewUncategorizedTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two bound views: slot 0 is the root FrameLayout, slot 1 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBudgetOverviewUncategorizedTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BudgetCardItemView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find the views, so they no longer carry
        // binding markers.
        this.bciTransaction.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the card even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because
                // executeBindings tests both bits with one mask.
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
        // Only variable id 157 is handled; any other id returns false and leaves the model
        // untouched.
        if (157 == variableId) {
            setModel((BudgetTransactionOverviewListingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BudgetTransactionOverviewListingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. For example, a fresh binding at 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Changes made inside the model
        // object do not refresh the card; call setModel again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock setModel uses, so a setModel that
            // arrives mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        BudgetTransactionOverviewListingModel model = mModel;
        java.lang.String modelAmount = null;

        // 0x3 covers the model bit and the invalidate bit; either one triggers a refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and amount stay null and null is passed on to the card.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bciTransaction.setFirstTitleText(modelName);
            this.bciTransaction.setFirstValueText(modelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
