/*
 * Declares the view references and the one bindable variable, a requests error state, for the
 * fragment_my_pref_requests layout, plus the static entry points that inflate or bind it.
 * Subclasses supply the setter and the binding logic. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyPrefRequestsBinding extends ViewDataBinding {

    /**
     * Backing field for the bindable property. Subclasses assign it in their setter, and
     * getRequestsErrorViewState returns it unchanged.
     */
    @Bindable
    protected ErrorViewState mRequestsErrorViewState;
    /**
     * Each view field is final and assigned once in the constructor, from the array the subclass
     * builds.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShowMoreRequests;
    /**
     * This field holds the included layout's binding rather than a view.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorRequests;
    @NonNull
    public final android.widget.ProgressBar nonBlockingProgressRequests;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequests;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNoRequests;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks.
     */
    protected FragmentMyPrefRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            com.google.android.material.button.MaterialButton btnShowMoreRequests,
                                            al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorRequests,
                                            android.widget.ProgressBar nonBlockingProgressRequests,
                                            androidx.recyclerview.widget.RecyclerView rvRequests,
                                            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
                                            com.google.android.material.textview.MaterialTextView tvNoRequests) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMoreRequests = btnShowMoreRequests;
        this.layoutErrorRequests = layoutErrorRequests;
        this.nonBlockingProgressRequests = nonBlockingProgressRequests;
        this.rvRequests = rvRequests;
        this.swipeContainer = swipeContainer;
        this.tvNoRequests = tvNoRequests;
    }

    @NonNull
    public static FragmentMyPrefRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other bind and inflate helpers without a component all fall back
        // to the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyPrefRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyPrefRequestsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setRequestsErrorViewState(@Nullable ErrorViewState RequestsErrorViewState);

    @Nullable
    public ErrorViewState getRequestsErrorViewState() {
        return mRequestsErrorViewState;
    }

    @Deprecated
    public static FragmentMyPrefRequestsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view has to come from the
        // fragment_my_pref_requests layout.
        return (FragmentMyPrefRequestsBinding) ViewDataBinding.bind(bindingComponent, view, al.com.bkt.mobile.R.layout.fragment_my_pref_requests);
    }

    @Deprecated
    @NonNull
    public static FragmentMyPrefRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyPrefRequestsBinding) ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_my_pref_requests, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyPrefRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is not attached to any container.
        return (FragmentMyPrefRequestsBinding) ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_my_pref_requests, null, false, bindingComponent);
    }
}
