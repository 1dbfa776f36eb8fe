/*
 * Declares the binding type for the set-password layout. It has public fields for the next button,
 * the password and repeat-password text fields and the requirements list, plus a bindable
 * SetPasswordViewModel held in mVm. setVm is abstract, so the concrete subclass decides how a new
 * view model marks views for refresh. getVm simply returns mVm, which is null until a subclass
 * assigns it. Static factories inflate R.layout.fragment_digital_onboarding_password or bind an
 * existing view, and the non-deprecated overloads forward DataBindingUtil's default component.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.feature.digitalonboarding.ui.password.SetPasswordViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDigitalOnboardingPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField etPassword;
    @NonNull
    public final AppTextField etRepeatPassword;
    @NonNull
    public final RecyclerView rvRequirements;

    @Bindable
    protected SetPasswordViewModel mVm;

    protected FragmentDigitalOnboardingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppButton btnNext
            , AppTextField etPassword
            , AppTextField etRepeatPassword
            , RecyclerView rvRequirements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPassword = etPassword;
        this.etRepeatPassword = etRepeatPassword;
        this.rvRequirements = rvRequirements;
    }

    /**
     * getVm reads mVm directly, so it returns a new model only if the implementation assigns mVm.
     */
    public abstract void setVm(@Nullable SetPasswordViewModel vm);
    @Nullable
    public SetPasswordViewModel getVm(){
        return mVm;

    }

    @NonNull
    public static FragmentDigitalOnboardingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentDigitalOnboardingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentDigitalOnboardingPasswordBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_password, root, attachToRoot, component);
    }

    public static FragmentDigitalOnboardingPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentDigitalOnboardingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_digital_onboarding_password, since the
        // binding class is chosen by that layout id.
        return (FragmentDigitalOnboardingPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_digital_onboarding_password);
    }
    @NonNull
    public static FragmentDigitalOnboardingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static FragmentDigitalOnboardingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentDigitalOnboardingPasswordBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_password, null, false, component);
    }
}
