package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the no account screen: two buttons and an illustration, with no variables.
 */
public abstract class FragmentCreditCardApplicationNoAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCreateNewAccount;

  @NonNull
  public final AppButton btnReturnPayments;

  @NonNull
  public final IllustrationView ivSuccess;

  /**
   * Views are passed in the order the subclass reads them from the mapped array.
   */
  protected FragmentCreditCardApplicationNoAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCreateNewAccount, AppButton btnReturnPayments,
      IllustrationView ivSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNewAccount = btnCreateNewAccount;
    this.btnReturnPayments = btnReturnPayments;
    this.ivSuccess = ivSuccess;
  }

  /**
   * This method receives the specified layout inflater and optional view root
   * into which the UI should be inflated. The view root is used to properly
   * inflate <merge /> tags if they appear in the layout.
   */
  @NonNull
  public static FragmentCreditCardApplicationNoAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified layout inflater and optional view root
   * into which the UI should be inflated. The view root is used to properly
   * inflate <merge /> tags if they appear in the layout.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationNoAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the no account layout; the root only supplies layout parameters unless attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCreditCardApplicationNoAccountBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_no_account, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives the specified layout inflater. This method will not
   * inflate an optional view root for <merge /> tags. If the <merge /> tags are
   * used in the layout, call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  public static FragmentCreditCardApplicationNoAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified layout inflater. This method will not
   * inflate an optional view root for <merge /> tags. If the <merge /> tags are
   * used in the layout, call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationNoAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCreditCardApplicationNoAccountBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_no_account, null, false, bindingComponent);
  }

  /**
   * This method receives the specified view. The view's tag must be enabled tag
   * and be wrapped by a layout tag of the appropriate binding.
   */
  public static FragmentCreditCardApplicationNoAccountBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view. The view's tag must be enabled tag
   * and be wrapped by a layout tag of the appropriate binding.
   */
  @Deprecated
  public static FragmentCreditCardApplicationNoAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from the no account layout.
    return (FragmentCreditCardApplicationNoAccountBinding)bind(bindingComponent, view, R.layout.fragment_credit_card_application_no_account);
  }
}
