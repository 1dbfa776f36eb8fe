/*
 * Entry points for getting a binding of the fragment_loyalty_card_scan_back layout, which exposes
 * no child views and no variables. The three short overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads. Those pass this layout's id to ViewDataBinding's
 * inflation and binding helpers.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentLoyaltyCardScanBackBinding extends ViewDataBinding {
  @NonNull
  public static FragmentLoyaltyCardScanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyCardScanBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyCardScanBackBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardScanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardScanBackBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_scan_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardScanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching means no parent is used for the new view's layout
    // parameters.
    return ViewDataBinding.<FragmentLoyaltyCardScanBackBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_scan_back, null, false, component);
  }

  @Deprecated
  public static FragmentLoyaltyCardScanBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's return type is the base binding, hence the cast.
    return (FragmentLoyaltyCardScanBackBinding)bind(component, view, R.layout.fragment_loyalty_card_scan_back);
  }

  protected FragmentLoyaltyCardScanBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super( _bindingComponent,  _root,  _localFieldCount);
  }
}
