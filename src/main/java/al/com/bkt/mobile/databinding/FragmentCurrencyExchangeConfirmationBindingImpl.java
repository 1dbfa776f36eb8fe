/*
 * Binds the currency exchange confirmation screen: it maps the inflated view tree into twenty
 * slots, hands the typed views to the base binding, and fills them from one view model variable.
 * Two dirty bits drive each rebind pass. Bit 0x1 marks a new view model, and bit 0x2 marks the
 * fixed localized labels. setVm and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the bits under the object lock and updates only the views that its masks
 * select. The view model is read once per pass, through a null-checked chain down to each
 * currency's code, name and image path.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCurrencyExchangeConfirmationBindingImpl extends FragmentCurrencyExchangeConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression, keyed by resource id to their slot in the
        // bindings array. Slots 15 to 19 follow the 0 to 14 used by bound views, so mapBindings is
        // asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.ic_arrow, 16);
        sViewsWithIds.put(R.id.selected_account_from, 17);
        sViewsWithIds.put(R.id.selected_account_to, 18);
        sViewsWithIds.put(R.id.txt_amount_to_buy, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCurrencyExchangeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyExchangeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared here. The view arguments are matched by
        // position, so each cast must fit the view at that slot; for example, slot 14 is btnNext.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[18]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tag of each bound view, which mapBindings used to find that view in the tree.
        this.btnNext.setTag(null);
        this.icBuyingCurrencyFlag.setTag(null);
        this.icSellingCurrencyFlag.setTag(null);
        this.kvAmountToSell.setTag(null);
        this.kvExchangeRate.setTag(null);
        this.kvTransactionType.setTag(null);
        // The root ScrollView and its ConstraintLayout sit in slots 0 and 1 and are held only by
        // this class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBuyingCurrencyCode.setTag(null);
        this.txtBuyingCurrencyName.setTag(null);
        this.txtFrom.setTag(null);
        this.txtSellingCurrencyCode.setTag(null);
        this.txtSellingCurrencyName.setTag(null);
        this.txtTo.setTag(null);
        setRootTag(root);
        // Schedules the first pass. It replaces the all-ones starting value of mDirtyFlags with
        // 0x2, which still falls inside the 0x3 mask, so the first pass reads the view model as
        // well as setting the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; reading under the lock pairs with the
            // snapshot taken in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 263 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel Vm) {
        // The field is written before the flag, so the next pass reads the new view model. The
        // same id 263 is then announced to property listeners before the rebind is requested.
        this.mVm = Vm;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the currency views but skips the fixed
            // labels, because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setVm that arrives during this pass sets fresh bits,
        // and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strSellingImagePath = null;
        al.com.bkt.mobile.data.account.model.Currency strSellingCurrency = null;
        java.lang.String strSellingName = null;
        al.com.bkt.mobile.data.account.model.Currency strBuyingCurrency = null;
        java.lang.String strBuyingName = null;
        java.lang.String strSellingCode = null;
        java.lang.String strBuyingImagePath = null;
        java.lang.String strBuyingCode = null;
        // Read once into a local, so a concurrent setVm cannot swap the view model midway through
        // this pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem vmExchangeReviewItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.exchangeReviewItem
                    vmExchangeReviewItem = vm.getExchangeReviewItem();
                }


                // Each level is null-checked. A null view model, review item or currency leaves
                // its strings null, which then clears the matching text views and passes a null
                // path to the image adapter.
                if (vmExchangeReviewItem != null) {
                    // read vm.exchangeReviewItem.buyingCurrency
                    strBuyingCurrency = vmExchangeReviewItem.getBuyingCurrency();
                    // read vm.exchangeReviewItem.sellingCurrency
                    strSellingCurrency = vmExchangeReviewItem.getSellingCurrency();
                }


                if (strBuyingCurrency != null) {
                    // read vm.exchangeReviewItem.buyingCurrency.code
                    strBuyingCode = strBuyingCurrency.getCode();
                    // read vm.exchangeReviewItem.buyingCurrency.name
                    strBuyingName = strBuyingCurrency.getName();
                    // read vm.exchangeReviewItem.buyingCurrency.imagePath
                    strBuyingImagePath = strBuyingCurrency.getImagePath();
                }


                if (strSellingCurrency != null) {
                    // read vm.exchangeReviewItem.sellingCurrency.code
                    strSellingCode = strSellingCurrency.getCode();
                    // read vm.exchangeReviewItem.sellingCurrency.name
                    strSellingName = strSellingCurrency.getName();
                    // read vm.exchangeReviewItem.sellingCurrency.imagePath
                    strSellingImagePath = strSellingCurrency.getImagePath();
                }
        }
        // Fixed localization keys are applied only on a full invalidation, such as the first pass,
        // and never after setVm alone.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmountToSell, "amount_to_sell");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvExchangeRate, "exchange_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionType, "transaction_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount_to_buy");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTo, "text_to");
        }
        // Writes the currency values, nulls included, after the labels. For example, with flags
        // 0x1 only the read block and this block run.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icBuyingCurrencyFlag, strBuyingImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icSellingCurrencyFlag, strSellingImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyingCurrencyCode, strBuyingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyingCurrencyName, strBuyingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellingCurrencyCode, strSellingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellingCurrencyName, strSellingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
