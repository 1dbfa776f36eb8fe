/*
 * Declares the binding type for the wait-for-eID layout and how to get one. The inflate overloads
 * without a component supply DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call inflateInternal with fragment_digital_onboarding_waiting. bind wraps a
 * view already inflated from that layout. No views carry ids, so the type adds nothing beyond the
 * superclass but the layout id.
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

/**
 * Binding for the wait-for-eID screen, which has no bound views.
 */
public abstract class FragmentDigitalOnboardingWaitingBinding extends ViewDataBinding {
  protected FragmentDigitalOnboardingWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDigitalOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout parameters apply to the root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingWaitingBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root's layout attributes from the XML are dropped.
    return ViewDataBinding.<FragmentDigitalOnboardingWaitingBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_waiting, null, false, component);
  }

  public static FragmentDigitalOnboardingWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalOnboardingWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_digital_onboarding_waiting, or the cast fails.
    return (FragmentDigitalOnboardingWaitingBinding)bind(component, view, R.layout.fragment_digital_onboarding_waiting);
  }
}
