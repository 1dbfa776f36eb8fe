/*
 * Binds the queue-ticket listing screen to a QueueTicketListingViewModel and an ErrorViewState
 * using a bitmask of dirty flags. Setters and observable-change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the mask, clears it under the lock, and updates
 * only the views whose inputs changed. The included error layout is a child binding: invalidation,
 * pending state, lifecycle owner and execution are all passed on to it. The ticket list and the
 * illustration are shown only when their visibility flag is true and loading is false, while the
 * progress view follows the loading state directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQueueTicketListingBindingImpl extends FragmentQueueTicketListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 10 binding slots used by mapBindings; slot 0, the root,
        // includes layout_error_large, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 7 to 9, so mapBindings can
        // find them and the constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.top_bg_container, 7);
        sViewsWithIds.put(R.id.bg_top_curved, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final al.com.bkt.mobile.uicomponents.IllustrationView mboundView3;

    public FragmentQueueTicketListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 10 entries indexed by the
        // slot numbers above; the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQueueTicketListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots (0 to 4 in onFieldChange) that
        // updateRegistration can track for this binding.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags on bound views removes the markers that mapBindings used to locate
        // them.
        this.btnPrimary.setTag(null);
        // Marks the included error binding as contained in this one, so it is treated as part of
        // this layout's binding.
        setContainedBinding(this.layoutErrorTickets);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3];
        this.mboundView3.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvTickets.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled only at the end, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation flag; every top-level mask tested in
                // executeBindings includes it, so this one bit makes each view refresh.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated on its own.
        layoutErrorTickets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind is still pending if either this mask or the included layout's bindings are
        // outstanding.
        if (layoutErrorTickets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false to show that the variable does not belong to this layout.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel) variable);
        }
        else if (235 == variableId) {
            setTicketsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks a new vm; every vm-derived mask (0xa1, 0xa2, 0xa6, 0xb2) contains it, so
            // a new model makes all of its observables be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setTicketsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TicketsErrorViewState) {
        this.mTicketsErrorViewState = TicketsErrorViewState;
        synchronized(this) {
            // 0x40 appears only in mask 0xc0, so a new error state refreshes just the included
            // error layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle owner as this one.
        layoutErrorTickets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hasPermission, 1 loadingState,
        // 2 infoVisible, 4 listVisible; slot 3 is routed to the included error binding.
        switch (localFieldId) {
            case 0 :
                return onHasPermissionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onInfoVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLayoutErrorTicketsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onListVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onHasPermissionChanged(androidx.databinding.ObservableBoolean Vm_hasPermission, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean Vm_loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoVisibleChanged(androidx.databinding.ObservableBoolean Vm_infoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorTicketsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onListVisibleChanged(androidx.databinding.ObservableBoolean Vm_listVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmHasPermissionDrawable = null;
        java.lang.String vmHasPermissionTitleKey = null;
        boolean vmListVisibleGet = false;
        al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel vm = mVm;
        java.lang.String vmHasPermissionSubtitleKey = null;
        androidx.databinding.ObservableBoolean vmHasPermission = null;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        boolean vmListVisibleNotLoading = false;
        boolean vmInfoVisibleNotLoading = false;
        java.lang.String vmHasPermissionButtonKey = null;
        boolean vmLoadingStateGet = false;
        boolean vmInfoVisibleGet = false;
        boolean vmHasPermissionGet = false;
        boolean vmNotLoading = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState ticketsErrorViewState = mTicketsErrorViewState;

        // 0xb7 is the union of the four vm-dependent masks 0xa1, 0xa2, 0xa6 and 0xb2, so this
        // block is skipped when only the error state changed.
        if ((dirtyFlags & 0xb7L) != 0) {


            // 0xa1 combines hasPermission (0x1), vm (0x20) and full invalidation (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm.hasPermission
                    vmHasPermission = (vm != null) ? vm.getHasPermission() : null;
                    // Slot 0 is registered to the current observable and the previous one is
                    // dropped, so a replaced model stops triggering changes; with a null vm the
                    // slot is cleared and the value stays false.
                    updateRegistration(0, vmHasPermission);


                    if (vmHasPermission != null) {
                        // read vm.hasPermission.get()
                        vmHasPermissionGet = vmHasPermission.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmHasPermissionGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.hasPermission.get() ? @drawable/ic_ill_ticket : @drawable/ic_ill_location
                    vmHasPermissionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), (vmHasPermissionGet) ? (al.com.bkt.mobile.uicomponents.R.drawable.ic_ill_ticket) : (al.com.bkt.mobile.uicomponents.R.drawable.ic_ill_location));
                    // read vm.hasPermission.get() ? "once_request_ticket" : "once_allow_location"
                    vmHasPermissionSubtitleKey = ((vmHasPermissionGet) ? ("once_request_ticket") : ("once_allow_location"));
                    // read vm.hasPermission.get() ? "do_not_have_tickets" : "allow_to_access_location"
                    vmHasPermissionTitleKey = ((vmHasPermissionGet) ? ("do_not_have_tickets") : ("allow_to_access_location"));
                    // read vm.hasPermission.get() ? "button_take_ticket" : "button_allow"
                    vmHasPermissionButtonKey = ((vmHasPermissionGet) ? ("button_take_ticket") : ("button_allow"));
            }
            // 0xa2 combines loadingState (0x2), vm and full invalidation; the loading value read
            // here drives the progress view.
            if ((dirtyFlags & 0xa2L) != 0) {


                    // read vm.loadingState
                    vmLoadingState = (vm != null) ? vm.getLoadingState() : null;
                    updateRegistration(1, vmLoadingState);


                    if (vmLoadingState != null) {
                        // read vm.loadingState.get()
                        vmLoadingStateGet = vmLoadingState.get();
                    }
            }
            // 0xa6 also contains loadingState (0x2) as well as infoVisible (0x4), because the
            // illustration's visibility depends on both values.
            if ((dirtyFlags & 0xa6L) != 0) {


                    // read vm.infoVisible
                    androidx.databinding.ObservableBoolean vmInfoVisible = (vm != null) ? vm.isInfoVisible() : null;
                    updateRegistration(2, vmInfoVisible);


                    if (vmInfoVisible != null) {
                        // read vm.infoVisible.get()
                        vmInfoVisibleGet = vmInfoVisible.get();
                    }
                // 0x20000 is set only when infoVisible is true; it makes the 0x20200 block below
                // read the loading state.
                if((dirtyFlags & 0xa6L) != 0) {
                    if(vmInfoVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xb2 combines loadingState (0x2), listVisible (0x10), vm and full invalidation,
            // because the list's visibility depends on both values.
            if ((dirtyFlags & 0xb2L) != 0) {


                    // read vm.listVisible
                    androidx.databinding.ObservableBoolean vmListVisible = (vm != null) ? vm.isListVisible() : null;
                    updateRegistration(4, vmListVisible);


                    if (vmListVisible != null) {
                        // read vm.listVisible.get()
                        vmListVisibleGet = vmListVisible.get();
                    }
                // 0x200 is set only when listVisible is true; like 0x20000, it makes the loading
                // state be read below.
                if((dirtyFlags & 0xb2L) != 0) {
                    if(vmListVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // !loading is computed only when the list or the info is visible; otherwise vmNotLoading
        // stays false. For example, if infoVisible is true and loading is false, then 0x20000 is
        // set, vmNotLoading becomes true and the illustration is shown; if loading is true, it
        // stays hidden.
        if ((dirtyFlags & 0x20200L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                // Slot 1 is registered again here, so loading changes are observed whenever they
                // affect the list or the info visibility.
                updateRegistration(1, vmLoadingState);


                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGet = vmLoadingState.get();
                }

                // read !vm.loadingState.get()
                vmNotLoading = !vmLoadingStateGet;
        }
        // read vm.listVisible.get() ? !vm.loadingState.get() : false
        vmListVisibleNotLoading = (((dirtyFlags & 0xb2L) != 0) && vmListVisibleGet) ? vmNotLoading : false;
        // read vm.infoVisible.get() ? !vm.loadingState.get() : false
        vmInfoVisibleNotLoading = (((dirtyFlags & 0xa6L) != 0) && vmInfoVisibleGet) ? vmNotLoading : false;
        // The button text, the illustration drawable and the title and subtitle keys are applied
        // together from the same hasPermission value; the strings are localization keys, not
        // display text.
        if ((dirtyFlags & 0xa1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnPrimary, vmHasPermissionButtonKey);
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setStaticDrawable(this.mboundView3, vmHasPermissionDrawable);
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.mboundView3, vmHasPermissionTitleKey, vmHasPermissionSubtitleKey);
        }
        // 0xc0 combines ticketsErrorViewState (0x40) and full invalidation, so a new error state
        // is passed to the included layout.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutErrorTickets.setErrorViewState(ticketsErrorViewState);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView3, vmInfoVisibleNotLoading);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTickets, vmListVisibleNotLoading);
        }
        // The title key is a constant, so it is set only on full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitle, "queue_ticket");
        }
        // Runs the included layout's pending bindings after this one's, so the error state set
        // above is applied in the same pass.
        executeBindingsOn(layoutErrorTickets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasPermission
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm.infoVisible
        flag 3 (0x8L): layoutErrorTickets
        flag 4 (0x10L): vm.listVisible
        flag 5 (0x20L): vm
        flag 6 (0x40L): ticketsErrorViewState
        flag 7 (0x80L): invalidateAll
        0x100L / 0x200L: vm.listVisible.get() false / true
        0x10000L / 0x20000L: vm.infoVisible.get() false / true
        0x400L, 0x1000L, 0x4000L, 0x40000L / 0x800L, 0x2000L, 0x8000L, 0x80000L: vm.hasPermission.get() false / true
    flag mapping end*/
}
