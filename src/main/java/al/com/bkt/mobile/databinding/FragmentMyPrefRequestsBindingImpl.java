/*
 * Binds the requests layout to a single ErrorViewState. The state is passed to an included large
 * error layout, and the requests RecyclerView is shown only while the state is not an error. The
 * setter ORs bit 0x2 into mDirtyFlags and requests a rebind; invalidateAll sets 0x4, which also
 * applies the localized texts; a change in the included error binding sets 0x1. executeBindings
 * takes and clears the flags, updates only the views whose mask bits are dirty, then runs the
 * included layout's bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentMyPrefRequestsBindingImpl extends FragmentMyPrefRequestsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. View index 1 holds one layout_error_large include, stored at slot
        // 5; the progress bar has no binding expression, so it is found by id and stored at slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_error_large"}, new int[]{5}, new int[]{R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress_requests, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyPrefRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyPrefRequestsBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // One observable local field, handled as case 0 in onFieldChange. Slot 0 is the root
        // SwipeRefreshLayout.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[3],
                (LayoutErrorLargeBinding) bindings[5],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0],
                (MaterialTextView) bindings[4]);
        this.btnShowMoreRequests.setTag(null);
        setContainedBinding(this.layoutErrorRequests);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRequests.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvNoRequests.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind applies both the state-dependent views and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within both masks tested in executeBindings (0x6 and 0x4), so a full
            // rebind refreshes everything.
            mDirtyFlags = 0x4L;
        }
        layoutErrorRequests.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRequests.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false; a value of the wrong type throws ClassCastException.
        if (198 == variableId) {
            setRequestsErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestsErrorViewState(@Nullable ErrorViewState RequestsErrorViewState) {
        this.mRequestsErrorViewState = RequestsErrorViewState;
        synchronized (this) {
            // Bit 0x2 triggers only the 0x6 block, so the texts stay as set on the last full
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes with the same lifecycle owner.
        layoutErrorRequests.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLayoutErrorRequests(LayoutErrorLargeBinding layoutErrorRequests, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorRequests((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes made during this pass mark
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState requestsErrorViewState = mRequestsErrorViewState;
        boolean requestsErrorViewStateIsError = false;

        // read !requestsErrorViewState.isError()
        boolean requestsErrorViewStateIsErrorNotRequestsErrorViewStateIsError = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null state counts as no error, so the list stays visible. Example: a null state
            // gives isError false and visibility true, while a state whose isError returns true
            // hides the list.
            if (requestsErrorViewState != null) {
                // read requestsErrorViewState.isError()
                requestsErrorViewStateIsError = requestsErrorViewState.isError();
            }

            // read !requestsErrorViewState.isError()
            requestsErrorViewStateIsErrorNotRequestsErrorViewStateIsError = !requestsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorRequests.setErrorViewState(requestsErrorViewState);
            ViewKt.isVisible(this.rvRequests, requestsErrorViewStateIsErrorNotRequestsErrorViewStateIsError);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Texts are set only on a full rebind.
            ExtensionKt.setLocalizedText(this.btnShowMoreRequests, "preferential_exchange_rate_show_more_requests");
            ExtensionKt.setLocalizedText(this.tvNoRequests, "requests_not_found");
        }
        executeBindingsOn(layoutErrorRequests);
    }
}
