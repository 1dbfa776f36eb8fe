/*
 * Gives typed access to the back-confirmation layout, holding its close image and two buttons in
 * final fields set by the constructor. inflate creates the view tree and binding together,
 * optionally attached to a parent, while bind wraps a tree that is already inflated. The shorter
 * overloads forward DataBindingUtil's default component. A concrete subclass locates the three
 * views and passes them in.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the confirmation shown when leaving the loan offers: close, reject the offers or go
 * to my applications.
 */
public abstract class DialogSuperLoanOffersBackConfirmationBinding extends ViewDataBinding {
  /**
   * AppButton is used for both actions and ImageView for close. A subclass must pass views of
   * exactly these types or its casts throw.
   */
  @NonNull
  public final AppButton btnMyApplication;

  @NonNull
  public final AppButton btnRejectOffers;

  @NonNull
  public final ImageView ivClose;

  /**
   * The parameters come in alphabetical field order. The two buttons share a type, so passing them
   * swapped would compile and leave each field pointing at the other button.
   */
  protected DialogSuperLoanOffersBackConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnMyApplication, AppButton btnRejectOffers,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyApplication = btnMyApplication;
    this.btnRejectOffers = btnRejectOffers;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogSuperLoanOffersBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated dialog content is added to root. Otherwise root,
    // if not null, only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperLoanOffersBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperLoanOffersBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_super_loan_offers_back_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuperLoanOffersBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. A dialog that sets this root as its content view supplies the
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperLoanOffersBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperLoanOffersBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_super_loan_offers_back_confirmation, null, false, component);
  }

  public static DialogSuperLoanOffersBackConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuperLoanOffersBackConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_super_loan_offers_back_confirmation, or the cast fails.
    return (DialogSuperLoanOffersBackConfirmationBinding)bind(component, view, R.layout.dialog_super_loan_offers_back_confirmation);
  }
}
