/*
 * Binds the university selection screen: an included large error layout, a results list, a search
 * bar and a title text, all driven by one ErrorViewState variable. Setters and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The error layout's root and the
 * list receive opposite flags derived from errorViewState.isError(), and the search hint and title
 * are localized only on a full refresh. The included error binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUniversitySelectionBindingImpl extends FragmentUniversitySelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the view in slot 0 (the root) holds one include of
        // layout_error_large, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // No view is looked up by id alone; every bound view gets its slot from its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUniversitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array, indexed by the
        // slot numbers the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUniversitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included error
        // binding, handled in onFieldChange. Slots 1 to 4 go to the superclass in its parameter
        // order, so an array index and its parameter position must stay matched.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Registers the included error binding as a child, so it is rebound together with this
        // binding.
        setContainedBinding(this.errorUniversities);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tags that mapBindings relied on to find these views.
        this.mboundView0.setTag(null);
        this.rvUniversities.setTag(null);
        this.searchBar.setTag(null);
        this.tvInstitutions.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings localizes the texts and, since
        // 0x4 is also inside mask 0x6, passes false for the error root and true for the list from
        // a still-null errorViewState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces any pending bits because every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        errorUniversities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included error binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorUniversities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the generated id routed to setErrorViewState; any other id returns false and
        // changes nothing, and a value of another type for id 98 fails the cast.
        if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // 0x2 marks errorViewState as changed; it is OR-ed in so that bits from earlier calls
            // stay pending until executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorUniversities.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included error binding, is observed; any other local id
                // returns false.
                return onChangeErrorBinding((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during this pass adds
            // its bits to the fresh zero and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean errorViewStateIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewStateIsErrorRvUniversitiesIsGoneRvUniversitiesIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUniversitiesIsGone = false;

        // Mask 0x6 is errorViewState changed (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null state leaves errorViewStateIsError false, so the list flag below becomes
                // true.
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }


                // read !errorViewState.isError()
                errorViewStateIsErrorRvUniversitiesIsGoneRvUniversitiesIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUniversitiesIsGone = !errorViewStateIsError;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The error root gets isError and the list gets its negation; for example, isError()
            // true gives true for the error root and false for rvUniversities.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorUniversities.getRoot(), errorViewStateIsError);
            this.errorUniversities.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUniversities, errorViewStateIsErrorRvUniversitiesIsGoneRvUniversitiesIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUniversitiesIsGone);
        }
        // Only a full refresh sets the localized texts; a call to setErrorViewState alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "hint_university_search");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInstitutions, "universities");
        }
        // Runs the included binding's pending work after it has received the state passed in
        // above.
        executeBindingsOn(errorUniversities);
    }
}
