/*
 * Binds the transfer-to-mobile review screen. It fills the source account icon, name and balance,
 * the details text and the transfer date from a TransferToMobileReviewItem. It applies localized
 * labels and a drop shadow once, and drives an included debited/credited amount layout. Setters
 * and field-change callbacks raise bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and updates only the view groups whose bits
 * are set. The included binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed alongside this one, so both stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransferToMobileReviewBindingImpl extends FragmentTransferToMobileReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root, the views at 1 to 12 and the views found by id at 13 to 19.
        // The ConstraintLayout at slot 1 hosts the included amount layout, whose binding is stored
        // in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {12},
            new int[] {R.layout.layout_debited_credited_amount});
        // Views listed here are located by resource id and stored at the given slots, for example
        // tv_to at 13 and tv_amount_value at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_to, 13);
        sViewsWithIds.put(R.id.cs_beneficiary, 14);
        sViewsWithIds.put(R.id.img_profile, 15);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 16);
        sViewsWithIds.put(R.id.tv_beneficiary_mobile_no, 17);
        sViewsWithIds.put(R.id.tv_from, 18);
        sViewsWithIds.put(R.id.tv_amount_value, 19);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags: 0x1 included amount layout, 0x4 reviewItem, 0x8 static texts
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns the 20-slot array that the private
     * constructor unpacks into fields.
     */
    public FragmentTransferToMobileReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its single entry, id 0, is the included
        // amount binding handled in onFieldChange. Each slot index here pairs with one view field
        // in the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[15]
            , (al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Resets the tags that mapBindings used to find each bound view.
        this.btnConfirm.setTag(null);
        this.imgAccount.setTag(null);
        // Registers the included amount binding as contained in this one before the first
        // invalidation runs.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountAmount.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsTxt.setTag(null);
        this.tvExchangeInfo.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPaymentDateValue.setTag(null);
        // invalidateAll replaces the initial -1 flags with 0x8, so the first pass sets the static
        // texts and, through the 0xc mask, the review item values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x4 bits are dropped; 0x8 alone still
        // reaches every block because the review item block tests 0xc.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, since its views are refreshed only by its own
        // binding pass.
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are zero.
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 263 goes to setVm and 205 to setReviewItem, each with an unchecked cast that throws
        // ClassCastException for a wrong type; any other id returns false.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel) variable);
        }
        else if (205 == variableId) {
            setReviewItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setReviewItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem ReviewItem) {
        this.mReviewItem = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included layout so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included amount binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludedBindingChanged((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding object, int fieldId) {
        // Field id 0 raises 0x1 and returns true so the base class requests a rebind. No block in
        // executeBindings tests 0x1, so the update reaches the screen through the included
        // binding's own pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshots and clears the flags under the lock; a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reviewItemDetailsIsNullViewGONEViewVISIBLE = 0;
        java.lang.String reviewItemTransferDate = null;
        java.lang.String reviewItemSelectedFromAccountDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem reviewItem = mReviewItem;
        java.lang.Double reviewItemSelectedFromAccountAvailableBalance = null;
        double reviewItemSelectedFromAccountAvailableBalanceUnboxed = 0.0;
        java.lang.String reviewItemDetails = null;
        java.lang.String reviewItemSelectedFromAccountMediumIconUrl = null;
        al.com.bkt.mobile.data.model.dashboard.Account reviewItemSelectedFromAccount = null;
        java.lang.String reviewItemCurrency = null;
        boolean reviewItemDetailsIsNull = false;

        // Mask 0xc is the review item bit 0x4 plus the static bit 0x8, so these values are read
        // both after setReviewItem and on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null review item leaves every string and the balance null; the views then get
                // null texts, a 0.0 balance and hidden details.
                if (reviewItem != null) {
                    // read reviewItem.transferDate
                    reviewItemTransferDate = reviewItem.getTransferDate();
                    // read reviewItem.selectedFromAccount
                    reviewItemSelectedFromAccount = reviewItem.getSelectedFromAccount();
                    // read reviewItem.details
                    reviewItemDetails = reviewItem.getDetails();
                }

                // The account is reached only through the review item, so a missing account also
                // leaves balance, description, currency and icon URL null.
                if (reviewItemSelectedFromAccount != null) {
                    // read reviewItem.selectedFromAccount.availableBalance
                    reviewItemSelectedFromAccountAvailableBalance = reviewItemSelectedFromAccount.getAvailableBalance();
                    // read reviewItem.selectedFromAccount.description
                    reviewItemSelectedFromAccountDescription = reviewItemSelectedFromAccount.getDescription();
                    // read reviewItem.selectedFromAccount.currency
                    reviewItemCurrency = reviewItemSelectedFromAccount.getCurrency();
                    // read reviewItem.selectedFromAccount.mediumIconUrl
                    reviewItemSelectedFromAccountMediumIconUrl = reviewItemSelectedFromAccount.getMediumIconUrl();
                }

                // read TextUtils.isEmpty(reviewItem.details)
                reviewItemDetailsIsNull = android.text.TextUtils.isEmpty(reviewItemDetails);
            if((dirtyFlags & 0xcL) != 0) {
                if(reviewItemDetailsIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(reviewItem.selectedFromAccount.availableBalance)
                reviewItemSelectedFromAccountAvailableBalanceUnboxed = ViewDataBinding.safeUnbox(reviewItemSelectedFromAccountAvailableBalance);

                // read TextUtils.isEmpty(reviewItem.details) ? View.GONE : View.VISIBLE
                reviewItemDetailsIsNullViewGONEViewVISIBLE = ((reviewItemDetailsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full invalidation: the localized labels and the drop shadow depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDetails, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentDate, "title_transfer_date");
            // Both spacing dimensions and the colour are read from the view's resources at bind
            // time.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvExchangeInfo, this.tvExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvExchangeInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        // Example: details of null or "" make TextUtils.isEmpty true, so tvDetails and
        // tvDetailsTxt both become GONE; details of "Rent" keep them VISIBLE. safeUnbox turns a
        // null balance into 0.0 before setFormattedAmount.
        if ((dirtyFlags & 0xcL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgAccount, reviewItemSelectedFromAccountMediumIconUrl);
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvAccountAmount, "available_balance_format", reviewItemSelectedFromAccountAvailableBalanceUnboxed, reviewItemCurrency);
            java.lang.String tvAccountNameReviewItemSelectedFromAccountDescription = null;
            tvAccountNameReviewItemSelectedFromAccountDescription = reviewItemSelectedFromAccountDescription;
            this.tvDetails.setVisibility(reviewItemDetailsIsNullViewGONEViewVISIBLE);
            this.tvDetailsTxt.setVisibility(reviewItemDetailsIsNullViewGONEViewVISIBLE);

            // A null description, details or date passed here leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, tvAccountNameReviewItemSelectedFromAccountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsTxt, reviewItemDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDateValue, reviewItemTransferDate);
        }
        // Runs the included layout's pending bindings at the end of every pass, whichever bits
        // were set here.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
}
