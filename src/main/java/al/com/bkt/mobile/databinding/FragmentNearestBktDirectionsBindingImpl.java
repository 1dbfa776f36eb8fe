/*
 * Binds the branch directions screen. It keeps the view model and the selected branch, watches the
 * view model's directions-mode LiveData, and styles the car and foot buttons: the active mode gets
 * a gradient background and a white icon, the other a white rounded background and a blue-grey
 * icon. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The included branch details binding receives the branch and the ticket flag, and it is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentNearestBktDirectionsBindingImpl extends FragmentNearestBktDirectionsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all; the root at slot 0 includes the branch direction details
        // layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_branch_direction_details"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.R.layout.layout_branch_direction_details});
        // Views that have ids but no binding expressions are mapped to slots 5 to 13, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_bg_container, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_container, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_bottom_anchor_view, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_container, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 13);
    }
    /**
     * Bit set of pending updates: 0x1 for the included details binding, 0x2 for the
     * directions-mode LiveData, 0x4 for the item, 0x8 for the view model and 0x10 for a full
     * refresh. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x10, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNearestBktDirectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array by slot index, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNearestBktDirectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: slot 0 for the included details binding
        // and slot 1 for the directions-mode LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags the layout placed marks these views as already bound, so they are not
        // mapped again.
        this.btnDirectionsCar.setTag(null);
        this.btnDirectionsFoot.setTag(null);
        // Links the included binding to this one, so its changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.layoutBranchDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the title and both button styles from the initial,
        // possibly null, inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone triggers every block in
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        layoutBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any own bit is set or while the included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 and 263 are the variable ids for item and vm; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBranchDetailsChanged((al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding) object, fieldId);
            case 1 :
                return onMapDirectionsTypeChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onBranchDetailsChanged(al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding LayoutBranchDetails, int fieldId) {
        switch (fieldId) {
            case al.com.bkt.mobile.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMapDirectionsTypeChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> MapDirectionsType, int fieldId) {
        switch (fieldId) {
            case al.com.bkt.mobile.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch item = mItem;
        al.com.bkt.mobile.data.model.prelogin.DirectionsMode mapDirectionsTypeGetValue = null;
        al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel vm = mVm;
        boolean vmCanTakeTicket = false;
        boolean isDriving = false;
        boolean isNotDriving = false;
        Drawable carBackground = null;
        Drawable footBackground = null;
        int carIconTint = 0;
        int footIconTint = 0;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> mapDirectionsType = null;

        // 0x1a covers the LiveData, the view model and a full refresh, which are all the inputs of
        // the button styling.
        if ((dirtyFlags & 0x1aL) != 0) {
            // canTakeTicket is re-read only when the view model is new or on a full refresh. A
            // LiveData change alone leaves it at false here, but the details binding is then not
            // updated, since that needs 0x18.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm.canTakeTicket()
                    vmCanTakeTicket = vm.canTakeTicket();
                }
            }

                if (vm != null) {
                    // read vm.mapDirectionsType
                    mapDirectionsType = vm.getMapDirectionsType();
                }
            // Re-registers the observer on the current LiveData in slot 1, so replacing the view
            // model moves observation to the new instance; a null LiveData drops the observer.
            updateLiveDataRegistration(1, mapDirectionsType);


                if (mapDirectionsType != null) {
                    // read vm.mapDirectionsType.getValue()
                    mapDirectionsTypeGetValue = mapDirectionsType.getValue();
                }


                // read vm.mapDirectionsType.getValue() == DRIVING
                isDriving = (mapDirectionsTypeGetValue) == (DirectionsMode.DRIVING);
                // read vm.mapDirectionsType.getValue() != DRIVING
                isNotDriving = (mapDirectionsTypeGetValue) != (DirectionsMode.DRIVING);
            if((dirtyFlags & 0x1aL) != 0) {
                if(isDriving) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(isNotDriving) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }

                // the selected mode gets the gradient background and a white icon
                carBackground = AppCompatResources.getDrawable(btnDirectionsCar.getContext(),
                        isDriving ? al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient
                        : al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
                // getColorFromResource resolves the color against the button's context. For
                // example, with DRIVING the car icon gets white and the foot icon gets blue-grey.
                carIconTint = getColorFromResource(btnDirectionsCar,
                        isDriving ? al.com.bkt.mobile.uicomponents.R.color.white
                        : al.com.bkt.mobile.uicomponents.R.color.blue_grey);
                footIconTint = getColorFromResource(btnDirectionsFoot,
                        isNotDriving ? al.com.bkt.mobile.uicomponents.R.color.white
                        : al.com.bkt.mobile.uicomponents.R.color.blue_grey);
                footBackground = AppCompatResources.getDrawable(btnDirectionsFoot.getContext(),
                        isNotDriving ? al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient
                        : al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.btnDirectionsCar, carBackground);
            this.btnDirectionsCar.setIconTint(Converters.convertColorToColorStateList(carIconTint));
            ViewBindingAdapter.setBackground(this.btnDirectionsFoot, footBackground);
            this.btnDirectionsFoot.setIconTint(Converters.convertColorToColorStateList(footIconTint));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the branch down when the item changes or on a full refresh; a null item is
            // passed as is.
            this.layoutBranchDetails.setBranchDetail(item);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBranchDetails.setCanTakeTicket(vmCanTakeTicket);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title uses a fixed localization key, so it is set only on a full refresh.
            ExtensionKt.setLocalizedText(this.tvTitle, "title_directions");
        }
        // Runs the included binding's pending work now, so the branch and ticket flag just set
        // appear in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutBranchDetails);
    }
}
