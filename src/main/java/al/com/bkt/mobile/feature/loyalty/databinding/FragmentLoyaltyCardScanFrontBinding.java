/*
 * Public type for the fragment_loyalty_card_scan_front layout, giving direct references to a
 * BarcodeView, a CardView and two MaterialTextViews. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding's helpers. A subclass passes the four views to the protected
 * constructor, which stores them in final fields.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.BarcodeView;

@SuppressWarnings("unused")
public abstract class FragmentLoyaltyCardScanFrontBinding extends ViewDataBinding {
  @NonNull
  public static FragmentLoyaltyCardScanFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component filled in; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyCardScanFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyCardScanFrontBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardScanFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardScanFrontBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_scan_front, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardScanFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent is used for the new view's layout parameters.
    return ViewDataBinding.<FragmentLoyaltyCardScanFrontBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_scan_front, null, false, component);
  }

  @Deprecated
  public static FragmentLoyaltyCardScanFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the helper returns the base binding type.
    return (FragmentLoyaltyCardScanFrontBinding)bind(component, view, R.layout.fragment_loyalty_card_scan_front);
  }

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final CardView cvScanner;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvStatus;

  protected FragmentLoyaltyCardScanFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarcodeView barcodeView, CardView cvScanner,
      MaterialTextView tvDescription, MaterialTextView tvStatus) {
    // Each field is assigned once here and keeps that view for the binding's lifetime; the
    // annotations mark them as not null.
    super( _bindingComponent,  _root,  _localFieldCount);
    this.barcodeView = barcodeView;
    this.cvScanner = cvScanner;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }
}
