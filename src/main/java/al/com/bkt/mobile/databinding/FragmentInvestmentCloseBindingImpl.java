/*
 * Shows the closing view of an investment service: four localized labels and a cash balance amount
 * built from the view model's balance and currency observables. setVm and the two observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots those bits,
 * reads both observables together and passes them to a single amount formatter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvestmentCloseBindingImpl extends FragmentInvestmentCloseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 6 to 8 are located by id within the 9-slot array built by
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_balance, 6);
        sViewsWithIds.put(R.id.separator_total, 7);
        sViewsWithIds.put(R.id.kv_list_total, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInvestmentCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the currency observable as id 0 and the balance observable as id 1,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCashBalance.setTag(null);
        this.txtCashBalanceTitle.setTag(null);
        this.txtCloseAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, overwriting the all-ones start value. 0x8 also lies in mask 0xf, so a full
     * invalidation re-reads the balance and currency as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No child bindings, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 263 is accepted and routed to setVm. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0xf, so a new view model re-registers both observables and refreshes the
     * amount.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Local field 0 is the currency and 1 is the balance. A change with fieldId 0 sets 0x1 or 0x2,
     * and either bit triggers the full amount refresh because the formatter takes both values.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCashBalanceCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCashBalance((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCashBalanceCurrency(androidx.databinding.ObservableField<java.lang.String> VmCashBalanceCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeVmCashBalance(androidx.databinding.ObservableDouble VmCashBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing under the lock keeps any change made during the pass for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or an observable is null: the amount is 0.0 and the
        // currency is null, and both reach the formatter unchanged.
        java.lang.String vmCashBalanceCurrencyGet = null;
        al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel vm = mVm;
        androidx.databinding.ObservableDouble vmCashBalance = null;
        double vmCashBalanceGet = 0.0;
        androidx.databinding.ObservableField<java.lang.String> vmCashBalanceCurrency = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Both observables are fetched together because the single text they feed needs
                // both, so either bit forces both reads.
                if (vm != null) {
                    // read vm.cashBalanceCurrency
                    vmCashBalanceCurrency = vm.getCashBalanceCurrency();
                    // read vm.cashBalance
                    vmCashBalance = vm.getCashBalance();
                }
                // Registering with ids 0 and 1 routes later changes to onFieldChange. The
                // observables of a new vm take over those slots.
                updateRegistration(0, vmCashBalanceCurrency);
                updateRegistration(1, vmCashBalance);


                if (vmCashBalanceCurrency != null) {
                    // read vm.cashBalanceCurrency.get()
                    vmCashBalanceCurrencyGet = vmCashBalanceCurrency.get();
                }
                if (vmCashBalance != null) {
                    // read vm.cashBalance.get()
                    vmCashBalanceGet = vmCashBalance.get();
                }
        }
        // Labels are set only on a full invalidation, because in this code only invalidateAll sets
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "service_info");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCashBalanceTitle, "cash_balance");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCloseAgreement, "button_investor_close_service_agreement");
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any dirty bit refreshes the amount. The constant 0.58 is passed unchanged as the
            // formatter's float argument.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtCashBalance, (float) 0.58, vmCashBalanceGet, vmCashBalanceCurrencyGet);
        }
    }
    // dirty flag
    // 0x1 vm.cashBalanceCurrency, 0x2 vm.cashBalance, 0x4 vm, 0x8 localized texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
