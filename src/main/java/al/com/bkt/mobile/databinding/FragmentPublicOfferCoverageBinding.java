/*
 * Declares the binding for the offer coverage layout. It exposes that layout's one text view and
 * provides static inflate and bind factories, all of which resolve to
 * R.layout.fragment_public_offer_coverage, while a subclass looks up the view and passes it to the
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPublicOfferCoverageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCoverage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the text view is stored exactly as it
   * is given.
   */
  protected FragmentPublicOfferCoverageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvCoverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoverage = tvCoverage;
  }

  /**
   * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentPublicOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferCoverageBinding>inflateInternal(inflater, R.layout.fragment_public_offer_coverage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the caller must place the returned
   * root view itself.
   */
  @NonNull
  public static FragmentPublicOfferCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferCoverageBinding>inflateInternal(inflater, R.layout.fragment_public_offer_coverage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPublicOfferCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicOfferCoverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicOfferCoverageBinding)bind(component, view, R.layout.fragment_public_offer_coverage);
  }
}
