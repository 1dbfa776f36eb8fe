/*
 * Declares the abstract base of a binding for an email-editing layout. It exposes a next button
 * and an email text field as final public fields and holds a bindable ObservableField<Boolean>,
 * which a concrete subclass writes through setNexEnabled. Static inflate and bind methods create
 * or attach the binding for the edit-email layout resource; the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditProfileEmailBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and are declared non-null.
     */
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField etEmail;
    /**
     * Holds the field object itself rather than its current Boolean; getNexEnabled returns that
     * object, or null before it has been set.
     */
    @Bindable
    protected ObservableField<Boolean> mNexEnabled;

    protected FragmentEditProfileEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppButton btnNext, AppTextField etEmail) {
        // Views are stored in parameter order, so subclasses must pass the button first and the
        // text field second.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etEmail = etEmail;
    }

    /**
     * The implementation is expected to store the value in mNexEnabled and schedule a rebind.
     */
    public abstract void setNexEnabled(@Nullable ObservableField<Boolean> nexEnabled);

    @Nullable
    public ObservableField<Boolean> getNexEnabled() {
        return mNexEnabled;
    }

    @NonNull
    public static FragmentEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Inflates the edit-email layout into root, attaching the result only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentEditProfileEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_email, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_email, null, false, component);
    }
    public static FragmentEditProfileEmailBinding bind(@NonNull View view) {
        // Attaches to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditProfileEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the edit-email layout.
        return (FragmentEditProfileEmailBinding)bind(component, view, R.layout.fragment_edit_profile_email);
    }
}
