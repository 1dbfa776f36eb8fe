/*
 * Holds typed handles for the retry layout's two buttons and its illustration, and offers static
 * inflate and bind entry points for that layout. No view-model variable is declared, so subclasses
 * only supply the views. Each overload without a component forwards to its twin, passing
 * DataBindingUtil's default component, and the twins call ViewDataBinding's inflateInternal or
 * bind with the layout resource id.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDigitalOnboardingTryAgainEidBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnLeave;

    @NonNull
    public final AppButton btnRetry;

    @NonNull
    public final IllustrationView ivAnimation;

    /**
     * _localFieldCount is passed through unchanged. The views are stored in the order given, so a
     * subclass must pass them as leave, retry, animation.
     */
    protected FragmentDigitalOnboardingTryAgainEidBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton btnLeave, AppButton btnRetry, IllustrationView ivAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeave = btnLeave;
        this.btnRetry = btnRetry;
        this.ivAnimation = ivAnimation;
    }

    @NonNull
    public static FragmentDigitalOnboardingTryAgainEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingTryAgainEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDigitalOnboardingTryAgainEidBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_try_again_eid, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDigitalOnboardingTryAgainEidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingTryAgainEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached; the caller adds the view later.
        return ViewDataBinding.<FragmentDigitalOnboardingTryAgainEidBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_try_again_eid, null, false, component);
    }
    /**
     * Use this for a view already inflated from this layout.
     */
    public static FragmentDigitalOnboardingTryAgainEidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalOnboardingTryAgainEidBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's general binding result is cast to this type.
        return (FragmentDigitalOnboardingTryAgainEidBinding)bind(component, view, R.layout.fragment_digital_onboarding_try_again_eid);
    }
}
