/*
 * Exposes three views of the fragment_self_employment_registration_failed layout as public final
 * fields, and offers static factories that either inflate that layout or wrap a root view that was
 * already inflated. Each inflate overload that takes no component uses the default binding
 * component and forwards to an overload that calls ViewDataBinding.inflateInternal with this
 * layout id. bind(View) forwards the same way to the bind overload that takes a component. A
 * concrete subclass finds the views and passes them up through the protected constructor, so
 * callers can read the fields but never reassign them.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the failed self-employment registration screen: the support and location shortcuts
 * and the go-back button.
 */
public abstract class FragmentSelfEmploymentRegistrationFailedBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnGoBack;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSupport;

  /**
   * The subclass passes the views in this order: button, location image, support image. The two
   * ImageView parameters share a type, so swapping them would still compile but would bind each
   * field to the other image.
   */
  protected FragmentSelfEmploymentRegistrationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnGoBack, ImageView imgLocation, ImageView imgSupport) {
    // Stores the binding component and root in the parent, and tells it how many observable local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.imgLocation = imgLocation;
    this.imgSupport = imgSupport;
  }

  @NonNull
  public static FragmentSelfEmploymentRegistrationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the parent only supplies layout
    // parameters, and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfEmploymentRegistrationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding subclass that matches its layout
    // id.
    return ViewDataBinding.<FragmentSelfEmploymentRegistrationFailedBinding>inflateInternal(inflater, R.layout.fragment_self_employment_registration_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfEmploymentRegistrationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root has no parent layout parameters and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfEmploymentRegistrationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the single-argument inflate: the view is never attached.
    return ViewDataBinding.<FragmentSelfEmploymentRegistrationFailedBinding>inflateInternal(inflater, R.layout.fragment_self_employment_registration_failed, null, false, component);
  }

  public static FragmentSelfEmploymentRegistrationFailedBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfEmploymentRegistrationFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_self_employment_registration_failed, or the cast fails.
    return (FragmentSelfEmploymentRegistrationFailedBinding)bind(component, view, R.layout.fragment_self_employment_registration_failed);
  }
}
