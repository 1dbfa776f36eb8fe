/*
 * Declares the typed view holder for the preferential rate information layout: seven view
 * references are fixed at construction, and static factories either inflate that layout or wrap a
 * view already inflated from it. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take one explicitly. Only
 * those explicit overloads reach the library's inflateInternal or bind, always with this layout's
 * resource id. The concrete subclass supplies the views and applies the localized text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so callers hold this type while the subclass decides how the fields are filled; it
 * declares no bindable variables, only view fields.
 */
public abstract class FragmentPreferentialRateInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnProceed;

  @NonNull
  public final AppButton btnRequest;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final MaterialTextView tvCurrentRateTitle;

  @NonNull
  public final MaterialTextView tvCurrentRateValue;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvPreferentialExchangeInfo;

  /**
   * The local field count goes to ViewDataBinding as the number of observable slots; the views are
   * stored as given, so callers must pass them in parameter order.
   */
  protected FragmentPreferentialRateInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnProceed, AppButton btnRequest,
      LottieAnimationView lottieAnimation, MaterialTextView tvCurrentRateTitle,
      MaterialTextView tvCurrentRateValue, MaterialTextView tvDescription,
      MaterialTextView tvPreferentialExchangeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.btnRequest = btnRequest;
    this.lottieAnimation = lottieAnimation;
    this.tvCurrentRateTitle = tvCurrentRateTitle;
    this.tvCurrentRateValue = tvCurrentRateValue;
    this.tvDescription = tvDescription;
    this.tvPreferentialExchangeInfo = tvPreferentialExchangeInfo;
  }

  @NonNull
  public static FragmentPreferentialRateInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: the default component stands in for the explicit argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferentialRateInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentPreferentialRateInformationBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_information, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPreferentialRateInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferentialRateInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Root supplies the layout parameters for the inflated view; attachToRoot decides whether the
    // view is also added to root right away.
    return ViewDataBinding.<FragmentPreferentialRateInformationBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_information, root, attachToRoot, bindingComponent);
  }

  public static FragmentPreferentialRateInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferentialRateInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from this layout; the cast is needed because the
    // library's bind returns the base ViewDataBinding type.
    return (FragmentPreferentialRateInformationBinding)bind(bindingComponent, view, R.layout.fragment_preferential_rate_information);
  }
}
