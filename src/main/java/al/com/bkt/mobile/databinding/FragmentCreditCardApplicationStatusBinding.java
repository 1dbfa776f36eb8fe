/*
 * Abstract data-binding class for the credit card application status screen. It holds final
 * references to the layout's named views, the two included layout bindings and the bound view
 * model. The static inflate methods create it from the layout resource, and bind attaches it to a
 * view that is already inflated. Both routes go through ViewDataBinding, which builds the concrete
 * subclass that implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentCreditCardApplicationStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final KeyValueList kvInfoList;

  /**
   * Binding of an included layout rather than a plain view, so its own values, such as the
   * decision message, are set through this object.
   */
  @NonNull
  public final LayoutMyApplicationsCustomerDecisionBinding layoutCustomerDecision;

  @NonNull
  public final LayoutErrorLargeBinding layoutError;

  @NonNull
  public final MaterialTextView tvCaseStatus;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  /**
   * Read through getVm and assigned by the subclass's setVm, which also schedules the rebind.
   */
  @Bindable
  protected CreditCardApplicationStatusViewModel mVm;

  protected FragmentCreditCardApplicationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard, ImageView ivInfoIcon, KeyValueList kvInfoList,
      LayoutMyApplicationsCustomerDecisionBinding layoutCustomerDecision,
      LayoutErrorLargeBinding layoutError, MaterialTextView tvCaseStatus,
      MaterialTextView tvStatusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivInfoIcon = ivInfoIcon;
    this.kvInfoList = kvInfoList;
    this.layoutCustomerDecision = layoutCustomerDecision;
    this.layoutError = layoutError;
    this.tvCaseStatus = tvCaseStatus;
    this.tvStatusMessage = tvStatusMessage;
  }

  /**
   * Abstract so that the implementation can mark dirty bits and request a rebind besides storing
   * the value.
   */
  public abstract void setVm(@Nullable CreditCardApplicationStatusViewModel vm);

  @Nullable
  public CreditCardApplicationStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreditCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationStatusBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_status, null, false, component);
  }

  public static FragmentCreditCardApplicationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardApplicationStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes view is the
    // root of this same layout.
    return (FragmentCreditCardApplicationStatusBinding)bind(component, view, R.layout.fragment_credit_card_application_status);
  }
}
