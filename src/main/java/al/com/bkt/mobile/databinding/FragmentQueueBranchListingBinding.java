/*
 * Declares the typed binding for the branch listing layout. It holds the six views the layout
 * exposes and two bindable variables, a loading flag and an error view state, whose setters a
 * concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_queue_branch_listing and
 * returns the binding created for that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQueueBranchListingBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalCollectionView hcvDistanceRange;
    /**
     * The included large error layout is exposed as its own binding, not as a plain view.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorBranches;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final RecyclerView rvBranches;
    @NonNull
    public final SearchBarWithButtons searchBar;
    @NonNull
    public final MaterialTextView txtBranchAtmList;
    /**
     * Written only by subclass setters; the getters return the last stored value, or null before
     * any set.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;
    @Bindable
    protected ErrorViewState mBranchesErrorViewState;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The view
     * references are stored once and are final.
     */
    protected FragmentQueueBranchListingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HorizontalCollectionView hcvDistanceRange
            , LayoutErrorLargeBinding layoutErrorBranches
            , LottieAnimationView nonBlockingProgress
            , RecyclerView rvBranches
            , SearchBarWithButtons searchBar
            , MaterialTextView txtBranchAtmList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hcvDistanceRange = hcvDistanceRange;
        this.layoutErrorBranches = layoutErrorBranches;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvBranches = rvBranches;
        this.searchBar = searchBar;
        this.txtBranchAtmList = txtBranchAtmList;
    }

    /**
     * Implemented by the concrete binding, which stores the flag and marks it for the next bind
     * pass.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    public abstract void setBranchesErrorViewState(@Nullable ErrorViewState branchesErrorViewState);

    @Nullable
    public ErrorViewState getBranchesErrorViewState() {
        return mBranchesErrorViewState;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentQueueBranchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static FragmentQueueBranchListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, so the view is created detached with the given
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentQueueBranchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentQueueBranchListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // fragment_queue_branch_listing.
        return (FragmentQueueBranchListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_branch_listing, root, attachToRoot, component);
    }

    /**
     * Binds a view that already exists, using the default component.
     */
    public static FragmentQueueBranchListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueueBranchListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from fragment_queue_branch_listing; the returned binding is
        // cast to this type.
        return (FragmentQueueBranchListingBinding) bind(component, view, R.layout.fragment_queue_branch_listing);
    }
}
