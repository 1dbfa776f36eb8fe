/*
 * Copies an InstallmentTransactionItem onto its row's merchant image, radio button and two text
 * views. All state sits in one dirty-flag word: bit 0x1 marks a new item and bit 0x2 marks a full
 * refresh. The constructor finds the views and calls invalidateAll, so the first executeBindings
 * pass sees 0x2; each later setTransactionItem raises 0x1. Either bit makes executeBindings read
 * the item's name, amount text, icon path and selected state and push them to the views.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInstallmentTransactionBindingImpl extends ItemInstallmentTransactionBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone;
     * every view comes from the tag-indexed bindings array.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInstallmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 4 are the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInstallmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: 2 is the merchant image, 1 the radio button, 4 the
        // amount and 3 the merchant name. The local field count is 0 because no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that identified each view for the lookup above.
        this.ivMerchant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCheck.setTag(null);
        this.tvAmount.setTag(null);
        this.tvMerchantName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
            // Any set bit counts as pending, including one raised by a setter after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than transactionItem returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.transactionItem == variableId) {
            setTransactionItem((al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionItem TransactionItem) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // item.
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's transactionItem property, then schedules
        // executeBindings instead of touching the views here.
        notifyPropertyChanged(BR.transactionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, nothing but the setter and
        // invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs after this point
        // raises its bit again and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionItem transactionItem = mTransactionItem;
        java.lang.String transactionItemTransactionName = null;
        java.lang.String transactionItemAmountString = null;
        java.lang.String transactionItemTransactionIconPath = null;
        boolean transactionItemSelected = false;

        // Mask 0x3 covers both a new item and a full refresh. With a null item the locals keep
        // null, null, null and false, so both text views receive null and the radio button is set
        // unselected.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transactionItem != null) {
                    // read transactionItem.transactionName
                    transactionItemTransactionName = transactionItem.getTransactionName();
                    // read transactionItem.amountString
                    transactionItemAmountString = transactionItem.getAmountString();
                    // read transactionItem.transactionIconPath
                    transactionItemTransactionIconPath = transactionItem.getTransactionIconPath();
                    // read transactionItem.selected
                    transactionItemSelected = transactionItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The merchant name is passed to the image view together with the icon path; the last
            // argument is a fixed 0.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivMerchant, transactionItemTransactionIconPath, transactionItemTransactionName, (java.lang.Integer)0);
            this.rbCheck.setSelected(transactionItemSelected);
            // The amount is shown as the item's own preformatted string; nothing is computed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, transactionItemAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, transactionItemTransactionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
