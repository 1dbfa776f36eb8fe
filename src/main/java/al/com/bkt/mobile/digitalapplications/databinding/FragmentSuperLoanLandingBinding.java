/*
 * Binds the fragment_super_loan_landing layout and keeps final references to its barrier, apply
 * button, card, included error layout, banner, Lottie progress, read-more text and web view. It
 * also holds one ErrorViewState and one ObservableBoolean loading flag. The factory methods
 * resolve the layout through ViewDataBinding, using DataBindingUtil's default component unless one
 * is given. The setters are left abstract for a subclass to store values and trigger rebinding.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract; FragmentSuperLoanLandingBindingImpl supplies the setters and the rebinding logic.
 */
public abstract class FragmentSuperLoanLandingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final CardView cvBackground;

  /**
   * A nested binding for the included error layout, so its root view and its own ErrorViewState
   * are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorDescription;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final MaterialTextView tvReadMore;

  @NonNull
  public final WebView webView;

  /**
   * Both fields start null and are assigned only by the subclass setters; the getters return them
   * as stored.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Stores the views in parameter order after ViewDataBinding has registered the root and the
   * number of observed local fields.
   */
  protected FragmentSuperLoanLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnApply, CardView cvBackground,
      LayoutErrorSmallBinding errorDescription, ImageView ivBanner,
      LottieAnimationView nonBlockingProgress, MaterialTextView tvReadMore, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApply = btnApply;
    this.cvBackground = cvBackground;
    this.errorDescription = errorDescription;
    this.ivBanner = ivBanner;
    this.nonBlockingProgress = nonBlockingProgress;
    this.tvReadMore = tvReadMore;
    this.webView = webView;
  }

  /**
   * Binds an already inflated landing view using the default component, through the deprecated
   * overload.
   */
  public static FragmentSuperLoanLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuperLoanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Casts the binding that ViewDataBinding finds for this view and layout id; component is
   * forwarded unchanged.
   */
  @Deprecated
  public static FragmentSuperLoanLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuperLoanLandingBinding)bind(component, view, R.layout.fragment_super_loan_landing);
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSuperLoanLandingBinding)inflateInternal(inflater, R.layout.fragment_super_loan_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root view in a
   * hierarchy.
   */
  @NonNull
  public static FragmentSuperLoanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSuperLoanLandingBinding)inflateInternal(inflater, R.layout.fragment_super_loan_landing, null, false, component);
  }
}
