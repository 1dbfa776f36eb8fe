/*
 * Binds a PreferentialRateConfirmationViewModel to the confirmation layout's views. The
 * constructor maps the layout's views into a 20-slot array, hands most of them to the parent's
 * fields and marks everything for a first binding pass. setVm or setVariable stores a model and
 * sets a dirty bit, and requestRebind later runs executeBindings. That method reads and clears
 * mDirtyFlags under a lock and then updates only the groups of views those bits cover. The review
 * item supplies both accounts and both currencies, read through null checks, so a missing model or
 * item ends as null values passed to the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Also holds two views the parent has no fields for: the ScrollView root and its ConstraintLayout
 * child.
 */
public class FragmentPreferentialRateConfirmationBindingImpl extends FragmentPreferentialRateConfirmationBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views located by id. Slots 17 to 19 are the separator, the
     * arrow icon and the amount-to-buy text, which go to the parent but are never bound to data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.ic_arrow, 18);
        sViewsWithIds.put(R.id.txt_amount_to_buy, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPreferentialRateConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 entries, indices 0 to 19, and the private constructor
        // below reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPreferentialRateConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is passed first, then the views in the parent's constructor
        // order. The indices are not sequential: for example, btnNext comes from slot 16 and
        // icArrow from slot 18.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[11]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tag of each view that receives data once mapping is done; separator, icArrow
        // and txtAmountToBuy are not reset here.
        this.btnNext.setTag(null);
        this.icBuyCurrencyFlag.setTag(null);
        this.icSellCurrencyFlag.setTag(null);
        this.kvAmountToSell.setTag(null);
        this.kvExchangeRate.setTag(null);
        this.kvTransactionType.setTag(null);
        // The root ScrollView (slot 0) and its ConstraintLayout (slot 1) are kept privately
        // because the parent exposes no fields for them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccountFrom.setTag(null);
        this.selectedAccountTo.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBuyCurrencyCode.setTag(null);
        this.txtBuyCurrencyName.setTag(null);
        this.txtFrom.setTag(null);
        this.txtSellCurrencyCode.setTag(null);
        this.txtSellCurrencyName.setTag(null);
        this.txtTo.setTag(null);
        // Records this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // The field initializer sets every flag bit, but invalidateAll overwrites that with 0x2.
        // The first pass therefore binds the static texts and, because the 0x3 mask includes 0x2,
        // the model-derived views as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because 0x2 alone makes executeBindings run both blocks.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setVm or invalidateAll, means executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is recognized. For any other id nothing is stored, and false tells
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 263 is the generated binding id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation.PreferentialRateConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation.PreferentialRateConfirmationViewModel Vm) {
        // The model is stored before the dirty bit is set, so a rebind triggered by that bit reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding's vm property, using the same id that setVariable
        // checks.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of 0), so no field
        // change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setVm that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation.PreferentialRateConfirmationViewModel vm = mVm;
        java.lang.String vmReviewItemFromCurrencyCode = null;
        java.lang.String vmReviewItemToCurrencyCode = null;
        al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel vmReviewItemFromAccountModel = null;
        al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel vmReviewItemToAccountModel = null;
        java.lang.String vmReviewItemFromCurrencyImagePath = null;
        java.lang.String vmReviewItemFromCurrencyName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.PreferentialRateReviewItem vmReviewItem = null;
        al.com.bkt.mobile.data.account.model.Currency vmReviewItemToCurrency = null;
        al.com.bkt.mobile.data.account.model.Currency vmReviewItemFromCurrency = null;
        java.lang.String vmReviewItemToCurrencyImagePath = null;
        java.lang.String vmReviewItemToCurrencyName = null;

        // Runs when the model changed (0x1) or on full invalidation (0x2). For example, flags 0x1
        // give 0x1 & 0x3 = 1, so the model is read, while 0x1 & 0x2 = 0 skips the static texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm
                vmReviewItem = ((vm != null) ? vm.getReviewItem() : null);

                // A null vm or a null review item leaves all four reads at null, and those nulls
                // flow on to the views below.
                if (vmReviewItem != null) {
                    // read vm.reviewItem.fromAccountModel
                    vmReviewItemFromAccountModel = vmReviewItem.getFromAccountModel();
                    // read vm.reviewItem.toCurrency
                    vmReviewItemToCurrency = vmReviewItem.getToCurrency();
                    // read vm.reviewItem.fromCurrency
                    vmReviewItemFromCurrency = vmReviewItem.getFromCurrency();
                    // read vm.reviewItem.toAccountModel
                    vmReviewItemToAccountModel = vmReviewItem.getToAccountModel();
                }

                // Each currency is checked on its own, so a missing to currency nulls only its
                // code, image path and name, not those of the from currency.
                if (vmReviewItemToCurrency != null) {
                    // read vm.reviewItem.toCurrency.code
                    vmReviewItemToCurrencyCode = vmReviewItemToCurrency.getCode();
                    // read vm.reviewItem.toCurrency.imagePath
                    vmReviewItemToCurrencyImagePath = vmReviewItemToCurrency.getImagePath();
                    // read vm.reviewItem.toCurrency.name
                    vmReviewItemToCurrencyName = vmReviewItemToCurrency.getName();
                }
                if (vmReviewItemFromCurrency != null) {
                    // read vm.reviewItem.fromCurrency.name
                    vmReviewItemFromCurrencyName = vmReviewItemFromCurrency.getName();
                    // read vm.reviewItem.fromCurrency.code
                    vmReviewItemFromCurrencyCode = vmReviewItemFromCurrency.getCode();
                    // read vm.reviewItem.fromCurrency.imagePath
                    vmReviewItemFromCurrencyImagePath = vmReviewItemFromCurrency.getImagePath();
                }
        }
        // Runs only on full invalidation: the keys below are constant strings, so a model change
        // alone never needs to reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            // The string passed is a localization key handed to the extension, not display text.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmountToSell, "amount_to_sell");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvExchangeRate, "preferential_exchange_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionType, "transaction_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount_to_buy");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTo, "text_to");
        }
        // Uses the same mask as the read block, so these views are refreshed exactly when the
        // values above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The buy-named flag, code and name views show the review item's from currency, and
            // the sell-named ones show its to currency.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icBuyCurrencyFlag, vmReviewItemFromCurrencyImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icSellCurrencyFlag, vmReviewItemToCurrencyImagePath, null);
            // The account views receive the account models as read, which may be null.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountFrom, vmReviewItemFromAccountModel);
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountTo, vmReviewItemToAccountModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyCurrencyCode, vmReviewItemFromCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyCurrencyName, vmReviewItemFromCurrencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellCurrencyCode, vmReviewItemToCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellCurrencyName, vmReviewItemToCurrencyName);
        }
    }
    // dirty flags: 0x1L vm changed, 0x2L static texts need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
