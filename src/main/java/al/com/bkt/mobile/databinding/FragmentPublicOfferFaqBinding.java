/*
 * Declares the FAQ layout binding, which holds an included medium error layout, a loading
 * animation and a RecyclerView. It provides static inflate and bind factories tied to
 * R.layout.fragment_public_offer_faq, and a subclass looks up the three pieces and hands them to
 * the constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPublicOfferFaqBinding extends ViewDataBinding {
  /**
   * This is the binding of the included error layout, not a view, so its root and fields are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorFaq;

  @NonNull
  public final LottieAnimationView loadingFaq;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Stores the included binding, the animation and the list in the order given, and passes
   * _localFieldCount to ViewDataBinding.
   */
  protected FragmentPublicOfferFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorMediumBinding layoutErrorFaq,
      LottieAnimationView loadingFaq, RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorFaq = layoutErrorFaq;
    this.loadingFaq = loadingFaq;
    this.rvFaq = rvFaq;
  }

  @NonNull
  public static FragmentPublicOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferFaqBinding>inflateInternal(inflater, R.layout.fragment_public_offer_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicOfferFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferFaqBinding>inflateInternal(inflater, R.layout.fragment_public_offer_faq, null, false, component);
  }

  public static FragmentPublicOfferFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout.
   */
  @Deprecated
  public static FragmentPublicOfferFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublicOfferFaqBinding)bind(component, view, R.layout.fragment_public_offer_faq);
  }
}
