/*
 * Binds a LoanNextPaymentModel to the five labels of item_loan_next_payments. setData, or
 * setVariable with id 71, stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask, writes the localized
 * keys only when 0x2 is set, and reads the model and writes the values when either bit is set.
 * Amounts go through setSignedAmount with the model's currency, and the date goes through
 * setValueText.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public class ItemLoanNextPaymentsBindingImpl extends ItemLoanNextPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The labels carry binding expressions, so they are found through their binding tags and
        // no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLoanNextPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0 and the five labels at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLoanNextPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is date 2, interest 4, outstanding 5, principal 3, total 1. The casts
        // must match the mapping indexes.
        super(bindingComponent, root, 0
            , (KeyValueLabel) bindings[2]
            , (KeyValueLabel) bindings[4]
            , (KeyValueLabel) bindings[5]
            , (KeyValueLabel) bindings[3]
            , (KeyValueLabel) bindings[1]
            );
        // Clears the tags used for mapping, leaving each label's tag free for other use.
        this.kvDate.setTag(null);
        this.kvInterest.setTag(null);
        this.kvOutstandingAmount.setTag(null);
        this.kvPrincipal.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both the localized keys and the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 test in executeBindings still rereads the model, so
                // values are refreshed as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the same id that setData passes to notifyPropertyChanged. Other ids leave the
        // model untouched and return false.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting bit 0x1 alone refreshes the values but not the keys: 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property observers that the model changed before the rebind is scheduled.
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
            // The flags are copied and cleared under the lock, so a setData during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the labels get when the model is null: a null date, a null
        // currency and 0.0 for every amount.
        java.lang.String dataPaymentDate = null;
        al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel data = mData;
        double dataInterest = 0.0;
        java.lang.String dataCurrency = null;
        double dataOutstandingAmount = 0.0;
        double dataTotalInstallment = 0.0;
        double dataPrincipal = 0.0;

        // Any set bit (0x3 covers both) causes the model to be read again. For example, after
        // setData alone, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.paymentDate
                    dataPaymentDate = data.getPaymentDate();
                    // read data.interest
                    dataInterest = data.getInterest();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.outstandingAmount
                    dataOutstandingAmount = data.getOutstandingAmount();
                    // read data.totalInstallment
                    dataTotalInstallment = data.getTotalInstallment();
                    // read data.principal
                    dataPrincipal = data.getPrincipal();
                }
        }
        // The key texts are fixed strings, so they are written only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDate, "payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvInterest, "interest");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvOutstandingAmount, "outstanding_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPrincipal, "principal");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmount, "total_amount");
        }
        // The same test as above, so the values written here are the ones read from the current
        // model. The total label shows totalInstallment.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDate, dataPaymentDate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvInterest, dataInterest, dataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvOutstandingAmount, dataOutstandingAmount, dataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvPrincipal, dataPrincipal, dataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvTotalAmount, dataTotalInstallment, dataCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): android.databinding.multiBinding
    flag mapping end*/
}
