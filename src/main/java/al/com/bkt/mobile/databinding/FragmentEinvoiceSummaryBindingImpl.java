/*
 * Implements the e-invoice summary binding by resolving the layout's views into the base fields
 * once, then pushing localized labels and summary values into them on each rebind. setVm and
 * invalidateAll only record bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits to decide what to refresh. Bit 0x1 marks a new view model and bit
 * 0x2 a full invalidation. Labels are therefore written only on a full invalidation, while model
 * values are written for either bit. The data object is pulled once per pass and nothing inside it
 * is observed, so a data change shows only after another setVm or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEinvoiceSummaryBindingImpl extends FragmentEinvoiceSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding tag, each mapped to its slot in the bindings
     * array. separator and savFrom take slots 14 and 15, the last two of the 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.sav_from, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view and fills a 16-element array, slots 0 through 15, which the
     * private constructor then casts into typed views.
     */
    public FragmentEinvoiceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. Each cast must
     * match the view type at its slot, or construction fails with a ClassCastException.
     */
    private FragmentEinvoiceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that were used to locate each bound view. separator and savFrom are
        // absent from this list because they were found by id.
        this.btnNext.setTag(null);
        this.infoView.setTag(null);
        this.kvCreditAmount.setTag(null);
        this.kvDebitAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.kvExchangeRate.setTag(null);
        this.kvFee.setTag(null);
        this.kvIban.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.kvTransferDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgFeePaidBy.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first pass, which writes every label and value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1. This is harmless because the value
                // branch tests 0x3 and so still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value that
            // invalidateAll replaces at the end of construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id of the vm binding variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full invalidation is not lost if setVm comes before
            // the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before reading the model. A setVm arriving
        // during this pass then sets a fresh bit and triggers another pass, instead of being wiped
        // out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataDebitAmount = null;
        java.lang.String vmDataCreditAmount = null;
        java.lang.String vmDataDescription = null;
        boolean vmDataGetShowDebitAmountAndRate = false;
        double vmDataGetExchangeRate = 0;
        java.lang.String vmDataGetExchangeRateJavaLangString = null;
        java.lang.String vmDataIban = null;
        java.lang.String vmDataDate = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryModel vmData = null;

        // With a null view model or null data, every string stays null and the show flag stays
        // false, so the debit amount and exchange rate rows are hidden. The rate text becomes
        // "0.0" because the default double is concatenated as is. A rate of 121.5 would likewise
        // give "121.5".
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }


                if (vmData != null) {
                    // read vm.data.debitAmount
                    vmDataDebitAmount = vmData.getDebitAmount();
                    // read vm.data.getShowDebitAmountAndRate()
                    vmDataGetShowDebitAmountAndRate = vmData.getShowDebitAmountAndRate();
                    // read vm.data.creditAmount
                    vmDataCreditAmount = vmData.getCreditAmount();
                    // read vm.data.description
                    vmDataDescription = vmData.getDescription();
                    // read vm.data.getExchangeRate()
                    vmDataGetExchangeRate = vmData.getExchangeRate();
                    // read vm.data.date
                    vmDataDate = vmData.getDate();
                    // read vm.data.iban
                    vmDataIban = vmData.getIban();
                }


                // read vm.data.getExchangeRate() + ""
                vmDataGetExchangeRateJavaLangString = ("" + vmDataGetExchangeRate);
        }
        // Labels use fixed localization keys, so they are rewritten only on a full invalidation
        // and not after each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "einvoice_summary");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCreditAmount, "credit_amount");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDebitAmount, "debit_amount");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvExchangeRate, "exchange_rate");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFee, "fee");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvIban, "iban");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmount, "total_debit_amount");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransferDate, "title_transfer_date");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgFeePaidBy, "fee_paid_by");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedAccountTitle, "from");
        }
        // Writes values and visibility whenever either bit is set. One show flag drives both the
        // debit amount and exchange rate rows, and the fee, total amount and fee-payer views
        // receive no value in this block.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCreditAmount, vmDataCreditAmount);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDebitAmount, vmDataDebitAmount);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDebitAmount, vmDataGetShowDebitAmountAndRate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmDataDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvExchangeRate, vmDataGetExchangeRateJavaLangString);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvExchangeRate, vmDataGetShowDebitAmountAndRate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvIban, vmDataIban);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransferDate, vmDataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
