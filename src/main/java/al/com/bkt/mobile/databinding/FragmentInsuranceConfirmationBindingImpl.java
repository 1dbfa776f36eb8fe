/*
 * Fills the insurance payment confirmation screen from an InsurancePaymentDomain and an
 * ObservableBoolean, then keeps the views in step when either one changes. Each input owns a bit
 * in mDirtyFlags: 0x1 for the button-enabled observable, 0x2 for the payment data, and 0x4 set by
 * invalidateAll for the fixed localized labels. Setters and observable callbacks set their bit
 * under the object lock and request a rebind. executeBindings then takes a snapshot of the mask,
 * clears it, and refreshes only the view groups whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentInsuranceConfirmationBindingImpl extends FragmentInsuranceConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places views that have an id but no binding expression into slots 16 to 25 of the array
        // built by mapBindings, so the constructor can read them back by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.barrier_amount, 17);
        sViewsWithIds.put(R.id.information_owner, 18);
        sViewsWithIds.put(R.id.information_first_user, 19);
        sViewsWithIds.put(R.id.information_second_user, 20);
        sViewsWithIds.put(R.id.barrier_insured_users, 21);
        sViewsWithIds.put(R.id.rv_family_members, 22);
        sViewsWithIds.put(R.id.barrier_family_members, 23);
        sViewsWithIds.put(R.id.selected_account_view, 24);
        sViewsWithIds.put(R.id.group_family_members, 25);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentInsuranceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, which holds indices 0 to 25: the root ScrollView
        // at 0, bound views at 1 to 15, and the id-only views from sViewsWithIds at 16 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentInsuranceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, for isNextButtonEnabled. Every
        // array index cast here has to match the slot that mapBindings filled for that view, or
        // the casts fail.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
                , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (al.com.bkt.mobile.uicomponents.InformationView) bindings[19]
                , (al.com.bkt.mobile.uicomponents.InformationView) bindings[18]
                , (al.com.bkt.mobile.uicomponents.InformationView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[24]
                , (android.view.View) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[14]
        );
        // Clears the tags that mapBindings used to find these views in the layout, now that each
        // view is held in a field.
        this.btnConfirm.setTag(null);
        this.cbClauseConfirm.setTag(null);
        this.ivCategory.setTag(null);
        this.ivOffer.setTag(null);
        this.kvlAmount.setTag(null);
        this.kvlStartDate.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvFamilyMembersTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOffer.setTag(null);
        this.tvOfferAmount.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Ties this binding to the root view, so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings pass fills the labels and the
        // data-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it is enough, because 0x4 also passes the 0x5 and
            // 0x6 tests: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so every branch runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id. An unknown id returns false so the caller learns this layout has
        // no such variable. The cast throws if the object has the wrong type.
        if (175 == variableId) {
            setPaymentData((InsurancePaymentDomain) variable);
        } else if (133 == variableId) {
            setIsNextButtonEnabled((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentData(@Nullable InsurancePaymentDomain PaymentData) {
        // Only the flag update is synchronized. The field is written before the lock, and
        // executeBindings reads it after taking its own snapshot.
        this.mPaymentData = PaymentData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setIsNextButtonEnabled(@Nullable ObservableBoolean IsNextButtonEnabled) {
        // Moves local field 0's listener to the new observable, so later set() calls on it arrive
        // in onFieldChange. Passing null only unregisters the old one.
        updateRegistration(0, IsNextButtonEnabled);
        this.mIsNextButtonEnabled = IsNextButtonEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the count of 1 given to the super constructor.
        switch (localFieldId) {
            case 0:
                return onIsNextButtonEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onIsNextButtonEnabledChanged(ObservableBoolean IsNextButtonEnabled, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean reports
        // from set(). Returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subcategoryImage = null;
        java.lang.String subcategoryName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain paymentData = mPaymentData;
        double quotePrice = 0.0;
        java.lang.String quoteCompany = null;
        java.lang.String quoteName = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory paymentDataSubcategory = null;
        java.lang.String quoteSmallCompanyIconPath = null;
        java.lang.String quoteCurrency = null;
        al.com.bkt.mobile.data.model.insurance.Quote paymentDataQuote = null;
        java.lang.String tvOfferCompanyAndName = null;
        boolean isNextButtonEnabledGet = false;
        ObservableBoolean isNextButtonEnabled = mIsNextButtonEnabled;

        // 0x6 is true when the payment data changed or after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null payment data, the quote and subcategory stay null, so every derived value
            // keeps its default: null strings and a price of 0.0.
            if (paymentData != null) {
                // read paymentData.quote
                paymentDataQuote = paymentData.getQuote();
                // read paymentData.subcategory
                paymentDataSubcategory = paymentData.getSubcategory();
            }

            if (paymentDataQuote != null) {
                // read paymentData.quote.price
                quotePrice = paymentDataQuote.getPrice();
                // read paymentData.quote.company
                quoteCompany = paymentDataQuote.getCompany();
                // read paymentData.quote.name
                quoteName = paymentDataQuote.getName();
                // read paymentData.quote.smallCompanyIconPath
                quoteSmallCompanyIconPath = paymentDataQuote.getSmallCompanyIconPath();
                // read paymentData.quote.currency
                quoteCurrency = paymentDataQuote.getCurrency();
            }
            // A missing subcategory leaves the image URL and name null, and those nulls are passed
            // unchanged to ivCategory and tvCategory below.
            if (paymentDataSubcategory != null) {
                // read paymentData.subcategory.image
                subcategoryImage = paymentDataSubcategory.getImage();
                // read paymentData.subcategory.name
                subcategoryName = paymentDataSubcategory.getName();
            }

                // read ((paymentData.quote.company) + (" - "))
                tvOfferCompanyAndName = ((quoteCompany) + (" - "));

                // read (((paymentData.quote.company) + (" - "))) + (paymentData.quote.name)
                tvOfferCompanyAndName = (tvOfferCompanyAndName) + (quoteName);
        }
        // A null observable leaves isNextButtonEnabledGet false, so the confirm button ends up
        // disabled.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isNextButtonEnabled != null) {
                // read isNextButtonEnabled.get()
                isNextButtonEnabledGet = isNextButtonEnabled.get();
            }
        }
        // Uses the same 0x5 test as the read above, so the button's state changes only when the
        // observable was replaced, fired, or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirm.setEnabled(isNextButtonEnabledGet);
        }
        // These labels depend on no variable, so only the 0x4 bit from invalidateAll refreshes
        // them. Each string is a localization key, not display text.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cbClauseConfirm, true);
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbClauseConfirm, "insurance_clause_title");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlStartDate, "start_date");
            ExtensionKt.setLocalizedText(this.tvCategoryTitle, "category");
            ExtensionKt.setLocalizedText(this.tvFamilyMembersTitle, "family_members");
            ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            ExtensionKt.setLocalizedText(this.tvOfferTitle, "insurance_offer");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvTermsConditions, "terms_conditions");
        }
        // Refreshes every view that shows payment data. When paymentData is null, they all receive
        // the defaults set above.
        if ((dirtyFlags & 0x6L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCategory, subcategoryImage);
            // The company name goes in next to the small icon path. The trailing 0 is passed
            // through to ProfileImageViewKt.setUser unchanged.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOffer, quoteSmallCompanyIconPath, quoteCompany, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, subcategoryName);
            // tvOfferCompanyAndName joins company and name with " - ". For example, company "X"
            // and name "Basic" give "X - Basic".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, tvOfferCompanyAndName);
            // The amount is formatted from the quote's price and currency together. With no quote,
            // this receives 0.0 and a null currency.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOfferAmount, quotePrice, quoteCurrency);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isNextButtonEnabled
        flag 1 (0x2L): paymentData
        flag 2 (0x4L): null
    flag mapping end*/
}
