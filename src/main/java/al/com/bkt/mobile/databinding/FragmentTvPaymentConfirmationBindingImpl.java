/*
 * Binds a TV payment confirmation item onto a confirmation screen. The item's account,
 * institution, contract, phone number and product amount and offer are copied into text views,
 * image views and visibility, and the fixed labels get localized text. setConfirmationItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the view groups whose bits are set:
 * 0x1 means the item changed, and 0x2 means a full refresh that also reapplies the labels. The
 * constructor maps views from the inflated root and ends with invalidateAll, so the first pass
 * fills everything.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTvPaymentConfirmationBindingImpl extends FragmentTvPaymentConfirmationBinding {

    /**
     * Always null here, so mapBindings receives no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression but still need fields, mapping each id to its
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Pending-rebind bits, guarded by synchronized(this). The field starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 20 to 26 come after the tagged views in slots 0 to 19, which is why mapBindings is
        // asked for 27 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.iv_contract_logo, 21);
        sViewsWithIds.put(R.id.iv_number_logo, 22);
        sViewsWithIds.put(R.id.img_account, 23);
        sViewsWithIds.put(R.id.tv_account_amount, 24);
        sViewsWithIds.put(R.id.tv_amount_value, 25);
        sViewsWithIds.put(R.id.tv_transfer_date, 26);
    }

    public FragmentTvPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 27 views indexed by slot, which
        // the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentTvPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters, since a swapped index
        // would cast the wrong view or throw ClassCastException. The 0 is the count of observed
        // local fields, which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag slot is
        // free again.
        this.btnConfirm.setTag(null);
        this.grMobileNumber.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        this.ivOfferLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvContractNumber.setTag(null);
        this.tvContractRechargeNumberTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvNumberTitle.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvRechargerOfferName.setTag(null);
        this.tvRechargerOfferNameLabel.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the root later.
        // This happens before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 alone is enough, because executeBindings treats it as
        // covering both the item-driven views and the labels.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The read is done under the same lock the
        // writers use.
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
        // 49 is the variable id this binding accepts for confirmationItem. Any other id returns
        // false, so a caller can tell the value was not consumed.
        if (49 == variableId) {
            setConfirmationItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem ConfirmationItem) {
        // The field is written before the dirty bit is set, so the rebind that the bit schedules
        // reads the new item.
        this.mConfirmationItem = ConfirmationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 49 and then schedules executeBindings. Only bit 0x1 is
        // set, so the localized labels are not reapplied.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views get when the item or a nested object is null: null
        // text, amount 0.0, no offer, and the mobile-number group GONE.
        java.lang.String tvAccountNameGetDescription = null;
        int grMobileNumberAndroidVisibilityBooleanGoneAlInstitutionNameIsDigitalBu = 0;
        java.lang.String tvInstitutionDescriptionGetResponseData = null;
        double tvFeeValueProductInfoGetAmount = 0.0d;
        java.lang.String tvContractNumberContractNumber = null;
        java.lang.String tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem confirmationItem = mConfirmationItem;
        java.lang.String ivInstitutionLogoAccountSelectionManagerGetSelectedInstitutionInstitutionImagePath = null;
        al.com.bkt.mobile.data.model.dashboard.Account accountSelectionManagerGetSelectedAccount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation productInfo = null;
        boolean productInfoIsOffer = false;
        java.lang.String tvRechargerOfferNamePackageName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution accountSelectionManagerGetSelectedInstitution = null;
        java.lang.String productInfoCurrency = null;
        java.lang.String confirmationItemMobileNumber = null;
        boolean tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionNameEqualsDIGITALBundle = false;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so the first pass after
        // construction (flags 0x2) also reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested read is guarded on its own. A null item leaves every nested object
                // null, so every derived value keeps its default.
                if (confirmationItem != null) {
                    // read confirmationItem.productInformation
                    productInfo = confirmationItem.getProductInformation();
                    // read confirmationItem.contractNumber
                    tvContractNumberContractNumber = confirmationItem.getContractNumber();
                    // read confirmationItem.selectedAccount
                    accountSelectionManagerGetSelectedAccount = confirmationItem.getSelectedAccount();
                    // read confirmationItem.mobileNumber
                    confirmationItemMobileNumber = confirmationItem.getMobileNumber();
                    // read confirmationItem.selectedInstitution
                    accountSelectionManagerGetSelectedInstitution = confirmationItem.getSelectedInstitution();
                }


                if (productInfo != null) {
                    // read confirmationItem.productInformation.currency
                    productInfoCurrency = productInfo.getCurrency();
                    // read confirmationItem.productInformation.isOffer
                    productInfoIsOffer = productInfo.isOffer();
                    // read confirmationItem.productInformation.offerName
                    tvRechargerOfferNamePackageName = productInfo.getOfferName();
                    // read confirmationItem.productInformation.amount
                    tvFeeValueProductInfoGetAmount = productInfo.getAmount();
                }


                if (accountSelectionManagerGetSelectedAccount != null) {
                    // read confirmationItem.selectedAccount.description
                    tvAccountNameGetDescription = accountSelectionManagerGetSelectedAccount.getDescription();
                }
                if (accountSelectionManagerGetSelectedInstitution != null) {
                    // read confirmationItem.selectedInstitution.institutionName
                    tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionName = accountSelectionManagerGetSelectedInstitution.getInstitutionName();
                    // read confirmationItem.selectedInstitution.responseData
                    tvInstitutionDescriptionGetResponseData = accountSelectionManagerGetSelectedInstitution.getResponseData();
                    // read confirmationItem.selectedInstitution.institutionImagePath
                    ivInstitutionLogoAccountSelectionManagerGetSelectedInstitutionInstitutionImagePath = accountSelectionManagerGetSelectedInstitution.getInstitutionImagePath();
                }


                // The comparison ignores case. For example, an institution name of "digitalb" or
                // "DigitalB" gives true and VISIBLE, while "Other" or a null name gives false and
                // GONE.
                if (tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionName != null) {
                    // read confirmationItem.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB")
                    tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionNameEqualsDIGITALBundle = tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionName.equalsIgnoreCase("DIGITALB");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionNameEqualsDIGITALBundle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read confirmationItem.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB") ? View.VISIBLE : View.GONE
                grMobileNumberAndroidVisibilityBooleanGoneAlInstitutionNameIsDigitalBu = ((tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionNameEqualsDIGITALBundle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The labels depend on no variable, so they are set only on a full refresh (bit 0x2), not
        // when just the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvContractRechargeNumberTitle, "tv_contract_recharge_number_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNumberTitle, "pay_tv_subscription_phone_no");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRechargerOfferNameLabel, "offer_name");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTotalAmountTitle, "total_debit_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "date");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.grMobileNumber.setVisibility(grMobileNumberAndroidVisibilityBooleanGoneAlInstitutionNameIsDigitalBu);
            // Both logos load the same institution image path, which stays null when no
            // institution is present.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, ivInstitutionLogoAccountSelectionManagerGetSelectedInstitutionInstitutionImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivOfferLogo, ivInstitutionLogoAccountSelectionManagerGetSelectedInstitutionInstitutionImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, tvAccountNameGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNumber, tvContractNumberContractNumber);
            // Amount and currency come from the same product info. Without product info this
            // receives 0.0 and a null currency.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvFeeValue, tvFeeValueProductInfoGetAmount, productInfoCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, tvInstitutionDescriptionGetResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameAccountSelectionManagerGetSelectedInstitutionInstitutionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, confirmationItemMobileNumber);
            // The offer name value and its label both follow productInfoIsOffer, which stays false
            // when product info is missing, so the two switch together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferName, productInfoIsOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerOfferName, tvRechargerOfferNamePackageName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferNameLabel, productInfoIsOffer);
        }
    }
}
