/*
 * Holds typed references to the Visa Plus landing layout's two buttons, card background, banner
 * image and three text views, and offers static methods that inflate that layout or bind a view
 * already inflated from it. It declares no variables or setters; the constructor only stores the
 * views it receives, and the layout id ties every factory to fragment_visa_plus_landing.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentVisaPlusLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final AppButton btnNewTransfer;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MaterialTextView tvText1;

  @NonNull
  public final MaterialTextView tvText2;

  @NonNull
  public final MaterialTextView tvText3;

  /**
   * Fields are final and set only here, so each reference stays tied to this one inflated
   * hierarchy.
   */
  protected FragmentVisaPlusLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApply, AppButton btnNewTransfer, CardView cvBackground,
      ImageView ivBanner, MaterialTextView tvText1, MaterialTextView tvText2,
      MaterialTextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnNewTransfer = btnNewTransfer;
    this.cvBackground = cvBackground;
    this.ivBanner = ivBanner;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @NonNull
  public static FragmentVisaPlusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisaPlusLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.fragment_visa_plus_landing; with
    // attachToRoot true the view is added to root at once.
    return (FragmentVisaPlusLandingBinding)ViewDataBinding.<FragmentVisaPlusLandingBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusLandingBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visa_plus_landing instead of inflating a new one.
   */
  public static FragmentVisaPlusLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaPlusLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder pick the binding class that matches this view.
    return (FragmentVisaPlusLandingBinding)bind(component, view, R.layout.fragment_visa_plus_landing);
  }
}
