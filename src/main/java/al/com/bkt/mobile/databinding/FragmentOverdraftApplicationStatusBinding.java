/*
 * Declares the binding for the overdraft application status layout: final references to its views
 * and included layouts, three bindable variables, and static factories. Subclasses supply the
 * three setters, while the getters here only return the stored fields. Every inflate overload and
 * bind(View) ends in ViewDataBinding's inflateInternal or bind for
 * fragment_overdraft_application_status. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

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

public abstract class FragmentOverdraftApplicationStatusBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final AppButton btnGoToConsent;

  @NonNull
  public final CardView cvInfo;

  /**
   * errorDetails, errorImage and layoutCustomerDecision hold bindings of included layouts, not
   * views. Their own views and variables are reached through them.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorDetails;

  @NonNull
  public final LayoutErrorMediumBinding errorImage;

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
  public final LayoutMyApplicationsCustomerDecisionBinding layoutCustomerDecision;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Held as ObservableBoolean rather than boolean, so that a later toggle of the same object can
   * update the button without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mCanGoToConsent;

  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * _localFieldCount goes to the superclass and fixes how many observed slots the concrete binding
   * may use. The view arguments are stored once in these final fields.
   */
  protected FragmentOverdraftApplicationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierImage, AppButton btnGoToConsent, CardView cvInfo,
      LayoutErrorLargeBinding errorDetails, LayoutErrorMediumBinding errorImage, Group group,
      LottieAnimationView imageNonBlockingProgress, ImageView ivApplication, ImageView ivStatus,
      KeyValueList kvlInfo, LayoutMyApplicationsCustomerDecisionBinding layoutCustomerDecision,
      LottieAnimationView nonBlockingProgress, View separator, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierImage = barrierImage;
    this.btnGoToConsent = btnGoToConsent;
    this.cvInfo = cvInfo;
    this.errorDetails = errorDetails;
    this.errorImage = errorImage;
    this.group = group;
    this.imageNonBlockingProgress = imageNonBlockingProgress;
    this.ivApplication = ivApplication;
    this.ivStatus = ivStatus;
    this.kvlInfo = kvlInfo;
    this.layoutCustomerDecision = layoutCustomerDecision;
    this.nonBlockingProgress = nonBlockingProgress;
    this.separator = separator;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete binding. The getter below only returns mCanGoToConsent, so it
   * reflects whatever that setter stores.
   */
  public abstract void setCanGoToConsent(@Nullable ObservableBoolean canGoToConsent);

  @Nullable
  public ObservableBoolean getCanGoToConsent() {
    return mCanGoToConsent;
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
  public static FragmentOverdraftApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; see the overload at 561.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverdraftApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdraftApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class by the
    // explicit type argument.
    return ViewDataBinding.<FragmentOverdraftApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOverdraftApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentOverdraftApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_status, null, false, component);
  }

  public static FragmentOverdraftApplicationStatusBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdraftApplicationStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view with the given component, checked against this
    // layout id, and casts the result to this type.
    return (FragmentOverdraftApplicationStatusBinding)bind(component, view, R.layout.fragment_overdraft_application_status);
  }
}
