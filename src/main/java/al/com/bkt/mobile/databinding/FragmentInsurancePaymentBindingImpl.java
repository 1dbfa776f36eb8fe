/*
 * Binds the insurance payment screen's views to an offer (Quote), an insurance category and an
 * accounts error state, and drives an included medium error layout. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock, then updates only the views whose bit, or the
 * full-refresh bit 0x10, is set. The constructor maps the inflated view tree into a 19-slot array,
 * hands the views to the superclass and then calls invalidateAll, so the first pass writes every
 * view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory;
import al.com.bkt.mobile.data.model.insurance.Quote;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInsurancePaymentBindingImpl extends FragmentInsurancePaymentBinding  {

    /**
     * Describes the include inside view slot 1: one layout_error_medium instance whose binding
     * goes into slot 15 of the 19-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to their array slots (14,
     * 16, 17, 18), so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {15},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_accounts, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_mail, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 19-element array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array by index.
     */
    public FragmentInsurancePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentInsurancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and field 0 is errorAccounts, matching
        // the flag mapping below. Every array index here must match the slot mapBindings assigned;
        // for example, index 15 is the included error layout.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find the bound
        // views.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Registers the included binding as a child, so it is tracked as local field 0 and its
        // changes reach onFieldChange.
        setContainedBinding(this.errorAccounts);
        this.ivCategory.setTag(null);
        this.ivOffer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountError.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvOffer.setTag(null);
        this.tvOfferAmount.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvOverdraftInfo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until this call, mDirtyFlags still holds its all-ones
        // start value.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x10 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x10, so one pass rewrites all views. The child binding is
     * invalidated as well, so its own views rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        errorAccounts.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set, or when the included error layout has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 167 goes to the offer, 38 to the category and 11 to the accounts
     * error state. Any other id changes nothing and returns false, so the caller knows the
     * variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (167 == variableId) {
            setOffer((Quote) variable);
        } else if (38 == variableId) {
            setCategory((InsuranceCategory) variable);
        } else if (11 == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. The offer uses bit 0x2, the
     * category 0x4 and the error state 0x8. Null is accepted and clears the related views on the
     * next pass.
     */
    @Override
    public void setOffer(@Nullable Quote Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable InsuranceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included error layout, is observed. Any other id returns false and
     * causes no rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Any other
     * fieldId is ignored.
     */
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the included binding, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The dirty bits are copied and zeroed inside the lock. A setter that runs during this pass
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent
        // snapshot.
        al.com.bkt.mobile.data.model.insurance.Quote offer = mOffer;
        java.lang.String offerSmallCompanyIconPath = null;
        java.lang.String offerCurrency = null;
        java.lang.String offerCompanyOfferName = null;
        double offerPrice = 0;
        android.view.View overdraftInfoView = null;
        java.lang.String offerCompany = null;
        boolean accountsErrorViewStateIsError = false;
        boolean accountPickerVisible = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String categoryName = null;
        java.lang.String offerName = null;
        java.lang.String categoryImage = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory category = mCategory;

        // 0x12 is the offer bit 0x2 plus the full-refresh bit 0x10. For example, after setOffer
        // alone the flags are 0x2, so this block and the one at 263 run while the category and
        // error blocks are skipped. When offer is null, every offer string stays null and the
        // price stays 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (offer != null) {
                    // read offer.smallCompanyIconPath
                    offerSmallCompanyIconPath = offer.getSmallCompanyIconPath();
                    // read offer.price
                    offerPrice = offer.getPrice();
                    // read offer.company
                    offerCompany = offer.getCompany();
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.currency
                    offerCurrency = offer.getCurrency();
                }


                // read offer.company + " - " + offer.name
                offerCompanyOfferName = (((offerCompany) + (" - ")) + (offerName));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // A null error state counts as no error, so the account picker is shown. An error state
        // whose isError is true hides the picker and shows the error layout; the two visibilities
        // are always opposite.
        if ((dirtyFlags & 0x18L) != 0) {



                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }
            // read !accountsErrorViewState.isError
            accountPickerVisible = !accountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            // The error state is handed to the child binding here, but the child only applies it
            // during executeBindingsOn at the end of this pass.
            this.errorAccounts.setErrorViewState(accountsErrorViewState);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorAccounts.getRoot(), accountsErrorViewStateIsError);
        }
        // Runs only on a full refresh, because these values depend on no variable. It applies
        // localization keys to the static labels and adds a drop shadow to the overdraft info
        // view.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, ("next"));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountTitle, ("insurance_account"));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountError, ("add_new_deposit_not_enough_fund"));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCategoryTitle, ("category"));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOfferTitle, ("insurance_offer"));

            overdraftInfoView = this.tvOverdraftInfo;
            // getDimension returns the dimension resources as pixel values for the current display
            // density.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(overdraftInfoView,
                    overdraftInfoView.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.tvOverdraftInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
        }
        // Passes category.image to the setImageUrl adapter and shows the category name. Both
        // values are null when category is null.
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCategory, categoryImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        }
        // The offer title shows the company and name joined by " - ". Price and currency are
        // passed to setAmount together in one call.
        if ((dirtyFlags & 0x12L) != 0) {

            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOffer, offerSmallCompanyIconPath, offerName, (java.lang.Integer)0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, offerCompanyOfferName);
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOfferAmount, offerPrice, offerCurrency);
        }
        // Runs the included layout's bindings last, after this pass has given it the new error
        // state.
        executeBindingsOn(errorAccounts);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 1 (0x2L): offer
        flag 2 (0x4L): category
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
