/*
 * Fills the confirmation screen's view fields from the inflated hierarchy and pushes the view
 * model's review item into them. Setting the view model ORs bit 0x1 into mDirtyFlags and requests
 * a rebind, while invalidateAll sets 0x4. When the pass runs, executeBindings takes and clears the
 * flags under a lock, writes the localized labels only on a full rebind, and writes the review
 * item's description, amount and source account whenever either bit is set. No nested object is
 * observed, so later changes inside the view model reach the views only after another setVm or
 * invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTrafficFineConfirmationKosovoBindingImpl extends FragmentTrafficFineConfirmationKosovoBinding  {

    /**
     * This screen has no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions, keyed to their slots in the bindings array: 10,
        // 11 and 12, after the root in slot 0 and the bound views in slots 1 to 9.
        sViewsWithIds.put(R.id.img_tax, 10);
        sViewsWithIds.put(R.id.kvl_details, 11);
        sViewsWithIds.put(R.id.img_from_account_type, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTrafficFineConfirmationKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 13 slots (0 to 12), one per collected
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineConfirmationKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order: slot 9 is btnConfirm, slot 1 is
        // tvPaymentsDetails and slot 12 is imgFromAccountType. A wrong index casts the wrong view
        // or throws ClassCastException.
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
        // Clears the lookup tags on the views that carry bound expressions; the id-only views
        // listed in sViewsWithIds get no setTag call.
        this.btnConfirm.setTag(null);
        this.kvDetails.setTag(null);
        this.kvPaymentDate.setTag(null);
        // Slot 0 is the layout's root ScrollView, which has no public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvPaymentsDetails.setTag(null);
        this.txtBillAmount.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so labels and review-item values are
        // both written on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, but 0x4 alone still passes
                // the 0x5 mask, so no block is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 263 routes to setVm and id 11 to setAccountsErrorViewState; any other id returns
        // false, so a caller setting a variable by id learns this layout lacks it.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel) variable);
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
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, so setVm right after invalidateAll still
            // rewrites the labels.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 263 on this binding before the rebind is requested.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no tracked field ever marks the binding dirty; the local field
        // count is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setVm arriving mid-pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link of vm, reviewItem, amount or selectedAccount is null: null
        // strings and 0.0 numbers.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem vmReviewItem = null;
        double vmReviewItemAmountValue = 0.0;
        java.lang.String vmReviewItemDescription = null;
        java.lang.String vmReviewItemAmountCurrency = null;
        double vmReviewItemSelectedAccountAvailableBalance = 0.0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel vm = mVm;
        int vmReviewItemDescriptionLength = 0;
        al.com.bkt.mobile.data.model.account.TaxAccount vmReviewItemSelectedAccount = null;
        java.lang.String vmReviewItemSelectedAccountCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount vmReviewItemAmount = null;
        java.lang.String vmReviewItemSelectedAccountDescription = null;
        boolean vmReviewItemDescriptionLengthInt0 = false;

        // 0x5 joins the vm bit 0x1 and the full-rebind bit 0x4; either one requires rereading the
        // review item.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.reviewItem
                    vmReviewItem = vm.getReviewItem();
                }


                if (vmReviewItem != null) {
                    // read vm.reviewItem.description
                    vmReviewItemDescription = vmReviewItem.getDescription();
                    // read vm.reviewItem.amount
                    vmReviewItemAmount = vmReviewItem.getAmount();
                    // read vm.reviewItem.selectedAccount
                    vmReviewItemSelectedAccount = vmReviewItem.getSelectedAccount();
                }


                // read vm.reviewItem.description.length()
                vmReviewItemDescriptionLength = vmReviewItemDescription != null ? vmReviewItemDescription.length() : 0;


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
                vmReviewItemDescriptionLengthInt0 = (vmReviewItemDescriptionLength) > (0);
        }
        // Only 0x4 rewrites the fixed localized labels, so after setVm alone (flags 0x1, and 0x1 &
        // 0x4 = 0) this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDetails, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentsDetails, "bill_payment_details");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // kvDetails shows only when the description has at least one character: "Speeding"
            // gives length 8 and stays visible, while null or "" give 0 and hide it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDetails, vmReviewItemDescriptionLengthInt0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmReviewItemDescription);
            // With no selected account the balance is written as 0.0 with a null currency rather
            // than left as it was.
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvFromAccountBalance, "available_balance_format", vmReviewItemSelectedAccountAvailableBalance, vmReviewItemSelectedAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmReviewItemSelectedAccountDescription);
            // Amount value and currency come from reviewItem.amount and fall back to 0.0 and null.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58f, vmReviewItemAmountValue, vmReviewItemAmountCurrency);
        }
    }
    // dirty flags: 0x1L vm changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
