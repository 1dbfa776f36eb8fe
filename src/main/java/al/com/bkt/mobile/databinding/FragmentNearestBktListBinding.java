/*
 * Declares the typed view fields and two bindable variables for the nearest-branches list layout:
 * an error view state and an observable loading flag. It also offers static inflate and bind
 * factories, all of which resolve to R.layout.fragment_nearest_bkt_list. The concrete subclass
 * fills the fields from the mapped view array and implements the setters; the getters here only
 * return the stored values.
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

public abstract class FragmentNearestBktListBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalCollectionView hcvDistanceRange;
    /**
     * Holds the included error layout's binding rather than a plain view; its root view is reached
     * through getRoot().
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorBranches;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final RecyclerView rvBranchesAndAtm;
    @NonNull
    public final SearchBarWithButtons searchBar;
    @NonNull
    public final MaterialTextView txtBranchAtmList;
    /**
     * Protected so the implementing subclass can store into it from its setter; it stays null
     * until a value is set.
     */
    @Bindable
    protected ErrorViewState mBranchesErrorViewState;
    @Bindable
    protected ObservableBoolean mBranchesLoadingState;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentNearestBktListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalCollectionView hcvDistanceRange, LayoutErrorLargeBinding layoutErrorBranches,
        LottieAnimationView nonBlockingProgress, RecyclerView rvBranchesAndAtm,
        SearchBarWithButtons searchBar, MaterialTextView txtBranchAtmList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hcvDistanceRange = hcvDistanceRange;
        this.layoutErrorBranches = layoutErrorBranches;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvBranchesAndAtm = rvBranchesAndAtm;
        this.searchBar = searchBar;
        this.txtBranchAtmList = txtBranchAtmList;
    }
    public abstract void setBranchesErrorViewState(@Nullable ErrorViewState branchesErrorViewState);
    @Nullable
    public ErrorViewState getBranchesErrorViewState() {
        return mBranchesErrorViewState;
    }
    public abstract void setBranchesLoadingState(@Nullable ObservableBoolean branchesLoadingState);
    @Nullable
    public ObservableBoolean getBranchesLoadingState() {
        return mBranchesLoadingState;
    }
    /**
     * Uses the default binding component and leaves the inflation to the four-argument overload.
     */
    @NonNull
    public static FragmentNearestBktListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed list layout and returns the binding created for it,
        // cast to this type.
        return (FragmentNearestBktListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_bkt_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNearestBktListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentNearestBktListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_bkt_list, null, false, component);
    }
    public static FragmentNearestBktListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearestBktListBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from the list layout, identified by its
        // layout id.
        return (FragmentNearestBktListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nearest_bkt_list);
    }
}
