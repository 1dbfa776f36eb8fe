/*
 * Binds the faculty selection screen: a search bar, a heading, a faculty list and an included
 * large error layout, with the list and the error view switched by a single ErrorViewState.
 * Setting the state, calling invalidateAll or a change reported by the included error binding sets
 * bits in mDirtyFlags under the instance lock and schedules a rebind. executeBindings later takes
 * and clears those bits and applies only the work they select. The included binding shares this
 * binding's lifecycle owner, pending-work check and invalidation, and it is bound in the same pass
 * at the end of executeBindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFacultySelectionBindingImpl extends FragmentFacultySelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the root at slot 0 includes layout_error_large, and the binding for
        // that layout is placed in slot 4, which becomes errorFaculties.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"layout_error_large"},
                new int[]{4},
                new int[]{R.layout.layout_error_large});
        // Null because no view in this layout is looked up by its id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: included error layout changed, 0x2: errorViewState changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentFacultySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4, which the private constructor reads as root, searchBar,
        // tvFaculties, rvFaculties and then the included error binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFacultySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, id 0, and onFieldChange routes that slot
        // to the included error binding.
        super(bindingComponent, root, 1
                , (LayoutErrorLargeBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (SearchBarWithButtons) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        setContainedBinding(this.errorFaculties);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rvFaculties.setTag(null);
        this.searchBar.setTag(null);
        this.tvFaculties.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first bind, so every
        // view is set once even if no state is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned, not OR-ed, because executeBindings tests 0x6 and a full rebind
            // already covers the error-state work.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included error layout too, so executeBindingsOn fully rebinds it in the
        // same pass.
        errorFaculties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is waiting. Otherwise the included binding is asked, so a
            // pending change inside the error layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorFaculties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 98 is the only id accepted; any other id returns false, which tells the caller this
        // layout does not hold that variable.
        if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState errorViewState) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mErrorViewState after taking the flags, sees this value.
        this.mErrorViewState = errorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 98 changed, then schedules the rebind.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included error layout observes with the same owner.
        errorFaculties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorBindingChanged((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorBindingChanged(LayoutErrorLargeBinding errorBinding, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 sets bit 0x1 and returns true so a rebind follows;
            // other ids are ignored and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a setter that runs during
        // binding sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;

        boolean showList = false;
        boolean isError = false;

        // Example: after only setErrorViewState the flags are 0x2, so this block runs and the
        // texts below are skipped. A null state gives isError false and showList true, which hides
        // the error layout and shows the list. A state whose isError() is true does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            isError = (errorViewState != null) ? errorViewState.isError() : false;
            showList = !isError;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewKt.isVisible(this.errorFaculties.getRoot(), isError);
            this.errorFaculties.setErrorViewState(errorViewState);
            ViewKt.isVisible(this.rvFaculties, showList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These localization keys are constant, so they are applied only on a full rebind (bit
            // 0x4), such as the first bind after construction.
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "hint_faculty_search");
            ExtensionKt.setLocalizedText(this.tvFaculties, "faculties_and_departments");
        }
        // Runs the included binding's pending work now, after it received errorViewState above, so
        // both layouts update in one pass.
        executeBindingsOn(errorFaculties);
    }
}
