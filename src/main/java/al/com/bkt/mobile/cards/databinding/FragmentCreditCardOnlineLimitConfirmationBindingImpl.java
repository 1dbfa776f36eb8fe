/*
 * Shows an online-limit review on a confirmation screen: the card icon, name, masked number, owner
 * name and actual limit come from one OnlineLimitReview, and five labels get fixed localized text.
 * The constructor finds twelve views under the root, then forces a full first pass through
 * invalidateAll. State changes only mark bits in mDirtyFlags (0x1 from setLimitReview, 0x2 from
 * invalidateAll) and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes just the view groups whose bits are set.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditCardOnlineLimitConfirmationBindingImpl extends FragmentCreditCardOnlineLimitConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding expression are listed here, so mapBindings can
        // still place them in its array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The total-limit text view is found by id into slot 11 and handed to the superclass, but
        // nothing in executeBindings writes to it.
        sViewsWithIds.put(R.id.tv_card_total_limit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCreditCardOnlineLimitConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array; each index must match a cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardOnlineLimitConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the review is a plain object rather than LiveData, so
        // onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Each view loses the layout tag it was found by, which leaves the tag free for other use.
        this.btnConfirm.setTag(null);
        this.imgCreditCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleCreditCardName.setTag(null);
        this.titleCreditCardNo.setTag(null);
        this.tvCardActualLimit.setTag(null);
        this.tvCardActualLimitTitle.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvCardOwnerName.setTag(null);
        this.tvCardTotalLimitTitle.setTag(null);
        // Links the root view back to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Without this first invalidation the static labels would stay empty and the review views
        // would never be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; 0x2 alone is enough, since
                // executeBindings tests the review group with mask 0x3 and the labels with 0x2, so
                // both groups run.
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
        // limitReview is the only variable; any other id returns false and changes nothing.
        if (BR.limitReview == variableId) {
            setLimitReview((al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitReview(@Nullable al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview LimitReview) {
        // The field is stored before the bit is set, so the rebind this schedules reads the new
        // object.
        this.mLimitReview = LimitReview;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int limitReviewGetActualLimitInt = 0;
        java.lang.String tvCardActualLimitAndroidStringInteresValueLimitReviewIntContributeLimit = null;
        java.lang.String limitReviewCardOwner = null;
        java.lang.String limitReviewCardNo = null;
        java.lang.String limitReviewCardName = null;
        al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview limitReview = mLimitReview;
        java.lang.String limitReviewCardIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null review every string stays null and the limit stays 0, so the views
                // are cleared and the limit shows the interes_value format applied to 0.
                if (limitReview != null) {
                    // read limitReview.cardOwner
                    limitReviewCardOwner = limitReview.getCardOwner();
                    // read limitReview.cardNo
                    limitReviewCardNo = limitReview.getCardNo();
                    // read limitReview.cardName
                    limitReviewCardName = limitReview.getCardName();
                    // read limitReview.cardIcon
                    limitReviewCardIcon = limitReview.getCardIcon();
                    // read limitReview.getActualLimit()
                    limitReviewGetActualLimitInt = limitReview.getActualLimit();
                }


                // read String.format(@string/interes_value, limitReview.getActualLimit())
                tvCardActualLimitAndroidStringInteresValueLimitReviewIntContributeLimit = java.lang.String.format(tvCardActualLimit.getResources().getString(al.com.bkt.localization.R.string.interes_value), limitReviewGetActualLimitInt);
        }
        // Only invalidateAll sets 0x2, so the fixed labels are written on the first pass or a
        // forced refresh, never on a review change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardActualLimitTitle, "actual_online_limit");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardOwner, "card_owner");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardTotalLimitTitle, "total_credit_card_limit");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCreditCard, limitReviewCardIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreditCardName, limitReviewCardName);
            // The card number goes through maskCardNo with the masked_credit_card_no_format
            // resource rather than being set as plain text.
            al.com.bkt.mobile.extensions.TextViewKt.maskCardNo(this.titleCreditCardNo, this.titleCreditCardNo.getResources().getString(al.com.bkt.localization.R.string.masked_credit_card_no_format), limitReviewCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardActualLimit, tvCardActualLimitAndroidStringInteresValueLimitReviewIntContributeLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardOwnerName, limitReviewCardOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitReview
        flag 1 (0x2L): null
    flag mapping end*/
}
