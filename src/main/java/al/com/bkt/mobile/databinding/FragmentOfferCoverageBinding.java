/*
 * Typed handle for the offer coverage layout, holding a single text view field and one bindable
 * string, coverage. The setter for coverage is left abstract for a subclass that renders it.
 * Instances come from the static inflate or bind methods, each resolving
 * R.layout.fragment_offer_coverage through ViewDataBinding. The overloads that take no component
 * fill in the default one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOfferCoverageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCoverage;

  /**
   * Holds the last value passed to setCoverage; getCoverage returns it unchanged, including null.
   */
  @Bindable
  protected String mCoverage;

  protected FragmentOfferCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvCoverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoverage = tvCoverage;
  }

  public abstract void setCoverage(@Nullable String coverage);

  @Nullable
  public String getCoverage() {
    return mCoverage;
  }

  @NonNull
  public static FragmentOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<FragmentOfferCoverageBinding>inflateInternal(inflater, R.layout.fragment_offer_coverage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentOfferCoverageBinding>inflateInternal(inflater, R.layout.fragment_offer_coverage, null, false, component);
  }

  public static FragmentOfferCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferCoverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_offer_coverage layout for this cast to succeed.
    return (FragmentOfferCoverageBinding)bind(component, view, R.layout.fragment_offer_coverage);
  }
}
