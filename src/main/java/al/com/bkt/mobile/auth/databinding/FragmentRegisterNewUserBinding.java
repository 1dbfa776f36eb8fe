/*
 * Declares the register-new-user layout's binding: it exposes the options list and top info text,
 * holds a bindable FlowMode, and offers static factories. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads inflate or bind R.layout.fragment_register_new_user through ViewDataBinding. The
 * concrete subclass supplies setFlow and the logic that turns the flow into text.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.FlowMode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRegisterNewUserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final MaterialTextView tvTopInfo;
    /**
     * The subclass reads this when binding to pick the header text; null is allowed and is treated
     * as the non-registration case.
     */
    @Bindable
    protected FlowMode mFlow;

    protected FragmentRegisterNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvOptions
            , MaterialTextView tvTopInfo
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
        this.tvTopInfo = tvTopInfo;
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is currently set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterNewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FlowMode getFlow() {
        // Returns null until setFlow is called.
        return mFlow;
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot carry the same meaning they have for LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_new_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_new_user, null, false, component);
    }

    @Deprecated
    public static FragmentRegisterNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from this layout.
        return (FragmentRegisterNewUserBinding) bind(component, view, R.layout.fragment_register_new_user);
    }

    /**
     * Implementations store the value and schedule a rebind so the header text follows the new
     * flow.
     */
    public abstract void setFlow(@Nullable FlowMode flow);
}
