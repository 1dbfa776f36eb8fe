/*
 * Concrete binding for the current-statement layout: it maps inflated views into the base class
 * fields, records which inputs changed in a bit mask, and on each pass pushes only the affected
 * values to views. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask, reads statement amounts and dates, derives progress
 * and summary-list visibility from the loading and error states, and sets the localized labels
 * only on a full invalidation. The two included bindings are registered as contained, so
 * invalidation, pending checks, lifecycle owner and execution all reach them, and the mask is only
 * touched inside synchronized(this) blocks.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCurrentStatementBindingImpl extends FragmentCurrentStatementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 binding slots in all; the includes sit under the view in slot 1 (contentLayout) and
        // take slots 16 and 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_medium", "layout_new_base_transactions"},
            new int[] {16, 17},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium,
                al.com.bkt.mobile.common.transaction.R.layout.layout_new_base_transactions});
        // Views located by resource id instead of by tag; their slots (15 and 18 to 24) fill the
        // indices that tagged views do not use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.seperator, 15);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.iv_download, 18);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.iv_share, 19);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.cl_unpaid, 20);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.iv_unpaid, 21);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_summary, 22);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.kv_spent_bonus, 23);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_bonus, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvUnpaid;

    public FragmentCurrentStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-entry array by tag, id and include, and
        // that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is errorTransactionSummary, 1 is transactionsView and 2 is
        // summaryLoadingState, matching onFieldChange. The array indices must match the id and
        // include tables, for example barrierBonus is slot 24 and errorTransactionSummary is slot
        // 16.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppKeyValueView) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppKeyValueView) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[15]
            , (al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Links the included binding to this one, so its pending work runs inside this binding's
        // pass.
        setContainedBinding(this.errorTransactionSummary);
        // The tags used to find views during mapping are cleared once the views are captured,
        // which leaves the tag free for other uses.
        this.kvEarnedBonus.setTag(null);
        this.kvEndingBalance.setTag(null);
        this.kvMinimumPayment.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvStatementDate.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvUnpaid = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvUnpaid.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvSummary.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvBonusTitle.setTag(null);
        this.tvMinimumPayment.setTag(null);
        this.tvMinimumPaymentValue.setTag(null);
        this.tvSummaryTitle.setTag(null);
        this.tvTransactionsTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can get this
        // instance back.
        setRootTag(root);
        // Forces the first pass to bind everything, including the static labels that depend on the
        // 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with exactly 0x40, the "all" bit. 0x40 falls inside the 0x50,
                // 0x64, 0x60, 0x48 and 0x40 tests, and the 0x64 branch then adds 0x100 or 0x400,
                // which satisfies the 0x500 test, so every step of executeBindings runs.
                mDirtyFlags = 0x40L;
        }
        errorTransactionSummary.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each included binding, so pending work in either nested
        // layout also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorTransactionSummary.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, which lets a caller tell that the
        // variable did not apply.
        boolean variableSet = true;
        if (BR.bonusPoints == variableId) {
            setBonusPoints((java.lang.String) variable);
        }
        else if (BR.statement == variableId) {
            setStatement((al.com.bkt.mobile.cards.credit.data.model.detail.Statement) variable);
        }
        else if (BR.summaryLoadingState == variableId) {
            setSummaryLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.summaryErrorState == variableId) {
            setSummaryErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusPoints(@Nullable java.lang.String Value) {
        this.mBonusPoints = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bonusPoints);
        super.requestRebind();
    }
    @Override
    public void setStatement(@Nullable al.com.bkt.mobile.cards.credit.data.model.detail.Statement Value) {
        this.mStatement = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }
    @Override
    public void setSummaryLoadingState(@Nullable androidx.databinding.ObservableBoolean Value) {
        // Moves observable slot 2 to the new object, so later set calls on it come back through
        // onFieldChange and set bit 0x4 without a new setter call.
        updateRegistration(2, Value);
        this.mSummaryLoadingState = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryLoadingState);
        super.requestRebind();
    }
    @Override
    public void setSummaryErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState Value) {
        // The error state is not registered as an observable, so only passing a new object through
        // this setter marks 0x20.
        this.mSummaryErrorState = Value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.summaryErrorState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorTransactionSummary.setLifecycleOwner(lifecycleOwner);
        this.transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorTransactionSummary((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeTransactionsView((al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding) object, fieldId);
            case 2 :
                return onChangeSummaryLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorTransactionSummary(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorTransactionSummary, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids from the nested
        // binding are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionsView(al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLoadingState(androidx.databinding.ObservableBoolean SummaryLoadingState, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, which is BR._all, so each
        // change of the flag marks 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values
        // even if a setter runs again.
        java.lang.String bonusPoints = mBonusPoints;
        androidx.databinding.ObservableBoolean summaryLoadingState = mSummaryLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState summaryErrorState = mSummaryErrorState;
        al.com.bkt.mobile.cards.credit.data.model.detail.Statement statement = mStatement;
        java.lang.String statementTotalAmountCurrency = null;
        java.lang.String statementLastDueDate = null;
        java.lang.String statementLastStatementDate = null;
        java.lang.String statementMinimumAmountCurrency = null;
        // Defaults apply when the statement is null: amounts of 0.0 and null strings go to the
        // adapters below.
        double statementTotalAmount = 0.0f;
        double statementMinimumAmount = 0.0f;
        boolean notSummaryLoading = false;
        boolean summaryErrorStateIsError = false;
        boolean notSummaryError = false;
        boolean isSummaryLoadingState = false;
        boolean progressVisible = false;
        boolean summaryVisible = false;

        // 0x50 is a new statement (0x10) or a full invalidation (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                if (statement != null) {
                    // read statement.totalAmountCurrency
                    statementTotalAmountCurrency = statement.getTotalAmountCurrency();
                    // read statement.lastDueDate
                    statementLastDueDate = statement.getLastDueDate();
                    // read statement.minimumAmount
                    statementMinimumAmount = statement.getMinimumAmount();
                    // read statement.minimumAmountCurrency
                    statementMinimumAmountCurrency = statement.getMinimumAmountCurrency();
                    // read statement.totalAmount
                    statementTotalAmount = statement.getTotalAmount();
                    // read statement.lastStatementDate
                    statementLastStatementDate = statement.getLastStatementDate();
                }
        }
        // 0x64 covers the loading flag (0x4), the error state (0x20) and full invalidation (0x40),
        // because visibility depends on both states.
        if ((dirtyFlags & 0x64L) != 0) {

                if (summaryLoadingState != null) {
                    // read summaryLoadingState.get()
                    isSummaryLoadingState = summaryLoadingState.get();
                }


                // Derived bits are set only on the local copy, to decide whether the error state
                // must be read. Loading true adds 0x400 and 0x80, loading false adds 0x200 and
                // 0x100, and both 0x400 and 0x100 fall within 0x500, so the error state is always
                // read whenever this branch runs.
                if ((dirtyFlags & 0x64L) != 0) {
                    if(isSummaryLoadingState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if(isSummaryLoadingState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !summaryLoadingState.get()
                notSummaryLoading = !isSummaryLoadingState;
        }
        // A null error state counts as no error, which leaves notSummaryError true.
        if ((dirtyFlags & 0x500L) != 0) {


                if (summaryErrorState != null) {
                    // read summaryErrorState.isError()
                    summaryErrorStateIsError = summaryErrorState.isError();
                }
                // read !summaryErrorState.isError()
                notSummaryError = !summaryErrorStateIsError;
        }
        // With a null loading flag, isSummaryLoadingState stays false, so the list shows and the
        // progress hides unless there is an error.
        if ((dirtyFlags & 0x64L) != 0) {
                // the summary list shows when not loading, the progress while loading; neither on error
                summaryVisible = notSummaryLoading ? notSummaryError : false;
                progressVisible = isSummaryLoadingState ? notSummaryError : false;
        }
        // 0x60 is a new error state or full invalidation; the nested layout applies the state when
        // its own pass runs at the end of this method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.errorTransactionSummary.setErrorViewState(summaryErrorState);
        }
        // Localized keys are applied only on full invalidation, so re-applying them, for example
        // after a language change, needs invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.mobile.uicomponents.AppKeyValueView earnedBonusView = kvEarnedBonus;
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(earnedBonusView, "earned");
            com.seldalia.uicomponents.label.KeyValueLabel endingBalanceView = kvEndingBalance;
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(endingBalanceView, "ending_balance");
            com.seldalia.uicomponents.label.KeyValueLabel minimumPaymentView = kvMinimumPayment;
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(minimumPaymentView, "minimum_payment");
            com.seldalia.uicomponents.label.KeyValueLabel paymentDateView = kvPaymentDate;
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(paymentDateView, "payment_date");
            com.seldalia.uicomponents.label.KeyValueLabel statementDateView = kvStatementDate;
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(statementDateView, "statement_date");
            com.google.android.material.textview.MaterialTextView unpaidView = tvUnpaid;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(unpaidView, "unpaid");
            com.google.android.material.textview.MaterialTextView bonusTitleView = tvBonusTitle;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(bonusTitleView, "extra_bonus_points");
            com.google.android.material.textview.MaterialTextView minimumPaymentTitleView = tvMinimumPayment;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(minimumPaymentTitleView, "minimum_payment");
            com.google.android.material.textview.MaterialTextView minimumPaymentValueView = tvMinimumPaymentValue;
            // In a full pass this value view first gets the label text and then the amount step
            // further down replaces it, since 0x40 also satisfies the 0x50 test.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(minimumPaymentValueView, "minimum_payment");
            com.google.android.material.textview.MaterialTextView summaryTitleView = tvSummaryTitle;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(summaryTitleView, "summary");
            com.google.android.material.textview.MaterialTextView transactionsTitleView = tvTransactionsTitle;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(transactionsTitleView, "transactions");
        }
        // 0x48 is new bonus text (0x8) or full invalidation; the text is passed as given, null
        // included.
        if ((dirtyFlags & 0x48L) != 0) {

            this.kvEarnedBonus.setValueText(bonusPoints);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Amounts and their currencies are updated together, so a statement change always
            // refreshes both; a null statement sends 0.0 with a null currency.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvEndingBalance, statementTotalAmount, statementTotalAmountCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvMinimumPayment, statementMinimumAmount, statementMinimumAmountCurrency);
            // Dates are parsed with the yyyy-MM-dd pattern and shown as dd MMMM.
            al.com.bkt.mobile.uicomponents.AppKeyValueViewKt.setFormattedText(this.kvPaymentDate, statementLastDueDate, "yyyy-MM-dd", "dd MMMM");
            al.com.bkt.mobile.uicomponents.AppKeyValueViewKt.setFormattedText(this.kvStatementDate, statementLastStatementDate, "yyyy-MM-dd", "dd MMMM");
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvMinimumPaymentValue, statementMinimumAmount, statementMinimumAmountCurrency);
        }
        // Applies the visibility derived above whenever the loading flag, the error state or
        // everything changed.
        if ((dirtyFlags & 0x64L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvSummary, summaryVisible);
        }
        // Included bindings run after this layout's values are set, so the error layout sees the
        // state passed to it earlier in the same pass.
        executeBindingsOn(errorTransactionSummary);
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: errorTransactionSummary
        0x2L: transactionsView
        0x4L: summaryLoadingState
        0x8L: bonusPoints
        0x10L: statement
        0x20L: summaryErrorState
        0x40L: all
        0x80L / 0x100L: !summaryLoadingState.get() false / true
        0x200L / 0x400L: summaryLoadingState.get() false / true
    flag mapping end*/
}
