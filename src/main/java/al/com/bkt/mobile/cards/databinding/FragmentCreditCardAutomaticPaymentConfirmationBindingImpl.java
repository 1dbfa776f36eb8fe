/*
 * Fills the confirmation screen from an AutomaticPaymentReview using a two-bit dirty mask. Bit 0x1
 * is set by setLimitReview and drives the card data. Bit 0x2 is set by invalidateAll and drives
 * the fixed localized labels. Setters and invalidateAll set bits under a lock and call
 * requestRebind. executeBindings later takes and clears the bits in one step, then writes only the
 * views whose bits were set. Nothing inside the review object is observed, so the screen changes
 * only after setLimitReview or invalidateAll.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.R;
import al.com.bkt.mobile.cards.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditCardAutomaticPaymentConfirmationBindingImpl extends FragmentCreditCardAutomaticPaymentConfirmationBinding {

    /**
     * There are no included layouts and no views found by id alone. So mapBindings locates all ten
     * views, indices 0 to 9, through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The value starts with all bits set. The constructor's invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreditCardAutomaticPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardAutomaticPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Indices come from mapBindings while argument order follows the
        // superclass constructor, so each index must match its parameter, or a cast such as
        // AppButton for bindings[9] fails.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The binding tags that mapBindings used are cleared, which frees each view's tag for
        // other use.
        this.btnConfirm.setTag(null);
        this.imgCreditCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleCreditCardName.setTag(null);
        this.titleCreditCardNo.setTag(null);
        this.tvCardActualLimit.setTag(null);
        this.tvCardActualLimitTitle.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvCardOwnerName.setTag(null);
        // The binding is stored on the root view so later lookups of the root can return this same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. That is
                // harmless because 0x2 also satisfies the 0x3 data check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes sure the check sees flags written by setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.limitReview is recognised. Any other id returns false and changes nothing, while
        // a value of the wrong type for limitReview throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.limitReview == variableId) {
            setLimitReview((al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitReview(@Nullable al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview LimitReview) {
        // The field is written before the dirty bit is set, so a binding pass triggered by the bit
        // reads the new review.
        this.mLimitReview = LimitReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable limitReview property are notified first, then a binding pass
        // is scheduled.
        notifyPropertyChanged(BR.limitReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs after this point sets
        // fresh bits and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String limitReviewCardOwner = null;
        al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview limitReview = mLimitReview;
        java.lang.String limitReviewCardName = null;
        java.lang.String limitReviewCardNo = null;
        java.lang.String limitReviewActualLimitValue = null;
        java.lang.String formatTvCardActualLimitResourcesGetStringRInteresValue = null;
        java.lang.String tvCardActualLimitResourcesGetStringRInteresValue = null;
        java.lang.String limitReviewCardIcon = null;
        al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption limitReviewActualLimit = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the data
        // is read too. After only setLimitReview the flags are 0x1, so this block runs but the 0x2
        // label block does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves all five values null, and the views below are then cleared
                // or set from null.
                if (limitReview != null) {
                    // read limitReview.cardOwner
                    limitReviewCardOwner = limitReview.getCardOwner();
                    // read limitReview.cardNo
                    limitReviewCardNo = limitReview.getCardNo();
                    // read limitReview.cardName
                    limitReviewCardName = limitReview.getCardName();
                    // read limitReview.cardIcon
                    limitReviewCardIcon = limitReview.getCardIcon();
                    // read limitReview.actualLimit
                    limitReviewActualLimit = limitReview.getActualLimit();
                }


                // A missing actual limit leaves the value null, but the format call below still
                // runs with it as its argument.
                if (limitReviewActualLimit != null) {
                    // read limitReview.actualLimit.value
                    limitReviewActualLimitValue = limitReviewActualLimit.getValue();
                }


                // read @string/interes_value
                tvCardActualLimitResourcesGetStringRInteresValue = tvCardActualLimit.getResources().getString(R.string.interes_value);


                // read String.format(@string/interes_value, limitReview.actualLimit.value)
                formatTvCardActualLimitResourcesGetStringRInteresValue = java.lang.String.format(tvCardActualLimitResourcesGetStringRInteresValue, limitReviewActualLimitValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These labels use fixed localization keys rather than review data, so they are set
            // only on an invalidateAll pass, including the first one from the constructor.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardActualLimitTitle, "new_automatic_payment_limit");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardOwner, "card_owner");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCreditCard, limitReviewCardIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreditCardName, limitReviewCardName);
            // The card number is passed to maskCardNo together with the
            // masked_credit_card_no_format resource string, instead of being shown as-is.
            al.com.bkt.mobile.extensions.TextViewKt.maskCardNo(this.titleCreditCardNo, this.titleCreditCardNo.getResources().getString(al.com.bkt.localization.R.string.masked_credit_card_no_format), limitReviewCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardActualLimit, formatTvCardActualLimitResourcesGetStringRInteresValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardOwnerName, limitReviewCardOwner);
        }
    }
}
