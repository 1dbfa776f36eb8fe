/*
 * Declares the typed view holder for an account detail screen, with each view of
 * fragment_instant_payment_account_detail as a final field and static inflate and bind entry
 * points. The layout declares no bindable variable, so callers fill the views through these
 * fields. The concrete binding in FragmentInstantPaymentAccountDetailBindingImpl only applies
 * fixed localized labels.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInstantPaymentAccountDetailBinding extends ViewDataBinding {
  /**
   * Titled button that receives a localized "close_account" title from the concrete binding.
   */
  @NonNull
  public final ButtonsWithTitle btnCloseAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivIpsType;

  /**
   * Account summary view; nothing here binds data to it, so callers fill it directly.
   */
  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvIpsAccount;

  @NonNull
  public final MaterialTextView tvLinkedAccount;

  @NonNull
  public final MaterialTextView tvRegistrationValue;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentInstantPaymentAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnCloseAccount, View divider, View divider2,
      ImageView ivIpsType, SelectedAccountView selectedAccountView,
      MaterialTextView tvIpsAccount, MaterialTextView tvLinkedAccount,
      MaterialTextView tvRegistrationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAccount = btnCloseAccount;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivIpsType = ivIpsType;
    this.selectedAccountView = selectedAccountView;
    this.tvIpsAccount = tvIpsAccount;
    this.tvLinkedAccount = tvLinkedAccount;
    this.tvRegistrationValue = tvRegistrationValue;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentInstantPaymentAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the parent-taking overloads; the layout resource id decides which binding
   * class is built.
   */
  @Deprecated
  @NonNull
  public static FragmentInstantPaymentAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_account_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static FragmentInstantPaymentAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload, but with a null parent and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentInstantPaymentAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_account_detail, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from this layout.
   */
  public static FragmentInstantPaymentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_instant_payment_account_detail.
   */
  @Deprecated
  public static FragmentInstantPaymentAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstantPaymentAccountDetailBinding)bind(component, view, R.layout.fragment_instant_payment_account_detail);
  }
}
