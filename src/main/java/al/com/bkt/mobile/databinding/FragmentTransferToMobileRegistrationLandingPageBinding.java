/*
 * Typed handle for the registration landing page layout. It exposes public final fields for the
 * register button, the three titled action buttons, the illustration, the button container and the
 * description text. Static factories either inflate the layout or attach to an existing view.
 * Every factory path ends in the library's inflateInternal or bind with this layout id, which pick
 * the concrete subclass. The shorter overloads fill in DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferToMobileRegistrationLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnRegister;

  @NonNull
  public final ButtonsWithTitle btnReceieveMoney;

  @NonNull
  public final ButtonsWithTitle btnSendMoney;

  @NonNull
  public final ButtonsWithTitle btnSplitBill;

  @NonNull
  public final IllustrationView ivSuccess;

  @NonNull
  public final LinearLayout llActionButtonContainer;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable slots the subclass may register.
   */
  protected FragmentTransferToMobileRegistrationLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnRegister, ButtonsWithTitle btnReceieveMoney,
      ButtonsWithTitle btnSendMoney, ButtonsWithTitle btnSplitBill, IllustrationView ivSuccess,
      LinearLayout llActionButtonContainer, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnRegister = appBtnRegister;
    this.btnReceieveMoney = btnReceieveMoney;
    this.btnSendMoney = btnSendMoney;
    this.btnSplitBill = btnSplitBill;
    this.ivSuccess = ivSuccess;
    this.llActionButtonContainer = llActionButtonContainer;
    this.txtDescription = txtDescription;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentTransferToMobileRegistrationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component. The overloads without it forward here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentTransferToMobileRegistrationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransferToMobileRegistrationLandingPageBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_registration_landing_page, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. root also supplies layout
   * params for the tree's top view.
   */
  @NonNull
  public static FragmentTransferToMobileRegistrationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileRegistrationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransferToMobileRegistrationLandingPageBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_registration_landing_page, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTransferToMobileRegistrationLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToMobileRegistrationLandingPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTransferToMobileRegistrationLandingPageBinding)bind(bindingComponent, view, R.layout.fragment_transfer_to_mobile_registration_landing_page);
  }
}
