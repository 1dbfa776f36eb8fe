/*
 * Declares the landing detail screen binding, which holds references to a banner, a tab view, a
 * curved background, a view pager, a title and an apply button, and has no bindable variables. The
 * subclass constructor supplies every reference. The static inflate and bind methods create or
 * attach the binding for the fragment_overdraft_application_landing_detail layout. Overloads
 * without a component delegate with DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOverdraftApplicationLandingDetailBinding extends ViewDataBinding {


    /**
     * Stores each view reference passed in. _localFieldCount is passed to the base class, which
     * uses it to size its observable slots.
     */
    protected FragmentOverdraftApplicationLandingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgTopCurved, AppButton btnApplyNow, GaussianTabView gaussianTabView, ImageView ivBanner, MaterialTextView tvCenterTitle, ViewPager2 vpOverdraftApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopCurved = bgTopCurved;
        this.btnApplyNow = btnApplyNow;
        this.gaussianTabView = gaussianTabView;
        this.ivBanner = ivBanner;
        this.tvCenterTitle = tvCenterTitle;
        this.vpOverdraftApplication = vpOverdraftApplication;
    }

    @NonNull
    public final android.view.View bgTopCurved;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyNow;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.GaussianTabView gaussianTabView;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCenterTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpOverdraftApplication;

    @NonNull
    public static FragmentOverdraftApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOverdraftApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding created for it.
        return ViewDataBinding.<FragmentOverdraftApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOverdraftApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOverdraftApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is returned unattached.
        return ViewDataBinding.<FragmentOverdraftApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing_detail, null, false, component);
    }

    public static FragmentOverdraftApplicationLandingDetailBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverdraftApplicationLandingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result to this binding type.
        return (FragmentOverdraftApplicationLandingDetailBinding) bind(component, view, R.layout.fragment_overdraft_application_landing_detail);
    }
}
