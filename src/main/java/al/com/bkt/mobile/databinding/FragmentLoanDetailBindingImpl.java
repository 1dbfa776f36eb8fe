/*
 * Binds a LoanDetail model onto a scroll-view loan detail screen: account and product labels,
 * interest rate, two progress bars and several money amounts, plus fixed localized captions. The
 * constructor collects 40 views into a slot array, hands them to the parent binding, then
 * invalidateAll marks everything dirty and requests a rebind. setLoan or setVariable stores the
 * model and sets a dirty bit. executeBindings later snapshots and clears the bits, reads the loan
 * and its Amount parts into locals with defaults for nulls, and pushes them into the views. The
 * long mDirtyFlags, guarded by this object's lock, is the state shared between the setters and the
 * binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The loan is the only variable and no fields are observed, so a change made inside an existing
 * LoanDetail object is not picked up by itself; the views refresh when setLoan is called again or
 * the binding is invalidated.
 */
public class FragmentLoanDetailBindingImpl extends FragmentLoanDetailBinding {

    /**
     * No included layouts here, so mapBindings creates no child bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 29 to 39 of the bindings
     * array; the remaining slots, 0 to 28, are filled from the layout's binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor casts from bindings;
        // changing one without the other hands the wrong view to the parent.
        sViewsWithIds.put(R.id.iv_download, 29);
        sViewsWithIds.put(R.id.iv_share, 30);
        sViewsWithIds.put(R.id.iv_product_icon, 31);
        sViewsWithIds.put(R.id.cl_paid_information, 32);
        sViewsWithIds.put(R.id.ic_paid, 33);
        sViewsWithIds.put(R.id.ic_time, 34);
        sViewsWithIds.put(R.id.tv_time_value, 35);
        sViewsWithIds.put(R.id.cl_debt_info, 36);
        sViewsWithIds.put(R.id.ic_debt, 37);
        sViewsWithIds.put(R.id.cl_next_payment_info, 38);
        sViewsWithIds.put(R.id.ic_barcode_title, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Walks the inflated root once, fills the slot array, and delegates to the private
     * constructor.
     */
    public FragmentLoanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 40 covers slots 0 through 39, the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so the order of the arguments must match the parent constructor's
     * parameter order exactly.
     */
    private FragmentLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[26]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppLinearProgressIndicator) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppLinearProgressIndicator) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // The binding tags have done their job once mapBindings has located the views, so each
        // bound view's tag is reset to null.
        this.btnShowMoreNextPayments.setTag(null);
        this.kvDelayedInstallments.setTag(null);
        this.kvLoanDetails.setTag(null);
        this.kvNextPaymentAmount.setTag(null);
        this.kvNextPaymentDate.setTag(null);
        this.kvTotalPenaltyAmount.setTag(null);
        // The root ScrollView is kept privately; it has no expression of its own and only needs
        // its tag cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.prPaidAmount.setTag(null);
        this.prTime.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvDebt.setTag(null);
        this.tvDelayedInstallmentsKey.setTag(null);
        this.tvDelayedInstallmentsValue.setTag(null);
        this.tvInterestRate.setTag(null);
        this.tvInterestRateValue.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvOutstandingAmount.setTag(null);
        this.tvOutstandingAmountValue.setTag(null);
        this.tvPaidAmount.setTag(null);
        this.tvPaidInstallmentTitle.setTag(null);
        this.tvProduct.setTag(null);
        this.tvProductCode.setTag(null);
        this.tvProductName.setTag(null);
        this.tvTimeTitle.setTag(null);
        this.tvTotalPenaltyAmountKey.setTag(null);
        this.tvTotalPenaltyAmountValue.setTag(null);
        this.tvUnpaidSum.setTag(null);
        this.tvUnpaidSumValue.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass so the fixed captions and the views for a still-null loan are
        // filled before any setLoan call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs: 0x2 is the full-refresh bit, and because executeBindings tests
        // 0x3 for the loan-derived views, this one bit refreshes every view; 0x2 & 0x3 = 0x2 and
        // 0x2 & 0x2 = 0x2, so both blocks run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row can
        // be handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value of mDirtyFlags, counts as pending
        // work.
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
        // 147 is the variable id this binding recognises for the loan, the same id setLoan reports
        // through notifyPropertyChanged; any other id is rejected.
        if (147 == variableId) {
            setLoan((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail) variable);
        }
        else {
            // Returning false lets a caller that sets variables by id tell that this layout has no
            // variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoan(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail Loan) {
        // The field is written before the lock is taken; the lock guards only the dirty bits,
        // which executeBindings reads and clears together.
        this.mLoan = Loan;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll, so a setLoan arriving
            // before the first pass does not drop the caption refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the loan variable
        // changed.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setLoan arriving while views are being updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the loan or one of its amounts is null: strings null, progress 0,
        // amounts 0.0, and the two visibility flags false.
        java.lang.String outStandingAmountCurrency = null;
        java.lang.String penaltyAmountValueCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount totalPaidAmount = null;
        java.lang.String totalPaidAmountCurrency = null;
        boolean delayedAmountNotNull = false;
        int amountProgress = 0;
        java.lang.String delayedAmountCurrency = null;
        double penaltyAmountValueValue = 0.0;
        double delayedAmountValue = 0.0;
        double amountValue = 0.0;
        java.lang.String accountNumber = null;
        double totalPaidAmountValue = 0.0;
        java.lang.String name = null;
        java.lang.String referenceNumber = null;
        java.lang.String totalUnpaidSumCurrency = null;
        double totalUnpaidSumValue = 0.0;
        al.com.bkt.mobile.data.model.base.Amount outStandingAmount = null;
        int timeProgress = 0;
        double outStandingAmountValue = 0.0;
        boolean penaltyAmountNotNull = false;
        al.com.bkt.mobile.data.model.base.Amount amount = null;
        java.lang.String interestRate = null;
        java.lang.String amountValueCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount delayedAmount = null;
        al.com.bkt.mobile.data.model.base.Amount totalUnpaidSum = null;
        al.com.bkt.mobile.data.model.base.Amount penaltyAmount = null;
        // Read once into a local so the whole pass works on the same loan object even if setLoan
        // replaces the field meanwhile.
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail loan = mLoan;

        // True when the loan bit 0x1 or the full-refresh bit 0x2 is set; after setLoan alone the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so loan values are re-read while the 0x2 caption
        // block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null loan every local keeps its default: text setters get null, progress
                // bars get 0, the amount setters get 0.0 with a null currency, and the delayed and
                // penalty rows are hidden.
                if (loan != null) {
                    // read loan.totalPaidAmount
                    totalPaidAmount = loan.getTotalPaidAmount();
                    // read loan.accountNumber
                    accountNumber = loan.getAccountNumber();
                    // read loan.amountProgress
                    amountProgress = loan.getAmountProgress();
                    // read loan.timeProgress
                    timeProgress = loan.getTimeProgress();
                    // read loan.name
                    name = loan.getName();
                    // read loan.delayedAmount
                    delayedAmount = loan.getDelayedAmount();
                    // read loan.outStandingAmount
                    outStandingAmount = loan.getOutStandingAmount();
                    // read loan.referenceNumber
                    referenceNumber = loan.getReferenceNumber();
                    // read loan.totalUnpaidSum
                    totalUnpaidSum = loan.getTotalUnpaidSum();
                    // read loan.amount
                    amount = loan.getAmount();
                    // read loan.prettyInterestRate
                    interestRate = loan.getPrettyInterestRate();
                    // read loan.penaltyAmount
                    penaltyAmount = loan.getPenaltyAmount();
                }


                // Each Amount is split into a double value and a currency string; a null Amount
                // yields 0.0 and a null currency, and its view is still updated with those.
                if (totalPaidAmount != null) {
                    // read loan.totalPaidAmount.value
                    totalPaidAmountValue = totalPaidAmount.getValue();
                    // read loan.totalPaidAmount.currency
                    totalPaidAmountCurrency = totalPaidAmount.getCurrency();
                }

                // read loan.delayedAmount != null
                delayedAmountNotNull = (delayedAmount) != (null);
                // read loan.penaltyAmount != null
                penaltyAmountNotNull = (penaltyAmount) != (null);


                if (delayedAmount != null) {
                    // read loan.delayedAmount.value
                    delayedAmountValue = delayedAmount.getValue();
                    // read loan.delayedAmount.currency
                    delayedAmountCurrency = delayedAmount.getCurrency();
                }

                if (outStandingAmount != null) {
                    // read loan.outStandingAmount.value
                    outStandingAmountValue = outStandingAmount.getValue();
                    // read loan.outStandingAmount.currency
                    outStandingAmountCurrency = outStandingAmount.getCurrency();
                }

                if (totalUnpaidSum != null) {
                    // read loan.totalUnpaidSum.value
                    totalUnpaidSumValue = totalUnpaidSum.getValue();
                    // read loan.totalUnpaidSum.currency
                    totalUnpaidSumCurrency = totalUnpaidSum.getCurrency();
                }

                if (amount != null) {
                    // read loan.amount.value
                    amountValue = amount.getValue();
                    // read loan.amount.currency
                    amountValueCurrency = amount.getCurrency();
                }

                if (penaltyAmount != null) {
                    // read loan.penaltyAmount.value
                    penaltyAmountValueValue = penaltyAmount.getValue();
                    // read loan.penaltyAmount.currency
                    penaltyAmountValueCurrency = penaltyAmount.getCurrency();
                }

        }
        // Only the full-refresh bit writes these fixed captions, so they are looked up once per
        // invalidateAll and not again on each loan change.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnShowMoreNextPayments, "show_more_next_payments");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvLoanDetails, "loan_details");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvNextPaymentAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvNextPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountTitle, "account_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDebt, "loan_debt");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDelayedInstallmentsKey, "loan_delayed_installments");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInterestRate, "interest_rate");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLimitInformation, "next_payment");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOutstandingAmount, "outstanding_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaidInstallmentTitle, "paid_installment");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProduct, "title_products");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTimeTitle, "loan_time_progress");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTotalPenaltyAmountKey, "loan_total_penalty_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvUnpaidSum, "total_unpaid_sum");
        }
        // Same condition as the read block above, so every view written here gets values computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The delayed-installments and total-penalty rows are shown only when the loan has
            // that Amount at all; a present Amount whose value is 0.0 still shows its row.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDelayedInstallments, delayedAmountNotNull);
            // The loan amount goes through the signed-amount setter on the key-value label, while
            // the other amounts use setAmount on text views.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvLoanDetails, amountValue, amountValueCurrency);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvTotalPenaltyAmount, penaltyAmountNotNull);
            // Both progress values are the loan's integer amountProgress and timeProgress, passed
            // with no scaling here.
            this.prPaidAmount.setProgress(amountProgress);
            this.prTime.setProgress(timeProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumber);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvDelayedInstallmentsValue, delayedAmountValue, delayedAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRateValue, interestRate);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOutstandingAmountValue, outStandingAmountValue, outStandingAmountCurrency);
            // The paid amount uses the resize variant, with the constant 0.58f passed ahead of the
            // value and currency.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvPaidAmount, 0.58f, totalPaidAmountValue, totalPaidAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCode, referenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, name);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvTotalPenaltyAmountValue, penaltyAmountValueValue, penaltyAmountValueCurrency);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvUnpaidSumValue, totalUnpaidSumValue, totalUnpaidSumCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loan
        flag 1 (0x2L): null
    flag mapping end*/
}
