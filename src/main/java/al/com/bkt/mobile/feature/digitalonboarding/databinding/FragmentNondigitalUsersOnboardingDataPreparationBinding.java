/*
 * Declares the binding type for the non-digital users' data preparation layout, exposing the retry
 * button and the waiting illustration. The subclass finds both views and passes them to the
 * constructor, which keeps them in final fields. The inflate overloads end in inflateInternal with
 * the layout id, filling in DataBindingUtil's default component when none is given. bind wraps a
 * view already inflated from the same layout.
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

/**
 * Binding for the data preparation screen of non-digital users: the waiting illustration with its
 * texts and the retry button.
 */
public abstract class FragmentNondigitalUsersOnboardingDataPreparationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRetry;

  @NonNull
  public final IllustrationView ivWaiting;

  protected FragmentNondigitalUsersOnboardingDataPreparationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnRetry, IllustrationView ivWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivWaiting = ivWaiting;
  }

  @NonNull
  public static FragmentNondigitalUsersOnboardingDataPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNondigitalUsersOnboardingDataPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, and the returned binding still
    // refers to the inflated root.
    return ViewDataBinding.<FragmentNondigitalUsersOnboardingDataPreparationBinding>inflateInternal(inflater, R.layout.fragment_nondigital_users_onboarding_data_preparation_, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNondigitalUsersOnboardingDataPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNondigitalUsersOnboardingDataPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes from the XML are not applied.
    return ViewDataBinding.<FragmentNondigitalUsersOnboardingDataPreparationBinding>inflateInternal(inflater, R.layout.fragment_nondigital_users_onboarding_data_preparation_, null, false, component);
  }

  public static FragmentNondigitalUsersOnboardingDataPreparationBinding bind(@NonNull View view) {
    // Unlike inflate, bind expects a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNondigitalUsersOnboardingDataPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nondigital_users_onboarding_data_preparation_, or the cast fails.
    return (FragmentNondigitalUsersOnboardingDataPreparationBinding)bind(component, view, R.layout.fragment_nondigital_users_onboarding_data_preparation_);
  }
}
