/*
 * Binds the branch directions screen. It maps the inflated view tree to typed fields. On each
 * rebind it styles the car and walking buttons from the view model's directions-mode LiveData,
 * shows or hides a group, feeds an included small error layout from an ErrorViewState and sets a
 * localized title. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.prelogin.DirectionsMode;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentQueueBranchDirectionsBindingImpl extends FragmentQueueBranchDirectionsBinding {

    /**
     * Describes the one included layout: under root slot 0, layout_error_small is inflated into
     * binding slot 5, which the constructor casts to LayoutErrorSmallBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_error_small"},
                new int[]{5}, new int[]{R.layout.layout_error_small});
        // Views found by id land in slots 6 through 20. Slots 1 to 4 are the bound views this
        // class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_bg_container, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_container, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_bottom_anchor_view, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_container, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_branch_directions_details, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_branch, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_branch_name, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_branch_address, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_directions_distance, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_directions_time, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose member views are hidden while the branch coordinate error state reports an
     * error.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    /**
     * mapBindings walks root and fills an array of 21 slots, one per index used in the static
     * tables, which the private constructor then casts into fields.
     */
    public FragmentQueueBranchDirectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentQueueBranchDirectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields: slot 0 is the included error layout
        // and slot 1 the directions-mode LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (LayoutErrorSmallBinding) bindings[5]
                , (android.view.View) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.view.View) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
        );
        // Bound views carry a marker tag used only while mapping; it is cleared once each view is
        // held in a field.
        this.btnDirectionsCar.setTag(null);
        this.btnDirectionsFoot.setTag(null);
        // Registers the included binding as a child so its changes arrive in onFieldChange under
        // local field 0.
        setContainedBinding(this.layoutErrorBranchDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind, title included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 is enough because that bit is part of both masks 0x16 and 0x18 and
            // alone drives the title, so every branch of executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        // The included layout tracks its own dirty state, so it must be invalidated separately.
        layoutErrorBranchDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included error layout still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 263 and 23 are the same ids that setVm and setBranchCoordinateErrorViewState pass to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((QueueTicketListingViewModel) variable);
        } else if (23 == variableId) {
            setBranchCoordinateErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 lies inside mask 0x16, so the next pass re-reads getMapDirectionsType from
            // the new view model and re-registers the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setBranchCoordinateErrorViewState(@Nullable ErrorViewState BranchCoordinateErrorViewState) {
        this.mBranchCoordinateErrorViewState = BranchCoordinateErrorViewState;
        synchronized (this) {
            // Bit 0x8 lies only inside mask 0x18, so a new error state rebinds the error layout
            // and group but leaves the buttons alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwarded so that LiveData observed by the included layout follows the same lifecycle owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class a rebind is needed; unknown local fields return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutErrorChanged((LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onMapDirectionsTypeChanged((androidx.lifecycle.LiveData<DirectionsMode>) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutErrorChanged(LayoutErrorSmallBinding LayoutErrorBranchDetails, int fieldId) {
        // Field id 0 stands for a change of the whole object; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMapDirectionsTypeChanged(androidx.lifecycle.LiveData<DirectionsMode> MapDirectionsType, int fieldId) {
        // Runs when the observed LiveData emits; bit 0x2 lies in mask 0x16, so the buttons are
        // restyled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueTicketListingViewModel vm = mVm;
        ErrorViewState branchCoordinateErrorViewState = mBranchCoordinateErrorViewState;
        al.com.bkt.mobile.data.model.prelogin.DirectionsMode mapDirectionsTypeGetValue = null;
        androidx.lifecycle.LiveData<DirectionsMode> mapDirectionsType = null;
        Drawable carBackground = null;
        Drawable footBackground = null;
        int carIconTint = 0;
        int footIconTint = 0;
        boolean isError = false;

        // Example: after setVm alone the flags are 0x4, and 0x4 & 0x16 = 0x4, so this block runs.
        // After setBranchCoordinateErrorViewState alone they are 0x8, and 0x8 & 0x16 = 0, so it is
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                mapDirectionsType = vm.getMapDirectionsType();
            }
            // Registering with null when there is no view model drops any observer left from an
            // earlier one.
            updateLiveDataRegistration(1, mapDirectionsType);
            if (mapDirectionsType != null) {
                mapDirectionsTypeGetValue = (DirectionsMode) mapDirectionsType.getValue();
            }
            // the selected mode gets the gradient background and a white icon
            boolean drivingSelected = mapDirectionsTypeGetValue == DirectionsMode.DRIVING;
            // Any value other than DRIVING, null included, selects walking. For example, with a
            // null value the car gets bg_white_rounded and a blue_grey icon, and the foot button
            // gets the gradient and a white icon.
            carBackground = AppCompatResources.getDrawable(this.btnDirectionsCar.getContext(), drivingSelected
                    ? al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient
                    : al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
            carIconTint = getColorFromResource(this.btnDirectionsCar, drivingSelected
                    ? al.com.bkt.mobile.uicomponents.R.color.white
                    : al.com.bkt.mobile.uicomponents.R.color.blue_grey);
            footIconTint = getColorFromResource(this.btnDirectionsFoot, !drivingSelected
                    ? al.com.bkt.mobile.uicomponents.R.color.white
                    : al.com.bkt.mobile.uicomponents.R.color.blue_grey);
            footBackground = AppCompatResources.getDrawable(this.btnDirectionsFoot.getContext(), !drivingSelected
                    ? al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient
                    : al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
        }
        // With a null state isError stays false, so the group stays visible.
        if ((dirtyFlags & 0x18L) != 0) {
            if (branchCoordinateErrorViewState != null) {
                isError = branchCoordinateErrorViewState.isError();
            }
        }
        // Views are written only after every value has been computed, under the same mask as the
        // computation.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.btnDirectionsCar, carBackground);
            this.btnDirectionsCar.setIconTint(Converters.convertColorToColorStateList(carIconTint));
            ViewBindingAdapter.setBackground(this.btnDirectionsFoot, footBackground);
            this.btnDirectionsFoot.setIconTint(Converters.convertColorToColorStateList(footIconTint));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutErrorBranchDetails.setErrorViewState(branchCoordinateErrorViewState);
            // While an error is shown, the group's views are hidden.
            ViewKt.isVisible(this.mboundView4, !isError);
        }
        // The title key is constant, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitle, "title_directions");
        }
        // Runs the included layout's own pending bindings after its error state has been set in
        // this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutErrorBranchDetails);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorBranchDetails
        flag 1 (0x2L): mapDirectionsType
        flag 2 (0x4L): vm
        flag 3 (0x8L): branchCoordinateErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
