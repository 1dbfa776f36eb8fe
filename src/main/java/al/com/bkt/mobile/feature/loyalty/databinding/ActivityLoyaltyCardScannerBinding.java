/*
 * Binds the activity_loyalty_card_scanner layout to a typed object that exposes its fragment
 * container and navigation toolbar as final fields. The public inflate and bind overloads take no
 * component. Each fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload, which passes this layout's id to ViewDataBinding so that the concrete subclass is
 * built. Callers get an instance only through these static methods, not through the protected
 * constructor.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoyaltyCardScannerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected ActivityLoyaltyCardScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoyaltyCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoyaltyCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoyaltyCardScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyCardScannerBinding>inflateInternal(inflater, R.layout.activity_loyalty_card_scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityLoyaltyCardScannerBinding>inflateInternal(inflater, R.layout.activity_loyalty_card_scanner, null, false, component);
  }

  @Deprecated
  public static ActivityLoyaltyCardScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout; a binding of any
    // other type makes the cast throw ClassCastException.
    return (ActivityLoyaltyCardScannerBinding)bind(component, view, R.layout.activity_loyalty_card_scanner);
  }
}
