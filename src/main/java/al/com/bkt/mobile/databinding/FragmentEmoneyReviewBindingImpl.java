/*
 * Ties the e-money review layout to an EMoneyReviewViewModel: it looks up the views once, then on
 * each rebind writes localized labels and the entered amount with the account currency. Three
 * dirty bits drive the work: setVm sets 0x2, a change to the view model's enteredAmount observable
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4 for the fixed labels. executeBindings
 * takes and clears the bits under the lock, rereads the view model when any bit is set, and
 * reapplies the labels and shadow only when 0x4 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentEmoneyReviewBindingImpl extends FragmentEmoneyReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by resource id into slots 9 and 10 of the bindings array
        // rather than by tag, so the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.selected_account_view, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public FragmentEmoneyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, slots 0 to 10, which the private constructor indexes
        // into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentEmoneyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which holds the
        // enteredAmount registration.
        super(bindingComponent, root, 1
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
                , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[10]
                , (android.view.View) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.btnConfirm.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvRefreshBalanceInfo.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTransactionSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, setting only 0x4, yet the 0x7 mask in executeBindings
                // covers that bit, so a full invalidate also rereads the view model and the
                // amount.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set and leaves mVm unchanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: after setVm the flags hold 0x2, so the next executeBindings updates
            // tvAmount but skips the label block guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so the cast holds; any other slot returns false
                // and causes no rebind.
                return onEnteredAmountChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onEnteredAmountChanged(androidx.databinding.ObservableField<java.lang.Double> VmEnteredAmount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the amount dirty and returns true, which lets the base class
            // schedule a rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by another thread while views
            // are being written stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEMoneyModelAccountCurrency = null;
        double androidxDatabindingViewDataBindingSafeUnboxVmEnteredAmountGet = 0.0;
        java.lang.Double vmEnteredAmountGet = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel vmEMoneyModel = null;
        androidx.databinding.ObservableField<java.lang.Double> vmEnteredAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.eMoneyModel
                    vmEMoneyModel = vm.getEMoneyModel();
                    // read vm.enteredAmount
                    vmEnteredAmount = vm.getEnteredAmount();
                }
                // Runs even when vm is null, so slot 0 follows the current view model's
                // observable, or holds nothing when there is no view model.
                updateRegistration(0, vmEnteredAmount);


                if (vmEMoneyModel != null) {
                    // read vm.eMoneyModel.accountCurrency
                    vmEMoneyModelAccountCurrency = vmEMoneyModel.getAccountCurrency();
                }
                if (vmEnteredAmount != null) {
                    // read vm.enteredAmount.get()
                    vmEnteredAmountGet = vmEnteredAmount.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enteredAmount.get())
                androidxDatabindingViewDataBindingSafeUnboxVmEnteredAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnteredAmountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmount, "emoney_total_amount");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvRefreshBalanceInfo, "e_money_balance_refresh_info");
            // The shadow's three dimensions and color are read from tvRefreshBalanceInfo's own
            // resources; like the labels it is applied only when 0x4 is set.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvRefreshBalanceInfo, this.tvRefreshBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvRefreshBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvRefreshBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvRefreshBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.txtFrom, "from");
            ExtensionKt.setLocalizedText(this.txtTransactionSummary, "e_money_transaction_confirmation");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; the unboxed amount, 0.58f and the currency are
            // passed unchanged to setAmountExponentResize.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvAmount, 0.58f, androidxDatabindingViewDataBindingSafeUnboxVmEnteredAmountGet, vmEMoneyModelAccountCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enteredAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
