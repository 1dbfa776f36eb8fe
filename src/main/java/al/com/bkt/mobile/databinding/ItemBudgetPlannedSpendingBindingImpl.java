/*
 * Concrete binding that fills the spending card from a PlannedSpendingModel. setModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2; both request a rebind. executeBindings takes the bits under
 * the object lock and clears them there. If either bit was set, it writes name, amount,
 * description and amount description to the card's two title/value pairs.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel;
import al.com.bkt.mobile.uicomponents.BudgetCardItemView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetPlannedSpendingBindingImpl extends ItemBudgetPlannedSpendingBinding  {

    /**
     * No included layouts and no extra id-mapped views.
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

    public ItemBudgetPlannedSpendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: slot 0 is the root FrameLayout, slot 1 is the spending card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBudgetPlannedSpendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BudgetCardItemView) bindings[1]
            );
        // Removes the binding tags once the views have been found.
        this.bciSpending.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the card is filled even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears a pending 0x1 bit, but the 0x3 mask in executeBindings still
                // fires.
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
        // Only variable id 157 is accepted; other ids return false.
        if (157 == variableId) {
            setModel((PlannedSpendingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PlannedSpendingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, 0x2 after construction becomes 0x3; both bits pass the same test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so edits inside it need another setModel call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share the lock with setModel, so a bit set during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelAmountDescription = null;
        java.lang.String modelName = null;
        PlannedSpendingModel model = mModel;
        java.lang.String modelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and those nulls are written to the
                // card.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.amountDescription
                    modelAmountDescription = model.getAmountDescription();
                    // read model.name
                    modelName = model.getName();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and amount fill the first title/value pair, description and amount description
            // the second.
            this.bciSpending.setFirstTitleText(modelName);
            this.bciSpending.setFirstValueText(modelAmount);
            this.bciSpending.setSecondTitleText(modelDescription);
            this.bciSpending.setSecondValueText(modelAmountDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
