/*
 * Binds a TaxReviewModel onto the tax payment confirmation screen, a ScrollView holding an account
 * row, an amount, an optional description and a next button. Setting the model through
 * setTaxReviewModel or setVariable sets dirty bit 0x1 and schedules a rebind. The constructor
 * starts with bit 0x2, so the first pass also writes the fixed localized labels and the fallback
 * icon. executeBindings takes and clears mDirtyFlags under the lock, reads each model value once,
 * then writes the views in groups chosen by which bits were set. No observable fields are watched,
 * so the views change only when a model is set or everything is invalidated.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaxInformationConfirmBindingImpl extends FragmentTaxInformationConfirmBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 16 of the bindings array; mapBindings finds slots 0 to 12 in
     * the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_tax, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_tax_number, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_company_id, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_date, 16);
    }
    /**
     * The root ScrollView, slot 0, is kept privately here instead of as a field of the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and fills an array of 17 slots, which the private constructor unpacks
     * into typed fields.
     */
    public FragmentTaxInformationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is registered. Each cast must
     * match the view type found at that slot, or a ClassCastException is thrown during
     * construction.
     */
    private FragmentTaxInformationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tag on each view found through the layout; the id-mapped views in slots 13 to
        // 16 are not touched.
        this.btnNext.setTag(null);
        this.groupDescription.setTag(null);
        this.imgFromAccountType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvTaxPaymentsDetails.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtDateTitle.setTag(null);
        this.txtDescription.setTag(null);
        this.txtDescriptionTitle.setTag(null);
        // invalidateAll comes last so that every field is assigned before the first rebind is
        // scheduled.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (233 == variableId) {
            setTaxReviewModel((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxReviewModel(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxReviewModel TaxReviewModel) {
        this.mTaxReviewModel = TaxReviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits together means a setter that runs during this pass sets
        // fresh bits, which cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: icon 0, amount 0.0, null texts and
        // currency. A null balance later becomes 0.0 through safeUnbox.
        int taxReviewModelAccountIconRes = 0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxReviewModel taxReviewModel = mTaxReviewModel;
        double taxReviewModelAmount = 0.0;
        java.lang.String taxReviewModelAccountDescription = null;
        java.lang.String taxReviewModelDescription = null;
        java.lang.Double taxReviewModelAccountAvailableBalance = null;
        java.lang.String taxReviewModelAccountCurrency = null;
        double taxReviewModelAccountAvailableBalanceJavaLangDoubleUnbox = 0.0;
        int taxReviewModelDescriptionIsEmptyGoneViewVISIBLE = 0;

        // 0x3 is bit 0x1 (model set) or bit 0x2 (full rebind); either one requires every model
        // value to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (taxReviewModel != null) {
                    // read taxReviewModel.accountIconRes
                    taxReviewModelAccountIconRes = taxReviewModel.getAccountIconRes();
                    // read taxReviewModel.accountDescription
                    taxReviewModelAccountDescription = taxReviewModel.getAccountDescription();
                    // read taxReviewModel.description
                    taxReviewModelDescription = taxReviewModel.getDescription();
                    // read taxReviewModel.accountAvailableBalance
                    taxReviewModelAccountAvailableBalance = taxReviewModel.getAccountAvailableBalance();
                    // read taxReviewModel.accountCurrency
                    taxReviewModelAccountCurrency = taxReviewModel.getAccountCurrency();
                    // read taxReviewModel.amount
                    taxReviewModelAmount = taxReviewModel.getAmount();
                }


                // read (taxReviewModel.description).isEmpty()
                boolean taxReviewModelDescriptionIsEmpty = false;
                // A null description leaves isEmpty false, so the description group stays VISIBLE;
                // only an empty string hides it. For example, "" gives GONE, while null gives
                // VISIBLE with empty text.
                if (taxReviewModelDescription != null) {
                    taxReviewModelDescriptionIsEmpty = taxReviewModelDescription.isEmpty();
                }
            // read safeUnbox(taxReviewModel.accountAvailableBalance)
            taxReviewModelAccountAvailableBalanceJavaLangDoubleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(taxReviewModelAccountAvailableBalance);
            if((dirtyFlags & 0x3L) != 0) {
                if(taxReviewModelDescriptionIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (taxReviewModel.description).isEmpty() ? View.GONE : View.VISIBLE
                taxReviewModelDescriptionIsEmptyGoneViewVISIBLE = taxReviewModelDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x2 only: the constant localized keys and the fallback circular icon are written on
        // the first pass or after invalidateAll, and not on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            // With a null url, the adapter is handed the fallback drawable; the model's icon
            // resource is applied further down in the same pass.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.imgFromAccountType, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgFromAccountType.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTaxPaymentsDetails, "tax_payment_details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_bill_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDateTitle, "title_credit_card_payment_confirmation_payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDescriptionTitle, "description");
        }
        // Writes the values read above. With a null model these are the defaults, so the views are
        // reset rather than left showing the previous model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupDescription.setVisibility(taxReviewModelDescriptionIsEmptyGoneViewVISIBLE);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.imgFromAccountType, taxReviewModelAccountIconRes);
            // Balance and amount both use accountCurrency; a null model formats 0.0 with a null
            // currency.
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvFromAccountBalance, "available_balance_format", taxReviewModelAccountAvailableBalanceJavaLangDoubleUnbox, taxReviewModelAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, taxReviewModelAccountDescription);
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtAmount, 0.58f, taxReviewModelAmount, taxReviewModelAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, taxReviewModelDescription);
        }
    }
    // bit 0 (0x1L): taxReviewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
