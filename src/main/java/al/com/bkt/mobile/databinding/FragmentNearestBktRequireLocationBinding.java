/*
 * Holds typed references to the eight views of the require-location layout, plus static factories
 * that inflate or bind R.layout.fragment_nearest_bkt_require_location. It declares no bindable
 * variables, so a subclass only needs to supply the views through the constructor and has no
 * values to bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNearestBktRequireLocationBinding extends ViewDataBinding {
    @NonNull
    public final View bgTopCurved;
    @NonNull
    public final AppButton btnAllowLocation;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LottieAnimationView imgBranchesAndAtm;
    @NonNull
    public final View topBgContainer;
    @NonNull
    public final MaterialTextView tvTitle;
    @NonNull
    public final MaterialTextView txtAllowAccesss;
    @NonNull
    public final MaterialTextView txtAtmAndBranches;

    /**
     * Stores the eight views as given, while the base class receives only the component, the root
     * and the observable slot count.
     */
    protected FragmentNearestBktRequireLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgTopCurved, AppButton btnAllowLocation, ImageView btnBack,
        LottieAnimationView imgBranchesAndAtm, View topBgContainer,
        MaterialTextView tvTitle, MaterialTextView txtAllowAccesss,
        MaterialTextView txtAtmAndBranches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopCurved = bgTopCurved;
        this.btnAllowLocation = btnAllowLocation;
        this.btnBack = btnBack;
        this.imgBranchesAndAtm = imgBranchesAndAtm;
        this.topBgContainer = topBgContainer;
        this.tvTitle = tvTitle;
        this.txtAllowAccesss = txtAllowAccesss;
        this.txtAtmAndBranches = txtAtmAndBranches;
    }
    @NonNull
    public static FragmentNearestBktRequireLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Shorthand that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktRequireLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed require-location layout into the given parent; attachToRoot decides
        // whether the root view is added to it.
        return (FragmentNearestBktRequireLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_bkt_require_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNearestBktRequireLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktRequireLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller places the returned root view.
        return (FragmentNearestBktRequireLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_bkt_require_location, null, false, component);
    }
    public static FragmentNearestBktRequireLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearestBktRequireLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout, identified by its layout id.
        return (FragmentNearestBktRequireLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nearest_bkt_require_location);
    }
}
