/*
 * Declares the views of the super-loan application status layout, including an included large
 * error layout, plus two bindable variables: an ErrorViewState and an ObservableBoolean loading
 * flag. Their setters are abstract and are implemented by a concrete subclass; the getters only
 * return the protected fields. inflate and bind follow the same pattern as the other bindings.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated ones,
 * which call inflateInternal or bind with R.layout.fragment_super_loan_application_status.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentSuperLoanApplicationStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnPrimary;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final View divider;

  /**
   * A binding for the included error layout rather than a view. It arrives already mapped and
   * keeps its own state.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorApplicationDetail;

  @NonNull
  public final Group groupAllViews;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final KeyValueList kvlInfo;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Null until a value is stored; the getter below returns it unchanged.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Held as an ObservableBoolean, so once a binding registers it, later set() calls can notify
   * that binding without the variable being set again.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  protected FragmentSuperLoanApplicationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnPrimary, CardView cvInfo, View divider,
      LayoutErrorLargeBinding errorApplicationDetail, Group groupAllViews, ImageView ivApplication,
      KeyValueList kvlInfo, LottieAnimationView nonBlockingProgress,
      SwipeRefreshLayout swipeRefreshLayout, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.cvInfo = cvInfo;
    this.divider = divider;
    this.errorApplicationDetail = errorApplicationDetail;
    this.groupAllViews = groupAllViews;
    this.ivApplication = ivApplication;
    this.kvlInfo = kvlInfo;
    this.nonBlockingProgress = nonBlockingProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStatus = tvStatus;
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

  @NonNull
  public static FragmentSuperLoanApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuperLoanApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperLoanApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLoanApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_super_loan_application_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuperLoanApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLoanApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_super_loan_application_status, null, false, component);
  }

  public static FragmentSuperLoanApplicationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLoanApplicationStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_super_loan_application_status.
    return (FragmentSuperLoanApplicationStatusBinding)bind(component, view, R.layout.fragment_super_loan_application_status);
  }
}
