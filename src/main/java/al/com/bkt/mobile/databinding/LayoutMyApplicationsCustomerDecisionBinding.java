/*
 * Gives typed access to a customer decision layout: two AppButton fields, a MaterialTextView and
 * one bindable String message whose setter is left to a subclass. Every static inflate and bind
 * overload resolves to R.layout.layout_my_applications_customer_decision, using DataBindingUtil's
 * default component unless one is passed in.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutMyApplicationsCustomerDecisionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApprove;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final MaterialTextView tvDecision;

  /**
   * Last value given to setMessage; it stays null until a message is set.
   */
  @Bindable
  protected String mMessage;

  protected LayoutMyApplicationsCustomerDecisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApprove, AppButton btnReject,
      MaterialTextView tvDecision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.tvDecision = tvDecision;
  }

  /**
   * The subclass decides how the message reaches the views; getMessage only returns the stored
   * field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Inflates with an optional parent; with attachToRoot false the parent only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static LayoutMyApplicationsCustomerDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied.
   */
  @NonNull
  public static LayoutMyApplicationsCustomerDecisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyApplicationsCustomerDecisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyApplicationsCustomerDecisionBinding>inflateInternal(inflater, R.layout.layout_my_applications_customer_decision, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyApplicationsCustomerDecisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyApplicationsCustomerDecisionBinding>inflateInternal(inflater, R.layout.layout_my_applications_customer_decision, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutMyApplicationsCustomerDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyApplicationsCustomerDecisionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMyApplicationsCustomerDecisionBinding)bind(component, view, R.layout.layout_my_applications_customer_decision);
  }
}
