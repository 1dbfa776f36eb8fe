/*
 * Abstract data-binding base for the pension offers list screen. It holds the layout's views,
 * including the binding of an included error layout, plus two bindable variables for error and
 * loading state. The static inflate and bind factories route through
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding on R.layout.fragment_pension_offers.
 * The setters for both variables are left to a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPensionOffersBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFilter;

  /**
   * A child binding for the included error layout rather than a View, so that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorView;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchBarWithButtons searchBar;

  /**
   * Error state variable. It is null until a subclass stores one, and getErrorViewState returns it
   * as stored.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Held as an ObservableBoolean, so its value can change in place after it is set, without the
   * setter being called again. getLoadingState returns the instance itself, not its current value.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Views arrive already looked up by the subclass. errorView is the included layout's binding,
   * not a view.
   */
  protected FragmentPensionOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFilter, LayoutErrorLargeBinding errorView,
      LottieAnimationView nonBlockingProgress, RecyclerView rvFilters, RecyclerView rvOffers,
      NestedScrollView scrollView, SearchBarWithButtons searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFilter = barrierFilter;
    this.errorView = errorView;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvFilters = rvFilters;
    this.rvOffers = rvOffers;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
  }

  /**
   * The subclass implements how a new error state is stored and applied.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * The subclass implements this. The annotation allows null.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentPensionOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentPensionOffersBinding>inflateInternal(inflater, R.layout.fragment_pension_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPensionOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the inflated root.
    return ViewDataBinding.<FragmentPensionOffersBinding>inflateInternal(inflater, R.layout.fragment_pension_offers, null, false, component);
  }

  public static FragmentPensionOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensionOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from R.layout.fragment_pension_offers instead of inflating a
    // new one.
    return (FragmentPensionOffersBinding)bind(component, view, R.layout.fragment_pension_offers);
  }
}
