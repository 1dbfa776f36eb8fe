/*
 * Declares the loyalty card list layout's views and its two bindable variables, an error state and
 * an observable loading flag, along with static methods to inflate or bind the layout. The setters
 * are abstract, so the implementing class both stores the value and schedules the rebind. The
 * getters only return the stored fields.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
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
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLoyaltyCardListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding errorLoyaltyCards;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final MaterialTextView tvLoyaltyCards;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The observable object itself is kept, so the implementation can listen for its set() calls.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  protected FragmentLoyaltyCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding errorLoyaltyCards, LottieAnimationView nonBlockingProgress,
      RecyclerView rvCards, MaterialTextView tvLoyaltyCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLoyaltyCards = errorLoyaltyCards;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvCards = rvCards;
    this.tvLoyaltyCards = tvLoyaltyCards;
  }

  /**
   * May be null; the implementation stores the value and schedules a rebind.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    // Returns the last value passed to the setter, or null if none was set.
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentLoyaltyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<FragmentLoyaltyCardListBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_list, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardListBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching implementation before the cast.
    return (FragmentLoyaltyCardListBinding)bind(component, view, al.com.bkt.mobile.feature.loyalty.R.layout.fragment_loyalty_card_list);
  }
}
