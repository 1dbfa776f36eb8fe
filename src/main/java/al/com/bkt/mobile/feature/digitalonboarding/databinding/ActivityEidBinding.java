/*
 * Exposes the one view of the activity_eid layout that has an id, an AppButton, along with static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the one
 * taking a component. That overload passes R.layout.activity_eid to ViewDataBinding and casts the
 * result to this type.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEidBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnAccept;

    /**
     * The root view has no field here; only the button is passed up by the subclass.
     */
    protected ActivityEidBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton btnAccept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
    }

    @NonNull
    public static ActivityEidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eid, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned tree is not attached to
        // any view group.
        return (ActivityEidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eid, null, false, component);
    }

    public static ActivityEidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEidBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps this layout id to an ActivityEidBinding
        // subclass.
        return (ActivityEidBinding)ViewDataBinding.bind(component, view, R.layout.activity_eid);
    }
}
