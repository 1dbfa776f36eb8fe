/*
 * Keeps the requests screen's views in step with its error state and view model by tracking what
 * changed in a bit mask. Setters and observer callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes the mask, clears it under the lock, and updates only the
 * views whose inputs changed. The included error layout's binding is wired in as a child, so
 * invalidation, pending checks, the lifecycle owner and execution all pass on to it. The view
 * model's ticketsRequestsEmpty observable is registered during each matching pass, so flipping
 * that value alone triggers another pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover every bound view. The view in slot 1 holds the error layout include,
        // whose binding goes to slot 6, and the recycler view, matched by its id, goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_requests, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public FragmentRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root scroll view, and slots 1 and 2 are kept privately so their tags can be
     * cleared. The 2 passed up reserves observable slots 0 and 1, which onFieldChange dispatches
     * on.
     */
    private FragmentRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LayoutErrorLargeBinding) bindings[6]
            , (NestedScrollView) bindings[0]
            , (SearchBarWithButtons) bindings[3]
            , (RecyclerView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        // Registers the included binding as a child of this one, so it is rebound along with it.
        setContainedBinding(this.layoutErrorTickets);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.requestsNestedScrollView.setTag(null);
        this.requestsSearchBar.setTag(null);
        this.tvNoInstitutions.setTag(null);
        this.tvRequestTitle.setTag(null);
        // Clearing the tags and tagging the root marks the hierarchy as bound; invalidateAll then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x10 is set here, yet it selects every block in executeBindings, because both
        // tested masks, 0x14 and 0x1a, contain it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutErrorTickets.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included error binding still has changes
     * waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTickets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 97 and 263 match the ones these setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not taken.
        if (97 == variableId) {
            setErrorTicketsLiveData((ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((RequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorTicketsLiveData(@Nullable ErrorViewState ErrorTicketsLiveData) {
        this.mErrorTicketsLiveData = ErrorTicketsLiveData;
        // Bit 0x4 reruns only the error-state block; the view model block stays idle unless its
        // own bits are set.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable RequestsViewModel Vm) {
        this.mVm = Vm;
        // For example, with only 0x8 set, 0x8 & 0x14 is 0 and 0x8 & 0x1a is 0x8, so only the
        // empty-list visibility is recomputed.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding so both observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTickets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the included binding and 1 is the
        // ticketsRequestsEmpty observable. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTickets((LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeTicketsRequestsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTickets(LayoutErrorLargeBinding LayoutErrorTickets, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsRequestsEmpty(ObservableBoolean TicketsRequestsEmpty, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorTicketsLiveDataIsErrorViewGONEHEX0 = 0;
        ErrorViewState errorTicketsLiveData = mErrorTicketsLiveData;
        boolean ticketsRequestsEmptyGet = false;
        RequestsViewModel vm = mVm;
        boolean errorTicketsLiveDataIsError = false;
        ObservableBoolean ticketsRequestsEmpty = null;

        // Runs on a new error state or a full pass. A null state reads as no error, so the content
        // container stays visible; when isError() is true, mboundView2 gets View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (errorTicketsLiveData != null) {
                    // read errorTicketsLiveData.isError()
                    errorTicketsLiveDataIsError = errorTicketsLiveData.isError();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(errorTicketsLiveDataIsError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read errorTicketsLiveData.isError() ? View.GONE : View.VISIBLE
                errorTicketsLiveDataIsErrorViewGONEHEX0 = ((errorTicketsLiveDataIsError) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on a full pass, a new view model or a change of the observable. With a null view
        // model the observable is null, and the empty flag stays false.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.ticketsRequestsEmpty
                    ticketsRequestsEmpty = vm.getTicketsRequestsEmpty();
                }
                // Registering slot 1 again on each pass moves the listener to the current view
                // model's observable, so a later change reaches onChangeTicketsRequestsEmpty.
                updateRegistration(1, ticketsRequestsEmpty);


                if (ticketsRequestsEmpty != null) {
                    // read vm.ticketsRequestsEmpty.get()
                    ticketsRequestsEmptyGet = ticketsRequestsEmpty.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutErrorTickets.setErrorViewState(errorTicketsLiveData);
            this.mboundView2.setVisibility(errorTicketsLiveDataIsErrorViewGONEHEX0);
        }
        // The localized texts depend on no variable, so they are set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            SearchBarWithButtonsKt.setLocalizedHintText(this.requestsSearchBar, "search");
            ExtensionKt.setLocalizedText(this.tvNoInstitutions, "no_requests_found");
            ExtensionKt.setLocalizedText(this.tvRequestTitle, "my_requests");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewKt.isVisible(this.tvNoInstitutions, ticketsRequestsEmptyGet);
        }
        // Runs the included binding's pending work now, after it has received the error state
        // above.
        executeBindingsOn(layoutErrorTickets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorTickets
        flag 1 (0x2L): ticketsRequestsEmpty
        flag 2 (0x4L): errorTicketsLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): errorTicketsLiveData.isError() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): errorTicketsLiveData.isError() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
