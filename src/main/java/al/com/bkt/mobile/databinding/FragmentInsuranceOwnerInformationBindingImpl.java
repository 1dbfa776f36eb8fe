/*
 * Keeps the insurance owner information screen in step with five bound inputs: the view model,
 * category, insurance type, offer and cities error state. Setters and observed-field callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. On the next pass,
 * executeBindings takes and clears those bits under the lock. It then reads each input once and
 * pushes only the affected visibility, text and image values into the views. The included small
 * error layout is kept in step by forwarding invalidation, pending checks, the lifecycle owner and
 * its own bind pass to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInsuranceOwnerInformationBindingImpl extends FragmentInsuranceOwnerInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 20 binding slots; slot 1, the inner ConstraintLayout, holds the
        // layout_error_small include, whose binding lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {17},
            new int[] {R.layout.layout_error_small});
        // Views that have an id but no binding expression still get slots: the separator at 16,
        // the amount barrier at 18 and the gender drop-down at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_gender, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInsuranceOwnerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 20-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOwnerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for the included
        // error layout and slot 1 for the view model's cities loading state, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The tags used to find views while mapping are cleared once each view has been captured
        // in a field.
        this.btnNext.setTag(null);
        this.dropDownCity.setTag(null);
        this.etOwnerAddress.setTag(null);
        this.etOwnerPhone.setTag(null);
        this.etPassportNo.setTag(null);
        this.ivCategory.setTag(null);
        this.ivOffer.setTag(null);
        // Registers the included layout's binding as a child, so that its changes come back
        // through local field 0.
        setContainedBinding(this.layoutErrorCity);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvOffer.setTag(null);
        this.tvOfferAmount.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvTitleCity.setTag(null);
        this.tvTitleGender.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it, the constant localized texts would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and appears in every input mask that
                // executeBindings tests (0x90, 0x88, 0xa0, 0xc6, 0xc0 and 0x80). Plain assignment
                // drops any single-input bits because everything is redone anyway.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        layoutErrorCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the included layout counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to the matching typed setter and returns false for an
        // unknown id. A value of the wrong type fails the cast with a ClassCastException.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel) variable);
        }
        else if (38 == variableId) {
            setCategory((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else if (121 == variableId) {
            setInsuranceType((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setOffer((al.com.bkt.mobile.data.model.insurance.Quote) variable);
        }
        else if (39 == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its own dirty bit (0x4 here),
     * notify the property id and request a rebind. Several setters called before the next pass
     * therefore share one executeBindings run.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the category image and name.
     */
    public void setCategory(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the visibility of the passport field.
     */
    public void setInsuranceType(@Nullable java.lang.String InsuranceType) {
        this.mInsuranceType = InsuranceType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the offer icon, the label and the amount.
     */
    public void setOffer(@Nullable al.com.bkt.mobile.data.model.insurance.Quote Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives both the state of the included error layout and the visibility of the city
     * drop-down and the error view.
     */
    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the included layout and 1 for the
        // loading state. Any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCity((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCity(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCity, int fieldId) {
        // Only a whole-object change (field id 0) counts; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableBoolean VmLoadingState, int fieldId) {
        // A change in the ObservableBoolean's value sets 0x2, which is part of the 0xc6 mask and
        // so recomputes the city drop-down and error visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means a setter that runs during this
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel vm = mVm;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory category = mCategory;
        java.lang.String insuranceType = mInsuranceType;
        boolean vMTravelHealth = false;
        al.com.bkt.mobile.data.model.insurance.Quote offer = mOffer;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesErrorViewState = mCitiesErrorViewState;
        java.lang.String companyColCompanyName = null;
        double offerPrice = 0.0;
        java.lang.String companyAppendColName = null;
        java.lang.String categoryName = null;
        java.lang.String offerCurrency = null;
        java.lang.String offerSmallCompanyIconPath = null;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        java.lang.String offerName = null;
        java.lang.String categoryImage = null;
        boolean citiesErrorViewStateError = false;

        // Mask 0x90 fires on full refresh or on an insurance type change. The passport field is
        // shown only when the type equals TRAVEL_HEALTH's base category, and a null type hides it.
        if ((dirtyFlags & 0x90L) != 0) {

                // read InsuranceType.TRAVEL_HEALTH.baseCategory
                java.lang.String insuranceTypeTRAVEL_HEALTHRBaseCategory = al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType.TRAVEL_HEALTH.getBaseCategory();

                // read insuranceType.equals(InsuranceType.TRAVEL_HEALTH.baseCategory)
                vMTravelHealth = (insuranceType) != null ? (insuranceType.equals(insuranceTypeTRAVEL_HEALTHRBaseCategory)) : false;
        }
        if ((dirtyFlags & 0x88L) != 0) {



                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null offer, the price stays 0.0 and the icon, currency and name stay
                // null.
                if (offer != null) {
                    // read offer.smallCompanyIconPath
                    offerSmallCompanyIconPath = offer.getSmallCompanyIconPath();
                    // read offer.currency
                    offerCurrency = offer.getCurrency();
                    // read offer.price
                    offerPrice = offer.getPrice();
                    // read offer.company
                    companyColCompanyName = offer.getCompany();
                    // read offer.name
                    offerName = offer.getName();
                }


                // read offer.company + " - "
                companyAppendColName = companyColCompanyName + " - ";

                // read (offer.company + " - ") + offer.name
                companyAppendColName = companyAppendColName + offerName;
        }

        boolean citiesErrorViewStateErrorJavaLangObjectNull = false;
        boolean vmNotLoading = false;
        // Mask 0xc6 fires on full refresh, on an error state, view model or loading state change.
        // A null error state counts as no error.
        if ((dirtyFlags & 0xc6L) != 0) {



                if (citiesErrorViewState != null) {
                    // read citiesErrorViewState.isError
                    citiesErrorViewStateError = citiesErrorViewState.isError();
                }
            if((dirtyFlags & 0xc6L) != 0) {
                // Bit trace: an error sets 0x800 here and 0x100 just below, while no error sets
                // 0x400 and then 0x200. Either way a bit of 0xa00 ends up set.
                if(citiesErrorViewStateError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !citiesErrorViewState.isError
                citiesErrorViewStateErrorJavaLangObjectNull = !citiesErrorViewStateError;


            // the loading state is read below for either branch
            if((dirtyFlags & 0xc6L) != 0) {
                if(citiesErrorViewStateErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null view model or a null loading state counts as not loading.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (vm != null) {
                    // read vm.citiesLoadingState
                    vmLoadingState = vm.getCitiesLoadingState();
                }
                // Moves the slot-1 observation onto the current loading-state object, so a
                // replaced view model's flag is the one watched from now on.
                updateRegistration(1, vmLoadingState);


                // read !vm.citiesLoadingState.get()
                vmNotLoading = !((vmLoadingState) != null ? (vmLoadingState.get()) : false);
        }

        boolean dropDownCityVisible = false;
        boolean layoutErrorCityVisible = false;
        if ((dirtyFlags & 0xc6L) != 0) {
            // Worked cases: with no error and not loading, the drop-down shows and the error view
            // hides; with an error and not loading, it is the reverse; while loading, both are
            // hidden.
            dropDownCityVisible = (citiesErrorViewStateErrorJavaLangObjectNull) ? (vmNotLoading) : (false);
            layoutErrorCityVisible = (citiesErrorViewStateError) ? (vmNotLoading) : (false);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etPassportNo, vMTravelHealth);
        }
        // Mask 0xc0 sends the error state only on full refresh or when that state changes; a view
        // model change alone does not resend it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutErrorCity.setErrorViewState(citiesErrorViewState);
        }
        // The localization keys are constants, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etOwnerAddress, "owner_address");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etOwnerPhone, "phone_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPassportNo, "passport_no");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCategoryTitle, "category");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOfferTitle, "insurance_offer");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleCity, "city");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleGender, "gender");
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCity, dropDownCityVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorCity.getRoot(), layoutErrorCityVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCategory, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The label joins company and name, so a company "A" and an offer "B" show as "A - B".
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOffer, offerSmallCompanyIconPath, offerName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, companyAppendColName);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOfferAmount, offerPrice, offerCurrency);
        }
        // Runs the included layout's pending bind after its error state was set above, within the
        // same pass.
        executeBindingsOn(layoutErrorCity);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
