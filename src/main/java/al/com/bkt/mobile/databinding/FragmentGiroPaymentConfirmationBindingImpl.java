/*
 * Copies the giro review data of GiroPaymentConfirmationViewModel into the confirmation screen.
 * setVm sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the flags. Under mask 0x5 it walks vm, review item, amount and selected account,
 * checking each for null, into locals, then writes the description, balance, account name and
 * amount to views; under 0x4 it also sets the localized captions. No observable is registered, so
 * later changes inside the model reach the screen through setVm or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGiroPaymentConfirmationBindingImpl extends FragmentGiroPaymentConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they fill slots 10 to 12 by id; slots
        // 0 to 9 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.img_tax, 10);
        sViewsWithIds.put(R.id.kvl_details, 11);
        sViewsWithIds.put(R.id.img_from_account_type, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGiroPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root ScrollView, 1 to 9 are the bound views and 10 to 12 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that were used to locate the bound views; the id-only images and the
        // list are left alone here.
        this.btnConfirm.setTag(null);
        this.kvDetails.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvGiroPaymentsDetails.setTag(null);
        this.txtBillAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x5, so the first pass after construction applies the
                // captions and the review data together.
                mDirtyFlags = 0x4L;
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
        // 263 is the binding id of "vm", 11 that of "accountsErrorViewState"
        if (263 == variableId) {
            // A value of the wrong type here throws ClassCastException instead of returning false.
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set, so the captions, which are guarded by 0x4, are not reapplied
            // when the model changes.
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
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setVm during the pass leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmReviewItemDescriptionNotEmpty = false;
        java.lang.String vmReviewItemDescription = null;
        double vmReviewItemAmountValue = 0;
        java.lang.String vmReviewItemAmountCurrency = null;
        java.lang.Double vmReviewItemSelectedAccountAvailableBalance = null;
        double vmReviewItemSelectedAccountAvailableBalanceUnboxed = 0;
        java.lang.String vmReviewItemSelectedAccountCurrency = null;
        java.lang.String vmReviewItemSelectedAccountDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem vmReviewItem = null;
        al.com.bkt.mobile.data.model.base.Amount vmReviewItemAmount = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmReviewItemSelectedAccount = null;
        // Read once, so the whole pass uses one model even if setVm runs in the meantime.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel vm = mVm;

        long dirtyFlagsOr0x5L = dirtyFlags & 0x5L;
        if (dirtyFlagsOr0x5L != 0) {


                if (vm != null) {
                    // read vm.reviewItem
                    vmReviewItem = vm.getReviewItem();
                }


                // A null review item leaves the description, amount and account null, so the later
                // blocks fall back to their defaults.
                if (vmReviewItem != null) {
                    // read vm.reviewItem.description
                    vmReviewItemDescription = vmReviewItem.getDescription();
                    // read vm.reviewItem.amount
                    vmReviewItemAmount = vmReviewItem.getAmount();
                    // read vm.reviewItem.selectedAccount
                    vmReviewItemSelectedAccount = vmReviewItem.getSelectedAccount();
                }


                // Example: a null or empty description gives length 0, so kvDetails is hidden
                // below; a description of "Rent" gives 4, and the row is shown.
                int vmReviewItemDescriptionLength = 0;
                if (vmReviewItemDescription != null) {
                    // read vm.reviewItem.description.length()
                    vmReviewItemDescriptionLength = vmReviewItemDescription.length();
                }


            // A missing amount leaves the value at 0 and passes a null currency to the amount
            // view.
            if (vmReviewItemAmount != null) {
                // read vm.reviewItem.amount.value
                vmReviewItemAmountValue = vmReviewItemAmount.getValue();
                // read vm.reviewItem.amount.currency
                vmReviewItemAmountCurrency = vmReviewItemAmount.getCurrency();
            }
            if (vmReviewItemSelectedAccount != null) {
                // read vm.reviewItem.selectedAccount.availableBalance
                vmReviewItemSelectedAccountAvailableBalance = vmReviewItemSelectedAccount.getAvailableBalance();
                // read vm.reviewItem.selectedAccount.currency
                vmReviewItemSelectedAccountCurrency = vmReviewItemSelectedAccount.getCurrency();
                // read vm.reviewItem.selectedAccount.description
                vmReviewItemSelectedAccountDescription = vmReviewItemSelectedAccount.getDescription();
            }


                // read (vm.reviewItem.description.length()) > (0)
                vmReviewItemDescriptionNotEmpty = (vmReviewItemDescriptionLength) > (0);


            // safeUnbox turns a null balance into 0.0, so the balance line still formats a number,
            // with whatever currency the account reports.
            vmReviewItemSelectedAccountAvailableBalanceUnboxed = ViewDataBinding.safeUnbox(vmReviewItemSelectedAccountAvailableBalance);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The captions are keys for the localization lookup, not display strings; they depend
            // on no model value, so they are set only on a full refresh.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDetails, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvGiroPaymentsDetails, "giro_payment_details");
        }

        if ((dirtyFlagsOr0x5L) != 0) {

            // Visibility follows the length test above; the value text is still written when the
            // row is hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDetails, vmReviewItemDescriptionNotEmpty);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmReviewItemDescription);
            // The format key and the unboxed balance are passed together; the currency is null
            // when the review item has no selected account.
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvFromAccountBalance, "available_balance_format", vmReviewItemSelectedAccountAvailableBalanceUnboxed, vmReviewItemSelectedAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmReviewItemSelectedAccountDescription);
            // 0.58f is passed through unchanged to the amount resize extension, along with the
            // value and the currency.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58f, vmReviewItemAmountValue, vmReviewItemAmountCurrency);
        }
    }
}
