/*
 * Inflates the fragment_smart_fnp layout, or wraps a root view that was already inflated, through
 * static factories. The binding carries no view fields and no variables, so callers use it mainly
 * to reach the root view. The overloads that take no component fill in the default binding
 * component and forward to the ones that call ViewDataBinding.inflateInternal or the
 * component-taking bind.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Smart FNP login screen, which has no bound views.
 */
public abstract class FragmentSmartFnpBinding extends ViewDataBinding {
  /**
   * Sets up only the parent's bookkeeping. The subclass passes zero local fields.
   */
  protected FragmentSmartFnpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSmartFnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout parameters, and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartFnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding subclass registered for this
    // layout id.
    return ViewDataBinding.<FragmentSmartFnpBinding>inflateInternal(inflater, R.layout.fragment_smart_fnp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartFnpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartFnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSmartFnpBinding>inflateInternal(inflater, R.layout.fragment_smart_fnp, null, false, component);
  }

  public static FragmentSmartFnpBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartFnpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_fnp, or the cast fails.
    return (FragmentSmartFnpBinding)bind(component, view, R.layout.fragment_smart_fnp);
  }
}
