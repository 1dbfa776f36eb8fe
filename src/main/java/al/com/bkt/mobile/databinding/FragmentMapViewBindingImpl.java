/*
 * Binds the map layout: it maps the inflated views into slots, stores the view model and error
 * state, and turns every change to them into a bit in mDirtyFlags. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and updates just the affected views. From the view model's mapDirectionsType
 * LiveData it picks tint colours and backgrounds for the car and foot buttons. It hands the error
 * state to the included error layout, whose pending bindings it runs, invalidates and reports
 * alongside its own.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMapViewBindingImpl extends FragmentMapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: slot 0 is the root and holds the include of layout_error_small at
        // slot 3, taken from the framework module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {R.layout.layout_error_small});
        // Views referenced only by id are located through this table. Slots 1 and 2, the car and
        // foot buttons, are not listed because they carry bound attributes and are located by tag;
        // their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_filter, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_container, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_bottom_anchor_view, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_container, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11-element array whose indices the
        // private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slot 0 for the included error binding and slot 1
        // for the mapDirectionsType LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.btnDirectionsCar.setTag(null);
        this.btnDirectionsFoot.setTag(null);
        // Registers the include as a child, so its rebinding and lifecycle follow this binding.
        setContainedBinding(this.layoutErrorBranchDetails);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops any finer bits, because 0x10 alone passes
                // both the 0x16 and 0x18 masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too; otherwise its own expressions would keep stale values
        // after a full refresh.
        layoutErrorBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included layout count as pending here, so a caller waiting
        // for a quiet state also waits for the child.
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 263 and 23 are accepted. Any other id leaves state untouched and returns false,
        // so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((MapViewModel) variable);
        }
        else if (23 == variableId) {
            setBranchCoordinateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MapViewModel Vm) {
        // The field is written before the bit is set, so a rebind that sees 0x4 also reads the new
        // model; a null model is allowed and leads to the not-DRIVING styling.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setBranchCoordinateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchCoordinateErrorViewState) {
        this.mBranchCoordinateErrorViewState = BranchCoordinateErrorViewState;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 mask, so a new error state is re-applied to the include
            // without recomputing the button styles.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // This binding needs an owner to observe the mapDirectionsType LiveData; forwarding the
        // owner gives the include the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls; returning true tells the base
        // class that the change dirtied this binding and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorBranchDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeMapDirectionsType((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorBranchDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorBranchDetails, int fieldId) {
        // fieldId 0 means the whole observed object changed; other property ids are ignored. Bit
        // 0x1 is in neither mask used by executeBindings, so it only causes a pass that runs the
        // include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapDirectionsType(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> MapDirectionsType, int fieldId) {
        // A new LiveData value arrives here with fieldId 0. Bit 0x2 is in the 0x16 mask, so the
        // next pass re-reads getValue and restyles both direction buttons.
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
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> vmMapDirectionsType = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchCoordinateErrorViewState = mBranchCoordinateErrorViewState;
        al.com.bkt.mobile.data.model.prelogin.DirectionsMode vmMapDirectionsTypeGetValue = null;
        Drawable btnDirectionsCarAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded = null;
        int btnDirectionsCarAndroidColorBlue_greyAndroidColorWhite = 0;
        int btnDirectionsFootAndroidColorBlue_greyAndroidColorWhite = 0;
        Drawable btnDirectionsFootAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded = null;
        boolean boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlue_grey = false;
        boolean boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidDrawableBgLanguageIconGradientBtnDirectionsFootAndroidDrawableBgWhiteRounded = false;
        boolean boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlue_grey = false;
        boolean boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidDrawableBgLanguageIconGradientBtnDirectionsCarAndroidDrawableBgWhiteRounded = false;

        // 0x16 covers invalidateAll, a new vm and a new mapDirectionsType value. Example: setVm
        // alone gives 0x4, and 0x4 & 0x16 is nonzero, so this block runs.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.mapDirectionsType
                    vmMapDirectionsType = vm.getMapDirectionsType();
                }
                // Runs even when vm is null, so a LiveData from an earlier view model stops being
                // observed and slot 1 always follows the current one.
                updateLiveDataRegistration(1, vmMapDirectionsType);


                if (vmMapDirectionsType != null) {
                    // read vm.mapDirectionsType.getValue()
                    vmMapDirectionsTypeGetValue = vmMapDirectionsType.getValue();
                }
                // A null value, from a null vm, a null LiveData or no value yet, counts as not
                // DRIVING. The foot flags then become true and the car flags false, so exactly one
                // button is highlighted.
                boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlue_grey = (vmMapDirectionsTypeGetValue) != (al.com.bkt.mobile.data.model.prelogin.DirectionsMode.DRIVING);
                boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidDrawableBgLanguageIconGradientBtnDirectionsFootAndroidDrawableBgWhiteRounded = (vmMapDirectionsTypeGetValue) != (al.com.bkt.mobile.data.model.prelogin.DirectionsMode.DRIVING);
                boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlue_grey = (vmMapDirectionsTypeGetValue) == (al.com.bkt.mobile.data.model.prelogin.DirectionsMode.DRIVING);
                boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidDrawableBgLanguageIconGradientBtnDirectionsCarAndroidDrawableBgWhiteRounded = (vmMapDirectionsTypeGetValue) == (al.com.bkt.mobile.data.model.prelogin.DirectionsMode.DRIVING);
            if((dirtyFlags & 0x16L) != 0) {
                if(boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlue_grey) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidDrawableBgLanguageIconGradientBtnDirectionsFootAndroidDrawableBgWhiteRounded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlue_grey) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidDrawableBgLanguageIconGradientBtnDirectionsCarAndroidDrawableBgWhiteRounded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: DRIVING gives the car button a white tint and the
                // bg_language_icon_gradient background, while the foot button gets blue_grey and
                // bg_white_rounded; any other value swaps them.
                btnDirectionsCarAndroidColorBlue_greyAndroidColorWhite = boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlue_grey ? getColorFromResource(btnDirectionsCar, al.com.bkt.mobile.uicomponents.R.color.white) : getColorFromResource(btnDirectionsCar, al.com.bkt.mobile.uicomponents.R.color.blue_grey);
                btnDirectionsFootAndroidColorBlue_greyAndroidColorWhite = boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlue_grey ? getColorFromResource(btnDirectionsFoot, al.com.bkt.mobile.uicomponents.R.color.white) : getColorFromResource(btnDirectionsFoot, al.com.bkt.mobile.uicomponents.R.color.blue_grey);
                btnDirectionsCarAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded = boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsCarAndroidDrawableBgLanguageIconGradientBtnDirectionsCarAndroidDrawableBgWhiteRounded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDirectionsCar.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDirectionsCar.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
                btnDirectionsFootAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded = boolVmMapDirectionsTypeGetValueDrivingModeJavaLangObjectBtnDirectionsFootAndroidDrawableBgLanguageIconGradientBtnDirectionsFootAndroidDrawableBgWhiteRounded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDirectionsFoot.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDirectionsFoot.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
        }

        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDirectionsCar, btnDirectionsCarAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded);
            // setIconTint takes a ColorStateList, so the single colour int is wrapped first.
            this.btnDirectionsCar.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnDirectionsCarAndroidColorBlue_greyAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDirectionsFoot, btnDirectionsFootAndroidDrawableBgLanguageIconGradientAndroidDrawableBgWhiteRounded);
            this.btnDirectionsFoot.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnDirectionsFootAndroidColorBlue_greyAndroidColorWhite));
        }
        // 0x18 covers invalidateAll and a new error state; a null state is passed to the include
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

                this.layoutErrorBranchDetails.setErrorViewState(branchCoordinateErrorViewState);
        }
        // Runs after the state is pushed, so the include applies the new error state in this same
        // pass; it also runs on passes caused only by bit 0x1.
        executeBindingsOn(layoutErrorBranchDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutErrorBranchDetails
        0x2L: vm.mapDirectionsType
        0x4L: vm
        0x8L: branchCoordinateErrorViewState
        0x10L: all (invalidateAll)
    flag mapping end*/
}
