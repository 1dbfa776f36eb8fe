/*
 * Declares the binding type for the digital onboarding menu layout, exposing its one RecyclerView,
 * rvMenu. Its static factories either inflate R.layout.fragment_digital_onboarding_menu or bind to
 * a view that is already inflated. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind. The
 * instance returned is a concrete subclass such as FragmentDigitalOnboardingMenuBindingImpl.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDigitalOnboardingMenuBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMenu;

    /**
     * _localFieldCount is the number of observed-field slots; the menu implementation passes 0.
     */
    protected FragmentDigitalOnboardingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static FragmentDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static FragmentDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentDigitalOnboardingMenuBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_menu, root, attachToRoot, component);
    }

    public static FragmentDigitalOnboardingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentDigitalOnboardingMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_digital_onboarding_menu, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (FragmentDigitalOnboardingMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_digital_onboarding_menu);
    }
    @NonNull
    public static FragmentDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static FragmentDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentDigitalOnboardingMenuBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_menu, null, false, component);
    }
}
