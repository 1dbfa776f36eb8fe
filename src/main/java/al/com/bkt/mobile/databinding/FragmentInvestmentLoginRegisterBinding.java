/*
 * View holder for the investment login and register layout, exposing nine views. These are a
 * barrier, a guideline, two background views, a back button, a tab view, a label, the root layout
 * and a ViewPager2. It carries no bindable variables. The static inflate and bind methods build it
 * from R.layout.fragment_investment_login_register or attach it to an existing view, with the
 * shorter overloads passing DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInvestmentLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bgTopCurved;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final GaussianTabView gaussianTabView;
    @NonNull
    public final Guideline guideline;
    /**
     * The layout's root ConstraintLayout, which the concrete binding fills from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View topBgContainer;
    /**
     * The label whose text the concrete binding sets from a localization key.
     */
    @NonNull
    public final MaterialTextView tvLabel;
    @NonNull
    public final ViewPager2 vpLogin;

    /**
     * Each view reference is stored once and never reassigned. The concrete binding passes views
     * in this parameter order, so adding a view means changing both classes.
     */
    protected FragmentInvestmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, View bgTopCurved, ImageView btnBack, GaussianTabView gaussianTabView,
            Guideline guideline, ConstraintLayout rootView, View topBgContainer, MaterialTextView tvLabel,
            ViewPager2 vpLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bgTopCurved = bgTopCurved;
        this.btnBack = btnBack;
        this.gaussianTabView = gaussianTabView;
        this.guideline = guideline;
        this.rootView = rootView;
        this.topBgContainer = topBgContainer;
        this.tvLabel = tvLabel;
        this.vpLogin = vpLogin;
    }

    @NonNull
    public static FragmentInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and attaches it to root only when attachToRoot is true; root may be
        // null.
        return ViewDataBinding.<FragmentInvestmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_investment_login_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned view.
        return ViewDataBinding.<FragmentInvestmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_investment_login_register, null, false, component);
    }

    public static FragmentInvestmentLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvestmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from fragment_investment_login_register.
        return (FragmentInvestmentLoginRegisterBinding)(FragmentInvestmentLoginRegisterBinding)bind(component, view, R.layout.fragment_investment_login_register);
    }
}
