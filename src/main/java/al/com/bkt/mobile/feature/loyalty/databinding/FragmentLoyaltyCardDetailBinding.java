/*
 * Declares the view references of the loyalty card detail layout and the static entry points that
 * either inflate that layout or attach to a view already inflated from it, returning the concrete
 * binding that the data binding library picks for the layout.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes only fixed views; there are no bindable variables.
 */
public abstract class FragmentLoyaltyCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDelete;

  @NonNull
  public final AppButton btnReturn;

  @NonNull
  public final ConstraintLayout clBarcode;

  @NonNull
  public final CardView cvBarcode;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialTextView tvBarcode;

  @NonNull
  public final MaterialTextView tvCardholder;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve; each view is
   * assigned once here and stays fixed afterwards.
   */
  protected FragmentLoyaltyCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnDelete, AppButton btnReturn, ConstraintLayout clBarcode, CardView cvBarcode,
      ImageView ivBarcode, ImageView ivInfo, View seperator, MaterialTextView tvBarcode,
      MaterialTextView tvCardholder, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnReturn = btnReturn;
    this.clBarcode = clBarcode;
    this.cvBarcode = cvBarcode;
    this.ivBarcode = ivBarcode;
    this.ivInfo = ivInfo;
    this.seperator = seperator;
    this.tvBarcode = tvBarcode;
    this.tvCardholder = tvCardholder;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentLoyaltyCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied and
    // the root is not attached.
    return ViewDataBinding.<FragmentLoyaltyCardDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_detail, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, its layout parameters are applied to the root; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyCardDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the implementation that matches this layout before the
    // cast.
    return (FragmentLoyaltyCardDetailBinding)bind(component, view, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_detail);
  }
}
