/*
 * Drives the service-selection layout from two ErrorViewState values. For each list, the state's
 * isError flag goes to the matching error layout, the RecyclerView gets the opposite value, and
 * the state itself is handed to the included error binding. Dirty bits keep the lists independent:
 * 0x1 and 0x2 mark child notifications, 0x4 and 0x8 mark new services and most-frequent states,
 * and 0x10 is the full invalidate that also sets the search hint and titles. executeBindings
 * updates only the sections whose mask matches, then runs both child bindings.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceSelectionBindingImpl extends FragmentServiceSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the two included error layouts hang under the view in slot 1, and their
        // bindings occupy slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large", "layout_error_large"},
            new int[] {8, 9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id only, without tags: the separator, barrier and group.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_most_frequent, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_most_frequent, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;


    public FragmentServiceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentServiceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for the two included error bindings, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Registering both children lets invalidation and execution cascade into them.
        setContainedBinding(this.errorMostFrequentServices);
        setContainedBinding(this.errorServices);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvMostFrequentServices.setTag(null);
        this.rvServices.setTag(null);
        this.searchBar.setTag(null);
        this.tvMostFrequent.setTag(null);
        this.tvServices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing clears bits 0x4 and 0x8; both section masks
                // below include 0x10, so every section still rebinds.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own bindings run again.
        errorMostFrequentServices.invalidateAll();
        errorServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes the whole layout pending.
        if (errorMostFrequentServices.hasPendingBindings()) {
            return true;
        }
        if (errorServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 220 and 160 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (220 == variableId) {
            setServicesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (160 == variableId) {
            setMostFrequentErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMostFrequentErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentErrorViewState) {
        this.mMostFrequentErrorViewState = MostFrequentErrorViewState;
        synchronized(this) {
            // Bit 0x8 selects only the most-frequent section; the OR keeps any other pending bits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setServicesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ServicesErrorViewState) {
        this.mServicesErrorViewState = ServicesErrorViewState;
        synchronized(this) {
            // Bit 0x4 selects only the services section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children observe with the same lifecycle owner as the parent.
        errorMostFrequentServices.setLifecycleOwner(lifecycleOwner);
        errorServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMostFrequentServices((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeErrorServices((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMostFrequentServices(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorMostFrequentServices, int fieldId) {
        // Only the all-properties notification (field id 0) dirties the parent; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorServices(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so this change only triggers
                    // a pass that executes the child bindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets setters called mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState servicesErrorViewState = mServicesErrorViewState;
        boolean servicesErrorViewStateIsError = false;
        boolean notServicesErrorViewStateIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentErrorViewState = mMostFrequentErrorViewState;
        boolean mostFrequentErrorViewStateIsError = false;
        boolean notMostFrequentErrorViewStateIsError = false;

        // 0x14 is the services-state bit 0x4 or the full bit 0x10. After only
        // setServicesErrorViewState, dirty is 0x4: 0x4 & 0x14 is nonzero but 0x4 & 0x18 is zero,
        // so only the services views update.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null state counts as not an error, so the error layout gets false and the list
                // gets true.
                if (servicesErrorViewState != null) {
                    // read servicesErrorViewState.isError
                    servicesErrorViewStateIsError = servicesErrorViewState.isError();
                }


                // read !servicesErrorViewState.isError
                notServicesErrorViewStateIsError = !servicesErrorViewStateIsError;
        }
        // 0x18 covers the most-frequent state bit 0x8 or the full bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mostFrequentErrorViewState != null) {
                    // read mostFrequentErrorViewState.isError
                    mostFrequentErrorViewStateIsError = mostFrequentErrorViewState.isError();
                }


                // read !mostFrequentErrorViewState.isError
                notMostFrequentErrorViewStateIsError = !mostFrequentErrorViewStateIsError;
        }

        if ((dirtyFlags & 0x018L) != 0) {

            // The error root and the list always receive opposite values from the same isError
            // read.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorMostFrequentServices.getRoot(), mostFrequentErrorViewStateIsError);
            // The state is forwarded even when null, so the included layout sees null as well.
            this.errorMostFrequentServices.setErrorViewState(mostFrequentErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMostFrequentServices, notMostFrequentErrorViewStateIsError);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorServices.getRoot(), servicesErrorViewStateIsError);
            this.errorServices.setErrorViewState(servicesErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvServices, notServicesErrorViewStateIsError);
        }
        // Static text is set only on a full invalidate, since it depends on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            // Localization keys, not display strings, are passed to the extensions.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "hint_service_search");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMostFrequent, "most_frequent");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvServices, "all_services");
        }
        // Runs after setErrorViewState above, so each child applies the state it was just given
        // within this same pass.
        executeBindingsOn(errorMostFrequentServices);
        executeBindingsOn(errorServices);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): errorMostFrequentServices
        flag 1 (0x2L): errorServices
        flag 2 (0x4L): servicesErrorViewState
        flag 3 (0x8L): mostFrequentErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
