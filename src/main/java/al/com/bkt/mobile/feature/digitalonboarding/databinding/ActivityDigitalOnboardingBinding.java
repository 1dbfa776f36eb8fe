/*
 * Exposes typed, non-null references to three views of the activity_digital_onboarding layout: a
 * ConstraintLayout root, a FragmentContainerView and a CustomizedNavigationBar. Static factories
 * produce an instance either by inflating that layout or by wrapping a view tree already inflated
 * from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the ones taking a component, which pass the layout id to ViewDataBinding. The object returned
 * is a subclass that sets the three fields through the protected constructor.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityDigitalOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CustomizedNavigationBar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected ActivityDigitalOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, so with attachToRoot false the tree is
        // returned detached and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the library maps R.layout.activity_digital_onboarding to this
        // type; otherwise it throws ClassCastException.
        return (ActivityDigitalOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_onboarding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDigitalOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_onboarding, null, false, component);
    }

    public static ActivityDigitalOnboardingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_digital_onboarding instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigitalOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDigitalOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_onboarding);
    }
}
