/*
 * Declares the view fields and view-model slot for the customer-claim creation screen, plus the
 * static factories that inflate or bind that layout. A concrete subclass supplies setVm. The
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions, which all target R.layout.fragment_create_customer_claim.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCreateCustomerClaimBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSendMessage;

  @NonNull
  public final EditText etMessageDescription;

  @NonNull
  public final MaterialTextView requestDescription;

  @NonNull
  public final RadioButtonsGroupView requestTypeComplaint;

  /**
   * Holds the view model set through the subclass's setVm; getVm and the subclass click handler
   * read it.
   */
  @Bindable
  protected CustomerClaimsViewModel mVm;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observed-value
   * slots, and the subclass passes 0.
   */
  protected FragmentCreateCustomerClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnSendMessage, EditText etMessageDescription, MaterialTextView requestDescription,
      RadioButtonsGroupView requestTypeComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.etMessageDescription = etMessageDescription;
    this.requestDescription = requestDescription;
    this.requestTypeComplaint = requestTypeComplaint;
  }

  public abstract void setVm(@Nullable CustomerClaimsViewModel vm);

  @Nullable
  public CustomerClaimsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentCreateCustomerClaimBinding>inflateInternal(inflater, R.layout.fragment_create_customer_claim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentCreateCustomerClaimBinding>inflateInternal(inflater, R.layout.fragment_create_customer_claim, null, false, component);
  }

  public static FragmentCreateCustomerClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCustomerClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from this layout.
    return (FragmentCreateCustomerClaimBinding)bind(component, view, R.layout.fragment_create_customer_claim);
  }
}
