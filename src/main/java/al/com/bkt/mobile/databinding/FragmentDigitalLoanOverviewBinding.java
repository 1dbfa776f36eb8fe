/*
 * Holds typed references to the views of the digital loan overview layout and one bindable
 * ErrorViewState. Those views are an apply button, a card background, a frame container, an
 * included medium error layout, an image, a helper view and a WebView.
 * FragmentDigitalLoanOverviewBindingImpl implements setErrorViewState and uses the state to feed
 * the included error layout and to show or hide the WebView. The static inflate and bind factories
 * resolve R.layout.fragment_digital_loan_overview.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDigitalLoanOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Holds the binding of the included error layout rather than a View; the Impl registers it as a
   * contained binding, so its changes reach this binding and it shares this binding's lifecycle
   * owner.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorView;

  @NonNull
  public final ImageView viewCard;

  @NonNull
  public final View viewHelper;

  /**
   * Visible only while the error state is null or reports no error, as worked out in the Impl's
   * executeBindings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setErrorViewState runs; the Impl treats null as no error.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The Impl passes these in after casting them out of its slot array.
   */
  protected FragmentDigitalLoanOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApply, CardView cvBackground, FrameLayout frameContainer,
      LayoutErrorMediumBinding layoutErrorView, ImageView viewCard, View viewHelper,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cvBackground = cvBackground;
    this.frameContainer = frameContainer;
    this.layoutErrorView = layoutErrorView;
    this.viewCard = viewCard;
    this.viewHelper = viewHelper;
    this.webView = webView;
  }

  /**
   * Implemented to store the state, set dirty bit 1 and request a rebind.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Goes through the two-argument overload with the default component, so the view is inflated
   * with no parent.
   */
  @NonNull
  public static FragmentDigitalLoanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentDigitalLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate fragment_digital_loan_overview through inflateInternal and
    // type the result through the type argument.
    return ViewDataBinding.<FragmentDigitalLoanOverviewBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanOverviewBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_overview, null, false, component);
  }

  /**
   * Wraps an already inflated overview view instead of inflating a new one.
   */
  public static FragmentDigitalLoanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDigitalLoanOverviewBinding)bind(component, view, R.layout.fragment_digital_loan_overview);
  }
}
