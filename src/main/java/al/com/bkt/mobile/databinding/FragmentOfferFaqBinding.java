/*
 * Typed handle for the offer FAQ layout, exposing the included medium error layout binding, a
 * Lottie loading animation and the FAQ list as fields. It holds two bindable variables, an error
 * view state and an ObservableBoolean loading state, with abstract setters for a subclass to
 * apply. The static inflate and bind methods create or attach instances for
 * R.layout.fragment_offer_faq via ViewDataBinding, supplying the default component where none is
 * passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentOfferFaqBinding extends ViewDataBinding {
  /**
   * This is the binding of the included medium error layout, so that layout's variables can be set
   * through this field.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorFaq;

  @NonNull
  public final LottieAnimationView loadingFaq;

  @NonNull
  public final RecyclerView rvFaq;

  @Bindable
  protected ErrorViewState mFaqErrorViewState;

  /**
   * An ObservableBoolean rather than a plain flag, so a subclass can observe it and rebind when
   * its value flips.
   */
  @Bindable
  protected ObservableBoolean mFaqLoadingState;

  protected FragmentOfferFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorMediumBinding layoutErrorFaq, LottieAnimationView loadingFaq,
      RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorFaq = layoutErrorFaq;
    this.loadingFaq = loadingFaq;
    this.rvFaq = rvFaq;
  }

  public abstract void setFaqErrorViewState(@Nullable ErrorViewState faqErrorViewState);

  @Nullable
  public ErrorViewState getFaqErrorViewState() {
    return mFaqErrorViewState;
  }

  /**
   * Null is accepted; the getter below returns whatever was last set.
   */
  public abstract void setFaqLoadingState(@Nullable ObservableBoolean faqLoadingState);

  @Nullable
  public ObservableBoolean getFaqLoadingState() {
    return mFaqLoadingState;
  }

  @NonNull
  public static FragmentOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentOfferFaqBinding>inflateInternal(inflater, R.layout.fragment_offer_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentOfferFaqBinding>inflateInternal(inflater, R.layout.fragment_offer_faq, null, false, component);
  }

  public static FragmentOfferFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the FAQ layout for this cast to hold.
    return (FragmentOfferFaqBinding)bind(component, view, R.layout.fragment_offer_faq);
  }
}
