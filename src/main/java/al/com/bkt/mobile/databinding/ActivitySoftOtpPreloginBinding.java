/*
 * Exposes the back button and fragment host of activity_soft_otp_prelogin as public final fields,
 * and offers static factories that either inflate that layout or attach to an already inflated
 * view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call inflateInternal or bind with
 * the layout id, and they return a subclass instance whose fields were filled through the
 * protected constructor. The one-argument inflate passes a null parent and attachToRoot false, so
 * the caller must place the returned root itself.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the pre-login soft OTP screen: a back button over the soft OTP fragment host.
 */
public abstract class ActivitySoftOtpPreloginBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The subclass passes views already cast from its binding array, so these fields are only as
   * correct as its slot mapping.
   */
  protected ActivitySoftOtpPreloginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySoftOtpPreloginBinding>inflateInternal(inflater, R.layout.activity_soft_otp_prelogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new root detached, and it has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySoftOtpPreloginBinding>inflateInternal(inflater, R.layout.activity_soft_otp_prelogin, null, false, component);
  }

  public static ActivitySoftOtpPreloginBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoftOtpPreloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_soft_otp_prelogin, or the cast fails.
    return (ActivitySoftOtpPreloginBinding)bind(component, view, R.layout.activity_soft_otp_prelogin);
  }
}
