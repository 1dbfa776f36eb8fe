/*
 * Wraps the fragment_allow_soft_otp layout with six typed final fields: three text views, a close
 * image and two app buttons. The constructor only stores what the concrete binding passes in.
 * Static inflate overloads create the layout through the library's inflateInternal with this
 * layout id, and bind recovers the binding for an existing root view. Where no component is
 * supplied, each overload substitutes DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the soft OTP access approval screen: close, the header, title and description texts
 * and the approve and reject buttons.
 */
public abstract class FragmentAllowSoftOtpBinding extends ViewDataBinding {
  /**
   * Approval action. Like every field here, it is set once and is final.
   */
  @NonNull
  public final AppButton btnApprove;

  /**
   * A plain ImageView used as the close control, not an AppButton.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters come in alphabetical field order, which differs from the order the views appear in
   * the layout. The concrete subclass must pass them in exactly this order.
   */
  protected FragmentAllowSoftOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnApprove, ImageView btnClose, AppButton btnReject, MaterialTextView tvDescription,
      MaterialTextView tvHeader, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnReject = btnReject;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the overload without a component.
   */
  @NonNull
  @Deprecated
  public static FragmentAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllowSoftOtpBinding>inflateInternal(inflater, R.layout.fragment_allow_soft_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is inflated without a parent and left unattached, so the caller must add it to the
    // hierarchy.
    return ViewDataBinding.<FragmentAllowSoftOtpBinding>inflateInternal(inflater, R.layout.fragment_allow_soft_otp, null, false, component);
  }

  public static FragmentAllowSoftOtpBinding bind(@NonNull View view) {
    // The view must be this layout's root. Otherwise the cast in the two-argument form fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowSoftOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_allow_soft_otp, or the cast fails.
    return (FragmentAllowSoftOtpBinding)bind(component, view, R.layout.fragment_allow_soft_otp);
  }
}
