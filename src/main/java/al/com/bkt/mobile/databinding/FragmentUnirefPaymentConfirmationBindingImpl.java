/*
 * Binds a UnirefReviewItem onto the payment confirmation screen. The setter stores the item and
 * marks it dirty, and a later executeBindings pass reads the selected account, amount and
 * description from it and writes them into the views. Static texts come from fixed localization
 * keys and are written only when the static bit is set, which happens when the constructor calls
 * invalidateAll. Dirty bits live in mDirtyFlags under the instance lock. Each pass takes a
 * snapshot of the bits and clears them, so a bit set after the snapshot waits for the next pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentUnirefPaymentConfirmationBindingImpl extends FragmentUnirefPaymentConfirmationBinding {

    /**
     * No included layouts, so mapBindings receives null here and finds each view of the layout
     * directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but take no binding expression get slots 12 to 14 of the bindings
        // array. The private constructor hands those slots to the base class for the profile
        // image, the details list and the payment-date label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 12);
        sViewsWithIds.put(R.id.kvl_uniref_details, 13);
        sViewsWithIds.put(R.id.tv_payment_date_txt, 14);
    }

    /**
     * Root scroll view, slot 0 of the bindings array; it is kept here only so its tag can be
     * cleared.
     */
    private final NestedScrollView mboundView0;

    /**
     * Bit set of pending work: 0x1 for a new review item, 0x2 for the static texts. It starts as
     * all ones and becomes 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnirefPaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 15-element array, one slot for each view index 0
        // to 14. The private constructor then casts those slots and passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentUnirefPaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clears the tag of each view that receives bound values, after mapBindings has used those
        // tags to place the views in the array.
        this.btnConfirm.setTag(null);
        this.icFromAccount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTxt.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPaymentDetailsTitle.setTag(null);
        this.txtAccountAmount.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtFrom.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind. The static texts appear only after that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The value 2 marks only the static texts, yet
            // executeBindings still rewrites the review-driven views, because its 0x3 mask also
            // matches bit 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do. There is no included binding to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 253 is the variable id mapped to unirefReview. Any other id returns false and changes
        // nothing.
        if (253 == variableId) {
            setUnirefReview((UnirefReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnirefReview(@Nullable UnirefReviewItem unirefReview) {
        // The field is written before the flag, so the pass that sees bit 0x1 also sees the new
        // item. A null item is accepted and resets the bound views to their defaults.
        this.mUnirefReview = unirefReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding about property 253 before the rebind is scheduled.
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can mark this binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setter that runs after this point
            // sets bits that cause a fresh pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item or a nested object is null: numbers stay 0, strings stay
        // null, and the description stays hidden.
        double unirefReviewAmountValue = 0.0;
        java.lang.String unirefReviewSelectedAccountDescription = null;
        java.lang.String unirefReviewDescription = null;
        java.lang.String unirefReviewAmountCurrency = null;
        al.com.bkt.mobile.data.model.dashboard.Account unirefReviewSelectedAccount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem unirefReview = mUnirefReview;
        double unirefReviewSelectedAccountAvailableBalance = 0;
        java.lang.String unirefReviewSelectedAccountMediumIconUrl = null;
        java.lang.String unirefReviewSelectedAccountCurrency = null;
        java.lang.Double unirefReviewSelectedAccountAvailableBalanceJavaLangDouble = null;
        boolean androidxDatabindingViewDataBindingStringJavaLangStringUnirefReviewDescriptionLengthGreaterThan0 = false;
        int unirefReviewDescriptionLength = 0;
        al.com.bkt.mobile.data.model.base.Amount unirefReviewAmount = null;

        // Either bit starts this block. Example: after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the reads run with a null item and every local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked. A null item or a null selectedAccount leaves the
                // dependent values at their defaults instead of throwing.
                if (unirefReview != null) {
                    // read unirefReview.selectedAccount
                    unirefReviewSelectedAccount = unirefReview.getSelectedAccount();
                    // read unirefReview.description
                    unirefReviewDescription = unirefReview.getDescription();
                    // read unirefReview.amount
                    unirefReviewAmount = unirefReview.getAmount();
                }


                if (unirefReviewSelectedAccount != null) {
                    // read unirefReview.selectedAccount.mediumIconUrl
                    unirefReviewSelectedAccountMediumIconUrl = unirefReviewSelectedAccount.getMediumIconUrl();
                    // read unirefReview.selectedAccount.description
                    unirefReviewSelectedAccountDescription = unirefReviewSelectedAccount.getDescription();
                    // read unirefReview.selectedAccount.currency
                    unirefReviewSelectedAccountCurrency = unirefReviewSelectedAccount.getCurrency();
                    // read unirefReview.selectedAccount.availableBalance
                    unirefReviewSelectedAccountAvailableBalanceJavaLangDouble = unirefReviewSelectedAccount.getAvailableBalance();
                }
                // safeUnbox turns a null available balance into 0.0, so the formatted text still
                // receives a number.
                if((dirtyFlags & 0x3L) != 0) {
                    // read unirefReviewSelectedAccountAvailableBalance
                    unirefReviewSelectedAccountAvailableBalance = androidx.databinding.ViewDataBinding.safeUnbox(unirefReviewSelectedAccountAvailableBalanceJavaLangDouble);
                }


                // A null description counts as length 0, which hides both the label and the text.
                // For example, "abc" gives 3 > 0 and shows them.
                if (unirefReviewDescription != null) {
                    // read unirefReview.description.length()
                    unirefReviewDescriptionLength = unirefReviewDescription.length();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // read unirefReviewDescription.length() > 0
                    androidxDatabindingViewDataBindingStringJavaLangStringUnirefReviewDescriptionLengthGreaterThan0 = (unirefReviewDescriptionLength) > (0);
                }


                // With no amount, the value stays 0.0 and the currency stays null when passed to
                // setAmount.
                if (unirefReviewAmount != null) {
                    // read unirefReview.amount.currency
                    unirefReviewAmountCurrency = unirefReviewAmount.getCurrency();
                    // read unirefReview.amount.value
                    unirefReviewAmountValue = unirefReviewAmount.getValue();
                }
        }
        // Runs only on full invalidation (bit 0x2). A new review item alone (0x1) does not rewrite
        // these texts.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each call passes its view and a fixed key, such as "confirm", to
                // setLocalizedText.
                ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
                ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
                ExtensionKt.setLocalizedText(this.tvDescription, "description");
                ExtensionKt.setLocalizedText(this.tvPaymentDate, "bill_date");
                ExtensionKt.setLocalizedText(this.tvPaymentDetailsTitle, "uniref_payment_details");
                ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All review-driven views are written together. The icon URL goes through
                // setImageUrlWithRedColorFilter, and the amount goes to setAmount with its
                // currency.
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.icFromAccount, unirefReviewSelectedAccountMediumIconUrl);
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, unirefReviewAmountValue, unirefReviewAmountCurrency);
                // The label and the text share one visibility flag, so the label is shown exactly
                // when the description text is.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescription, androidxDatabindingViewDataBindingStringJavaLangStringUnirefReviewDescriptionLengthGreaterThan0);
                TextViewBindingAdapter.setText(this.tvDescriptionTxt, unirefReviewDescription);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescriptionTxt, androidxDatabindingViewDataBindingStringJavaLangStringUnirefReviewDescriptionLengthGreaterThan0);
                // The balance goes to setFormattedAmount together with the fixed format key
                // "available_balance_format" and the account currency.
                al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.txtAccountAmount, "available_balance_format", unirefReviewSelectedAccountAvailableBalance, unirefReviewSelectedAccountCurrency);
                TextViewBindingAdapter.setText(this.txtAccountName, unirefReviewSelectedAccountDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): unirefReview
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
