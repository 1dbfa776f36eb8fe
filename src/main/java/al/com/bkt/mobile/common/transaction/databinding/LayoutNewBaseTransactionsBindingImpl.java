/*
 * Concrete binding that finds the layout's views, holds the two included error layouts as child
 * bindings and pushes state into them on each binding pass. mDirtyFlags records what changed.
 * Setters and child-change callbacks OR in a bit and request a rebind, then executeBindings takes
 * and clears the bits under the object's lock and updates only the parts whose mask matches.
 * invalidateAll marks a full refresh, and that is the only path that writes the localized texts.
 * Child bindings run after the parent hands them their state, so one pass shows the new error
 * states.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNewBaseTransactionsBindingImpl extends LayoutNewBaseTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 medium include changed, 0x2 small include changed, 0x4 pending-transactions state,
     * 0x8 transactions state, 0x10 full refresh. Starting at -1 marks every bit until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // 23 matches the slot count given to mapBindings; the include at slot 1 puts the small
        // error layout at slot 6 and the medium one at slot 7, which the constructor casts to the
        // pending and transactions error bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_medium"},
            new int[] {6, 7},
            new int[] {R.layout.layout_error_small,
                R.layout.layout_error_medium});
        // Views found by id fill slots 8 to 22; slots 0 to 5 hold the tagged root, inner
        // container, search bar and three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.rv_filters, 8);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.container_sort_item, 9);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.txt_sort_name, 10);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.gr_filter, 11);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.barrier_filter_sort, 12);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.barrier_loading, 13);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.expandable_pending_transactions, 14);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.cv_extra_filter, 15);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.tv_extra_filter_title, 16);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.tv_extra_filter_value, 17);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.non_blocking_pending_transaction_progress, 18);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.barrier_pending_transactions, 19);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.rv_transactions, 20);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.tv_empty_state_info, 21);
        sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.non_blocking_progress, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutNewBaseTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutNewBaseTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the two included bindings, seen as ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the includes as contained bindings lets a change in either reach
        // onFieldChange.
        setContainedBinding(this.layoutErrorPendingTransactions);
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoTransaction.setTag(null);
        this.tvShowMoreTransactions.setTag(null);
        this.tvSortByTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the localized texts and initial error states would
        // never be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x14, 0x18, 0x10) and makes any other pending bit redundant.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, since their own dirty flags decide what they redraw
        // when executeBindingsOn runs them.
        layoutErrorPendingTransactions.invalidateAll();
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here or in either child mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorPendingTransactions.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id leaves the state alone and returns false, so the
        // caller can tell the variable doesn't belong to this layout.
        boolean variableSet = true;
        if (BR.pendingTransactionsErrorViewState == variableId) {
            setPendingTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.transactionsErrorViewState == variableId) {
            setTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingTransactionsErrorViewState) {
        // The field is written before the flag, so the pass that consumes 0x4 reads the new value.
        this.mPendingTransactionsErrorViewState = PendingTransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Repeated calls before the pass runs only re-set the same bit, so the pass applies the
        // last value once.
        notifyPropertyChanged(BR.pendingTransactionsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsErrorViewState) {
        // Same sequence as the pending setter, but bit 0x8 limits the update to the transactions
        // error layout.
        this.mTransactionsErrorViewState = TransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.transactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorMedium((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x2; any other field id returns false and
        // leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMedium(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorMedium, int fieldId) {
        // Same rule as above, marking bit 0x1 for the medium include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock; a setter that runs after this sets a fresh bit and
            // requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the clear, so a value set mid-pass is at worst applied twice
        // and never skipped.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState pendingTransactionsErrorViewState = mPendingTransactionsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState transactionsErrorViewState = mTransactionsErrorViewState;

        // Example: a lone setTransactionsErrorViewState leaves 0x8, and 0x8 & 0x14 is 0, so this
        // branch is skipped and only the next one runs. After invalidateAll, 0x10 satisfies both.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutErrorPendingTransactions.setErrorViewState(pendingTransactionsErrorViewState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutErrorTransactions.setErrorViewState(transactionsErrorViewState);
        }
        // Only a full refresh writes these texts; the strings are keys handed to the localization
        // helpers.
        if ((dirtyFlags & 0x10L) != 0) {
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            ExtensionKt.setLocalizedText(this.tvNoTransaction, "transaction_not_found");
            ExtensionKt.setLocalizedText(this.tvShowMoreTransactions, "show_more_transaction");
            ExtensionKt.setLocalizedText(this.tvSortByTitle, "title_transaction_sort_type");
        }
        // Runs after the state is handed over, so the includes draw it in this same pass. Bits 0x1
        // and 0x2 match no mask above, so for them this is the only work done.
        executeBindingsOn(layoutErrorPendingTransactions);
        executeBindingsOn(layoutErrorTransactions);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorPendingTransactions.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }
}
