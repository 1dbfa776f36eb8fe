/*
 * Declares the binding type for the customer-requested retry-eID layout and the ways to get one.
 * The inflate overloads without a component fill in DataBindingUtil's default component and pass
 * on to the deprecated ones, which call inflateInternal with the layout id. The bind pair does the
 * same for a view that is already inflated. The subclass passes the retry button in through the
 * constructor.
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

/**
 * Binding for the retry-eID screen reached on the customer's request, with its retry button.
 */
public abstract class FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRetry;

  protected FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
  }

  @NonNull
  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the root view is
    // left unattached.
    return ViewDataBinding.<FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout attributes on the XML root are not applied.
    return ViewDataBinding.<FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request, null, false, component);
  }

  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_digital_onboarding_try_again_eid_by_customer_request, or the cast fails.
    return (FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding)bind(component, view, R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request);
  }
}
