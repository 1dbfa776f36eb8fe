/*
 * Declares the typed view holder for the loan application details layout. Each view of that layout
 * is exposed as a final field, and two bindable variables are held: an ErrorViewState and an
 * ObservableBoolean loading flag. Callers get an instance through an inflate or bind method, which
 * use this layout resource and return the concrete subclass. They then set the two variables
 * through the abstract setters, whose implementations store the value and schedule a rebind. The
 * getters only read back what those setters stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

@SuppressWarnings("unchecked")
public abstract class FragmentDigitalLoanApplicationDetailsBinding extends ViewDataBinding {
  /**
   * Last value given to setErrorViewState, null until set; the subclass reads it each time it
   * refreshes the views.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Last flag given to setLoadingState; the subclass also listens to it, so a later change of its
   * value refreshes the views too.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final CardView cvInfo;

  /**
   * Binding of an included error layout rather than a plain view; its variables and rebinds are
   * driven from this binding.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorDetails;

  @NonNull
  public final Group group;

  @NonNull
  public final LottieAnimationView imageNonBlockingProgress;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final KeyValueList kvlInfo;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvPaymentPlan;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields used for change listeners.
   */
  protected FragmentDigitalLoanApplicationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierImage, CardView cvInfo,
      LayoutErrorLargeBinding errorDetails, Group group,
      LottieAnimationView imageNonBlockingProgress, ImageView ivApplication, ImageView ivStatus,
      KeyValueList kvlInfo, LottieAnimationView nonBlockingProgress, View separator,
      MaterialTextView tvPaymentPlan, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierImage = barrierImage;
    this.cvInfo = cvInfo;
    this.errorDetails = errorDetails;
    this.group = group;
    this.imageNonBlockingProgress = imageNonBlockingProgress;
    this.ivApplication = ivApplication;
    this.ivStatus = ivStatus;
    this.kvlInfo = kvlInfo;
    this.nonBlockingProgress = nonBlockingProgress;
    this.separator = separator;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the state and request a rebind; null is accepted.
   */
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
   * Inflates with the default binding component; with attachToRoot false the root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentDigitalLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanApplicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_application_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentDigitalLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanApplicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_application_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalLoanApplicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanApplicationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDigitalLoanApplicationDetailsBinding)bind(component, view, R.layout.fragment_digital_loan_application_details);
  }
}
