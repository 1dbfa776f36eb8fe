/*
 * Binds the insurance subcategory selection screen to a SubcategorySelectionViewModel and two
 * ErrorViewState objects. For each of two sections it turns a loading flag and an error state into
 * the visibility of a spinner, an error layout or a list. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads
 * only the values whose bits are set, and updates the views. The two included error layouts act as
 * child bindings: they share the lifecycle owner, are invalidated and checked for pending work
 * with this binding, and run after its own updates so they render the error state just handed to
 * them.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInsuranceSubcategorySelectionBindingImpl extends FragmentInsuranceSubcategorySelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slot count given to mapBindings. Slot 1, the ConstraintLayout,
        // is the parent of the two included error layouts, which are placed at slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_large"},
            new int[] {13, 14},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views located by resource id, each mapped to the slot it occupies in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator_family, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.date_picker_start_date, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_start_date, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_date_picker, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_parameter_error, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_family_members, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_info, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_categories, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_parameters, 22);
    }
    /**
     * Views that take part in binding but have no public field: the scroll root, the container
     * holding the includes, and the Group whose visibility follows vm.showFamilyAddState.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.Group mboundView10;

    /**
     * mapBindings walks root once and fills a 23-entry array indexed by the declared slots, which
     * the private constructor then hands out to the fields.
     */
    public FragmentInsuranceSubcategorySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceSubcategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        // Each cast must agree with the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnNext.setTag(null);
        // Making this the containing binding of both included layouts means a rebind they request
        // is routed through this binding.
        setContainedBinding(this.layoutErrorCategories);
        setContainedBinding(this.layoutParametersError);
        this.loadingCategories.setTag(null);
        this.loadingParameters.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.rvCategories.setTag(null);
        this.rvParameters.setTag(null);
        this.tvAddFamilyMember.setTag(null);
        this.tvCategoriesTitle.setTag(null);
        this.tvStartDateTitle.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it, which replaces the all-ones start value. 0x100 belongs
     * to every mask tested in executeBindings, so the next pass recomputes every expression and
     * also applies the localized texts, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutErrorCategories.invalidateAll();
        layoutParametersError.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included layout still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        if (layoutParametersError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 263 to setVm, 36 to
     * setCategoriesErrorState and 173 to setParametersErrorState. Any other id changes nothing and
     * returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel) variable);
        }
        else if (36 == variableId) {
            setCategoriesErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (173 == variableId) {
            setParametersErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in the parameters, categories and family masks, so all three sections are
     * re-read from the new view model on the next pass.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches both the categories visibility mask 0x164 and the mask 0x120 that pushes
     * the state into the categories error layout.
     */
    @Override
    public void setCategoriesErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CategoriesErrorState) {
        this.mCategoriesErrorState = CategoriesErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches the parameters visibility mask 0x1c2 and the mask 0x180 that hands the
     * state to the parameters error layout.
     */
    @Override
    public void setParametersErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ParametersErrorState) {
        this.mParametersErrorState = ParametersErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Forwards the owner to both included layouts so their observation is tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
        layoutParametersError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the local field id under which the object was registered.
     * Ids 1, 2 and 4 are the view model's ObservableBoolean fields registered in executeBindings,
     * and returning true marks the change as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorLarge((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmParametersLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCategoriesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeVmShowFamilyAddState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by OR-ing its own bit. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeLayoutErrorLarge(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x1c2, so a flip of the parameters loading flag recomputes just the
     * parameters section.
     */
    private boolean onChangeVmParametersLoadingState(androidx.databinding.ObservableBoolean VmParametersLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x164, which limits the rebind to the categories section.
     */
    private boolean onChangeVmCategoriesLoadingState(androidx.databinding.ObservableBoolean VmCategoriesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0x150, which touches only the family Group's visibility.
     */
    private boolean onChangeVmShowFamilyAddState(androidx.databinding.ObservableBoolean VmShowFamilyAddState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for another pass instead of being lost. It then evaluates only the sections whose masks
     * meet the snapshot, updates views, and runs the included layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState categoriesErrorState = mCategoriesErrorState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState parametersErrorState = mParametersErrorState;
        // These defaults apply when vm or an observable is null: every flag reads false. With a
        // null vm, both lists show and the spinners and error layouts hide, unless an error state
        // reports an error.
        androidx.databinding.ObservableBoolean vmParametersLoadingState = null;
        androidx.databinding.ObservableBoolean vmCategoriesLoadingState = null;
        androidx.databinding.ObservableBoolean vmShowFamilyAddState = null;
        boolean vmParametersLoadingStateGet = false;
        boolean vmParametersLoadingOneErrorGet = false;
        boolean vmCategoriesLoadingStateGet = false;
        boolean vmCategoriesLoadingOneErrorGet = false;
        boolean vmShowFamilyAddStateGet = false;
        boolean categoriesErrorStateIsError = false;
        boolean categoriesErrorStateNotError = false;
        boolean parametersErrorStateIsError = false;
        boolean parametersErrorStateNotError = false;
        boolean vmParametersLoadingOneError = false;
        boolean loadingParametersVisible = false;
        boolean vmParametersLoadingStateGetVmParametersLoadingOneErrorGet = false;
        boolean vmCategoriesLoadingOneError = false;
        boolean loadingCategoriesVisible = false;
        boolean vmCategoriesLoadingStateGetVmCategoriesLoadingOneErrorGet = false;

        // 0x1f6 is the union of the three view-model masks 0x1c2, 0x164 and 0x150.
        if ((dirtyFlags & 0x1f6L) != 0) {

            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (vm != null) {
                        // read vm.parametersLoadingState
                        vmParametersLoadingState = vm.getParametersLoadingState();
                    }
                    // Registers the current observable as local field 1 so its changes come back
                    // through onFieldChange. It runs whenever the section is dirty, so the
                    // observable of a replaced view model takes over the registration.
                    updateRegistration(1, vmParametersLoadingState);

                    if (vmParametersLoadingState != null) {
                        // read vm.parametersLoadingState.get()
                        vmParametersLoadingStateGet = vmParametersLoadingState.get();
                    }
                // Derived bits record which branch the loading value took, so the error block
                // below reads only what it needs. Loading true adds 0x400 here and 0x8800 below;
                // loading false adds 0x200 and 0x11000. Either way 0x11400 is hit, and with false
                // the bit 0x1000 also meets 0x1400, so the negation is computed too.
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(vmParametersLoadingStateGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !vm.parametersLoadingState.get()
                    vmParametersLoadingOneErrorGet = !vmParametersLoadingStateGet;
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(vmParametersLoadingOneErrorGet) {
                            dirtyFlags |= 0x11000L;
                    }
                    else {
                            dirtyFlags |= 0x8800L;
                    }
                }
            }

            if ((dirtyFlags & 0x164L) != 0) {

                    if (vm != null) {
                        // read vm.categoriesLoadingState
                        vmCategoriesLoadingState = vm.getCategoriesLoadingState();
                    }
                    updateRegistration(2, vmCategoriesLoadingState);

                    if (vmCategoriesLoadingState != null) {
                        // read vm.categoriesLoadingState.get()
                        vmCategoriesLoadingStateGet = vmCategoriesLoadingState.get();
                    }
                // Same scheme for categories: loading true adds 0x40000 and 0x82000, loading false
                // adds 0x20000 and 0x104000. Both cases meet 0x144000 and 0x140000, so isError and
                // its negation are both evaluated.
                if((dirtyFlags & 0x164L) != 0) {
                    if(vmCategoriesLoadingStateGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read !vm.categoriesLoadingState.get()
                    vmCategoriesLoadingOneErrorGet = !vmCategoriesLoadingStateGet;
                if((dirtyFlags & 0x164L) != 0) {
                    if(vmCategoriesLoadingOneErrorGet) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
            }

            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.showFamilyAddState
                        vmShowFamilyAddState = vm.getShowFamilyAddState();
                    }
                    updateRegistration(4, vmShowFamilyAddState);

                    if (vmShowFamilyAddState != null) {
                        // read vm.showFamilyAddState.get()
                        vmShowFamilyAddStateGet = vmShowFamilyAddState.get();
                    }
            }
        }

        // Runs only when the categories section set its derived bits. A null state counts as no
        // error.
        if ((dirtyFlags & 0x144000L) != 0) {

                if (categoriesErrorState != null) {
                    // read categoriesErrorState.isError
                    categoriesErrorStateIsError = categoriesErrorState.isError();
                }
            if((dirtyFlags & 0x140000L) != 0) {
                    // read !categoriesErrorState.isError
                    categoriesErrorStateNotError = !categoriesErrorStateIsError;
            }
        }

        // A null parameters state likewise leaves isError false and its negation true.
        if ((dirtyFlags & 0x11400L) != 0) {

                if (parametersErrorState != null) {
                    // read parametersErrorState.isError
                    parametersErrorStateIsError = parametersErrorState.isError();
                }
            if((dirtyFlags & 0x1400L) != 0) {
                    // read !parametersErrorState.isError
                    parametersErrorStateNotError = !parametersErrorStateIsError;
            }
        }

            // Splits loading and error into three flags: spinner when loading without error, error
            // layout when not loading with error, list when neither. Loading with an error shows
            // none of the three. For example, loading false and isError true gives spinner false,
            // error true and list false.
            if ((dirtyFlags & 0x1c2L) != 0) {

                // read vm.parametersLoadingState.get() && !parametersErrorState.isError
                    loadingParametersVisible = vmParametersLoadingStateGet ? parametersErrorStateNotError : false;
                // read !vm.parametersLoadingState.get() && parametersErrorState.isError
                    vmParametersLoadingOneError = vmParametersLoadingOneErrorGet ? parametersErrorStateIsError : false;
                // read !vm.parametersLoadingState.get() && !parametersErrorState.isError
                    vmParametersLoadingStateGetVmParametersLoadingOneErrorGet = vmParametersLoadingOneErrorGet ? parametersErrorStateNotError : false;
            }

            // Same three-way split for categories, recomputed whenever its loading flag, its error
            // state or vm changed.
            if ((dirtyFlags & 0x164L) != 0) {

                // read vm.categoriesLoadingState.get() && !categoriesErrorState.isError
                    loadingCategoriesVisible = vmCategoriesLoadingStateGet ? categoriesErrorStateNotError : false;
                // read !vm.categoriesLoadingState.get() && !categoriesErrorState.isError
                    vmCategoriesLoadingStateGetVmCategoriesLoadingOneErrorGet = vmCategoriesLoadingOneErrorGet ? categoriesErrorStateNotError : false;
                // read !vm.categoriesLoadingState.get() && categoriesErrorState.isError
                    vmCategoriesLoadingOneError = vmCategoriesLoadingOneErrorGet ? categoriesErrorStateIsError : false;
            }
        // Localized texts are set only on a full invalidation, because in this code only
        // invalidateAll sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddFamilyMember, "insurance_add_family_member");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCategoriesTitle, "categories_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStartDateTitle, "insurance_start_date");
        }
        // Hands the state to the categories error layout. Its own views update when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutErrorCategories.setErrorViewState(categoriesErrorState);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            // Visibility of the included error layout is applied to its root view.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorCategories.getRoot(), vmCategoriesLoadingOneError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingCategories, loadingCategoriesVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCategories, vmCategoriesLoadingStateGetVmCategoriesLoadingOneErrorGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutParametersError.getRoot(), vmParametersLoadingOneError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingParameters, loadingParametersVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvParameters, vmParametersLoadingStateGetVmParametersLoadingOneErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutParametersError.setErrorViewState(parametersErrorState);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The Group toggles all of its member views at once with the family-add flag.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView10, vmShowFamilyAddStateGet);
        }
        // Included layouts execute last, after setErrorViewState above, so they render the state
        // given in this same pass.
        executeBindingsOn(layoutErrorCategories);
        executeBindingsOn(layoutParametersError);
    }

    // dirty flag
    // 0x1 layoutParametersError, 0x2 vm.parametersLoadingState, 0x4 vm.categoriesLoadingState,
    // 0x8 layoutErrorCategories, 0x10 vm.showFamilyAddState, 0x20 categoriesErrorState, 0x40 vm,
    // 0x80 parametersErrorState, 0x100 localized texts; higher bits mark derived expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
