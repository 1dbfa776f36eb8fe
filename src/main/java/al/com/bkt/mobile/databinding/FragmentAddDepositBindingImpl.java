/*
 * Binds the add-deposit form to an AddDepositViewModel and two ErrorViewState objects. It shows or
 * hides the date picker, the product group and the product list, and it passes the two error
 * states to two included small error layouts. Setters and observed-field callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. invalidateAll sets bit 0x80, which is part of every
 * mask, so the first pass after construction applies the localized texts, the shadows and every
 * visibility. The included bindings are invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddDepositBindingImpl extends FragmentAddDepositBinding {

    /**
     * Both included error layouts hang under the view at index 1 and take slots 13 and 14 of the
     * 24-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
                new String[] {"layout_error_small", "layout_error_small"},
                new int[] {13, 14},
                new int[] {R.layout.layout_error_small,
                        R.layout.layout_error_small});
        // These views are found by resource id rather than by binding tag, and each id is given a
        // slot from 15 to 23. The constructor's casts must use these same indices, or a cast fails
        // with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_deposit_type, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_product, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_product_name, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_maturity_date, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_product_min_amount, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_currency_arrow, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.currencyPicker, 23);
    }
    /**
     * The root ScrollView, the ConstraintLayout at index 1 and the Group at index 12 are used only
     * inside this class. The Group's visibility follows the view model's product-selection flag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;

    /**
     * mapBindings walks the root once and returns an Object[24] laid out as sIncludes and
     * sViewsWithIds describe. The private constructor then casts each slot to its view or binding
     * type.
     */
    public FragmentAddDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and onFieldChange handles ids 0 to 3. Each
        // cast index has to match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[23]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnNext.setTag(null);
        this.datepicker.setTag(null);
        this.expandableProducts.setTag(null);
        this.tvAmount.setTag(null);
        // Links each included error binding to this one as its container.
        setContainedBinding(this.layoutErrorCurrencies);
        setContainedBinding(this.layoutErrorProducts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvDepositType.setTag(null);
        this.tvDescription.setTag(null);
        this.tvInfo.setTag(null);
        this.tvInterestRateInfo.setTag(null);
        this.tvProduct.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // This overwrites the all-ones starting value of mDirtyFlags with 0x80 alone. Every mask
        // tested in executeBindings contains 0x80, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than ORed because 0x80 alone already selects every update
        // block, so any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so their own first pass also runs in
        // full.
        layoutErrorProducts.invalidateAll();
        layoutErrorCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts too, even when this binding's own flags
        // are zero.
        if (layoutErrorProducts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The accepted ids are the same numbers each setter passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel) variable);
        }
        else if (62 == variableId) {
            setCurrenciesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (188 == variableId) {
            setProductsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel Vm) {
        // Bit 0x10 is in masks 0x94, 0x98 and 0xd4, so a new view model refreshes the date picker,
        // the product group and the product list. It does not re-run the one-time texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setCurrenciesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CurrenciesErrorViewState) {
        // Bit 0x20 appears only in mask 0xa0, so this setter updates only the currencies error
        // layout.
        this.mCurrenciesErrorViewState = CurrenciesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProductsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ProductsErrorViewState) {
        // Bit 0x40 is in masks 0xd4 and 0xc0, so this setter updates both the product list
        // visibility and the products error layout.
        this.mProductsErrorViewState = ProductsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorProducts.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; slots 2 and 3 are
        // registered in executeBindings. A true result tells the base class that a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFirstErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onSecondErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onProductSelectionVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDatePickerVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. Any other field id returns false and causes no rebind.
     */
    private boolean onFirstErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x94 and 0xd4, so when this flag changes, both the Group and the product
     * list update.
     */
    private boolean onProductSelectionVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ProductSelectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in mask 0x98, so a change here updates the date picker alone.
     */
    private boolean onDatePickerVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> DatePickerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter call that lands while views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every block of this pass works with the same
        // values.
        al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState currenciesErrorViewState = mCurrenciesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState productsErrorViewState = mProductsErrorViewState;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsProductSelectionVisible = null;
        boolean productsErrorViewStateIsError = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDatePickerVisible = null;
        boolean productsErrorViewStateIsNotError = false;
        int vmIsProductSelectionVisibleGroupVISIBLEGONE = 0;
        boolean vmIsProductSelectionVisibleBooleanFalse = false;
        boolean expandableProductsVisible = false;
        boolean vmIsDatePickerVisibleBooleanFalse = false;
        java.lang.Boolean vmIsProductSelectionVisibleGet = null;
        java.lang.Boolean vmIsDatePickerVisibleGet = null;
        int vmIsDatePickerVisibleBooleanFalse2 = 0;

        // Mask 0x94 means the one-time bit, a new view model, or a change in the product-selection
        // field.
        if ((dirtyFlags & 0x94L) != 0) {

                if (vm != null) {
                    // read vm.isProductSelectionVisible()
                    vmIsProductSelectionVisible = vm.isProductSelectionVisible();
                }
                // Slot 2 observes the field, so later set() calls reach
                // onProductSelectionVisibleChanged. Re-running this after a view model change
                // moves the observation to the new view model's field.
                updateRegistration(2, vmIsProductSelectionVisible);


                // With a null view model the field stays null and Get stays null. safeUnbox turns
                // null into false, so the Group becomes GONE.
                if (vmIsProductSelectionVisible != null) {
                    // read vm.isProductSelectionVisible().get()
                    vmIsProductSelectionVisibleGet = vmIsProductSelectionVisible.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProductSelectionVisible().get())
            vmIsProductSelectionVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProductSelectionVisibleGet);
        // Bits 0x1000 and 0x2000 only record which branch was taken, and only in this pass's local
        // copy. mDirtyFlags is not touched.
        if((dirtyFlags & 0x94L) != 0) {
            if(vmIsProductSelectionVisibleBooleanFalse) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProductSelectionVisible().get()) ? View.VISIBLE : View.GONE
            vmIsProductSelectionVisibleGroupVISIBLEGONE = ((vmIsProductSelectionVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x98 means the one-time bit, a new view model, or a change in the date-picker
        // field. Each of these re-reads the field and re-registers slot 3.
        if ((dirtyFlags & 0x98L) != 0) {

                if (vm != null) {
                    // read vm.isDatePickerVisible()
                    vmIsDatePickerVisible = vm.isDatePickerVisible();
                }
                updateRegistration(3, vmIsDatePickerVisible);


                if (vmIsDatePickerVisible != null) {
                    // read vm.isDatePickerVisible().get()
                    vmIsDatePickerVisibleGet = vmIsDatePickerVisible.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDatePickerVisible().get())
            vmIsDatePickerVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDatePickerVisibleGet);
        if((dirtyFlags & 0x98L) != 0) {
            if(vmIsDatePickerVisibleBooleanFalse) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDatePickerVisible().get()) ? View.VISIBLE : View.GONE
            vmIsDatePickerVisibleBooleanFalse2 = ((vmIsDatePickerVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd4 joins the products error state to the product-selection inputs, because the
        // product list's visibility depends on both.
        if ((dirtyFlags & 0xd4L) != 0) {

                // A null error state counts as no error. productsErrorViewStateIsNotError then
                // becomes true, and the product list follows the view model's flag.
                if (productsErrorViewState != null) {
                    // read productsErrorViewState.isError()
                    productsErrorViewStateIsError = productsErrorViewState.isError();
                }
            // read !productsErrorViewState.isError()
            productsErrorViewStateIsNotError = !productsErrorViewStateIsError;
        if((dirtyFlags & 0xd4L) != 0) {
            if(productsErrorViewStateIsNotError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // the product selection state is only needed when there is no products error
        if ((dirtyFlags & 0x200L) != 0) {

                // When block 0x94 also ran in this pass, this reads and registers the same field
                // again and gets the same value.
                if (vm != null) {
                    // read vm.isProductSelectionVisible()
                    vmIsProductSelectionVisible = vm.isProductSelectionVisible();
                }
                updateRegistration(2, vmIsProductSelectionVisible);


                if (vmIsProductSelectionVisible != null) {
                    // read vm.isProductSelectionVisible().get()
                    vmIsProductSelectionVisibleGet = vmIsProductSelectionVisible.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProductSelectionVisible().get())
            vmIsProductSelectionVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProductSelectionVisibleGet);
        if((dirtyFlags & 0x94L) != 0) {
            if(vmIsProductSelectionVisibleBooleanFalse) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        }
        // For example, isError true gives false, so the list is hidden whatever the view model
        // says. isError false with the view model's flag true gives true, so the list is shown.
        if ((dirtyFlags & 0xd4L) != 0) {

            // read !productsErrorViewState.isError() ? vm.isProductSelectionVisible().get() : false
            expandableProductsVisible = ((productsErrorViewStateIsNotError) ? (vmIsProductSelectionVisibleBooleanFalse) : (false));
        }
        // This runs only when bit 0x80 is set, that is after invalidateAll. The strings are
        // localization keys, and the dimensions and colors are read from resources at bind time.
        if ((dirtyFlags & 0x80L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datepicker, "maturity_date");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.expandableProducts, this.expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.expandableProducts, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.expandableProducts, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.expandableProducts, R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.expandableProducts, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDepositType, "open_new_deposit_through");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDescription, "deposit_details");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvInfo, this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInterestRateInfo, "deposit_interest_rate_info");
            // The interest rate info is bound hidden here, and no other block in this class shows
            // it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInterestRateInfo, false);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProduct, "product");
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The value is VISIBLE or GONE, never INVISIBLE, so a hidden date picker takes no
            // space in the layout.
            this.datepicker.setVisibility(vmIsDatePickerVisibleBooleanFalse2);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.expandableProducts, expandableProductsVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Mask 0xa0 is the one-time bit or a new currencies error state.
            this.layoutErrorCurrencies.setErrorViewState(currenciesErrorViewState);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutErrorProducts.setErrorViewState(productsErrorViewState);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Setting a ConstraintLayout Group's visibility applies it to every view the Group
            // references.
            this.mboundView12.setVisibility(vmIsProductSelectionVisibleGroupVISIBLEGONE);
        }
        // The included layouts run after their states were set above, so the new error states show
        // in this same pass.
        executeBindingsOn(layoutErrorProducts);
        executeBindingsOn(layoutErrorCurrencies);
    }
    // bits 0-3: observed layouts and fields, 4-6: variables, 7: one-time static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
