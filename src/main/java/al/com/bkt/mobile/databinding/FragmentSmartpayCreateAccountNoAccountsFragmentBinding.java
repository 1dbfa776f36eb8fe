/*
 * Declares the typed binding for the no-accounts layout. It exposes a close button, a return
 * button, a Lottie animation view and title and message texts as final fields, which the subclass
 * constructor sets once. All static inflate and bind methods target
 * R.layout.fragment_smartpay_create_account_no_accounts_fragment. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSmartpayCreateAccountNoAccountsFragmentBinding extends ViewDataBinding {

  /**
   * Close button, mapped by its btn_close id.
   */
  @NonNull
  public final ImageButton btnClose;

  /**
   * Return button; the subclass sets its label from a localized key.
   */
  @NonNull
  public final AppButton btnReturn;

  /**
   * Lottie animation view, mapped by its image_view id.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Receives views already located by mapBindings. _localFieldCount is the number of observables
   * the subclass watches.
   */
  protected FragmentSmartpayCreateAccountNoAccountsFragmentBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageButton btnClose,
      final AppButton btnReturn, final LottieAnimationView imageView,
      final MaterialTextView tvMessage, final MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnReturn = btnReturn;
        this.imageView = imageView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<FragmentSmartpayCreateAccountNoAccountsFragmentBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_no_accounts_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // No parent is given, so the view is inflated without container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentSmartpayCreateAccountNoAccountsFragmentBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_no_accounts_fragment, null, false, bindingComponent);
  }

  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartpayCreateAccountNoAccountsFragmentBinding bind(
      @NonNull final View view, @Nullable final Object bindingComponent) {
    // Maps a view hierarchy that already exists for this layout to a binding, without inflating
    // it.
    return (FragmentSmartpayCreateAccountNoAccountsFragmentBinding)bind(bindingComponent, view, R.layout.fragment_smartpay_create_account_no_accounts_fragment);
  }
}
