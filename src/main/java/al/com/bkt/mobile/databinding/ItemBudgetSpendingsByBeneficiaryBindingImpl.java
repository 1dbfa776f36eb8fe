/*
 * Binds one beneficiary spending row by pushing a model held in the base class into a profile
 * image, a signed amount text and a name text. setData stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the dirty bits under the instance lock
 * and rewrites all three views in one pass. The constructor maps the four views of the inflated
 * layout and calls invalidateAll, so the first pass runs even if no model is ever set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSpendingsByBeneficiaryBindingImpl extends ItemBudgetSpendingsByBeneficiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: data changed, bit 1: invalidate all
    private long dirtyFlags = -1L;
    public ItemBudgetSpendingsByBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 holds the
        // LinearLayout root and slots 1 to 3 hold the image and the two texts, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBudgetSpendingsByBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivProfile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        // setRootTag marks the root view with this binding, which lets a later bind on the same
        // view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces a pending data bit; 0x2
                // alone still passes the 0x3 mask in executeBindings, so nothing is skipped.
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
        // Only variable id 71 is routed to setData; any other id returns false and leaves state
        // unchanged. A value of the wrong type for id 71 fails at the cast with
        // ClassCastException.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel Data) {
        // Only the dirty bit is guarded by the lock; the model reference itself is written outside
        // it.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 71 changed, and then a rebind is
        // scheduled so executeBindings picks up the new model.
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
            // Copying and zeroing the flags together under the lock means that a setData arriving
            // while the views are being written sets a fresh bit and causes another pass, instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double dataAmountValue = 0.0;
        final al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel data = mData;
        java.lang.String dataAmountCurrency = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User dataUser = null;
        java.lang.String dataAction = null;
        java.lang.String dataName = null;
        al.com.bkt.mobile.data.model.base.Amount dataAmount = null;

        // Either bit is enough. For example, after only setData the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default (user, name, action and amount
                // null, value 0.0), so the views are cleared rather than left unchanged.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.name
                    dataName = data.getName();
                    // read data.action
                    dataAction = data.getAction();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // A model without an amount still binds, with value 0.0 and currency null passed
                // on.
                if (dataAmount != null) {
                    // read data.amount.currency
                    dataAmountCurrency = dataAmount.getCurrency();
                    // read data.amount.value
                    dataAmountValue = dataAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProfileImageViewKt.setUser(this.ivProfile, dataUser);
            // Value, currency and action go to the same adapter together, so a change in any one
            // of them re-renders the whole amount text.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, dataAmountValue, dataAmountCurrency, dataAction, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
