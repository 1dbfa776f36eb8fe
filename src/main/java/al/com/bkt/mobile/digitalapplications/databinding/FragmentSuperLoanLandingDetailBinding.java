/*
 * Holds the views of the fragment_super_loan_landing_detail layout: five public final fields give
 * direct access to the banner, the curved background, the tab view, the apply button and the
 * pager. Every static factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that one layout resource. The shorter overloads only fill in DataBindingUtil's default component
 * before delegating. The class is abstract, so a subclass finds the views and hands them to the
 * protected constructor.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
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

public abstract class FragmentSuperLoanLandingDetailBinding extends ViewDataBinding {
    @NonNull
    public final View bgTopCurved;
    @NonNull
    public final AppButton btnApplyNow;
    @NonNull
    public final GaussianTabView gaussianTabView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ViewPager2 vpOverdraftApplication;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it goes to
     * ViewDataBinding unchanged, and the views are stored exactly as passed.
     */
    protected FragmentSuperLoanLandingDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bgTopCurved, AppButton btnApplyNow,
            GaussianTabView gaussianTabView, ImageView ivBanner, ViewPager2 vpOverdraftApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopCurved = bgTopCurved;
        this.btnApplyNow = btnApplyNow;
        this.gaussianTabView = gaussianTabView;
        this.ivBanner = ivBanner;
        this.vpOverdraftApplication = vpOverdraftApplication;
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentSuperLoanLandingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanLandingDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperLoanLandingDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the data binding mapper producing a subclass of this type for the
        // fragment_super_loan_landing_detail layout id.
        return (FragmentSuperLoanLandingDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_super_loan_landing_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSuperLoanLandingDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_landing_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached to nothing and no
        // parent layout params are applied.
        return (FragmentSuperLoanLandingDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_landing_detail, null, false, component);
    }
}
