/*
 * Abstract binding for the Uniref payment confirmation layout. It holds the confirm button, two
 * images, a KeyValueList and ten MaterialTextViews, all passed in through the constructor. It
 * declares one bindable variable, unirefReview, set through the abstract setter and read back
 * through the getter. The inflate and bind overloads target fragment_uniref_payment_confirmation
 * and use the default DataBindingComponent when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem;
import al.com.bkt.mobile.uicomponents.AppButton;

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

public abstract class FragmentUnirefPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView icFromAccount;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final KeyValueList kvlUnirefDetails;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTxt;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvPaymentDateTxt;

  @NonNull
  public final MaterialTextView tvPaymentDetailsTitle;

  @NonNull
  public final MaterialTextView txtAccountAmount;

  @NonNull
  public final MaterialTextView txtAccountName;

  @NonNull
  public final MaterialTextView txtFrom;

  /**
   * Bindable state; it is written only through the abstract setUnirefReview and is null until
   * then.
   */
  @Bindable
  protected UnirefReviewItem mUnirefReview;

  /**
   * Views are assigned in parameter order. Ten of them share the MaterialTextView type, so a
   * caller that passes two of them in swapped positions still compiles but binds the wrong views.
   */
  protected FragmentUnirefPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView icFromAccount, ImageView imgProfile,
      KeyValueList kvlUnirefDetails, MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvDescription, MaterialTextView tvDescriptionTxt,
      MaterialTextView tvPaymentDate, MaterialTextView tvPaymentDateTxt,
      MaterialTextView tvPaymentDetailsTitle, MaterialTextView txtAccountAmount,
      MaterialTextView txtAccountName, MaterialTextView txtFrom) {
    // _localFieldCount tells the base class how many observable slots a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.icFromAccount = icFromAccount;
    this.imgProfile = imgProfile;
    this.kvlUnirefDetails = kvlUnirefDetails;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionTxt = tvDescriptionTxt;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTxt = tvPaymentDateTxt;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtFrom = txtFrom;
  }

  @NonNull
  public static FragmentUnirefPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentUnirefPaymentConfirmationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnirefPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload but with the default component. attachToRoot only applies
    // when root is not null.
    return FragmentUnirefPaymentConfirmationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentUnirefPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentUnirefPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment_confirmation, null, false, component);
  }

  /**
   * The view must be the root of a fragment_uniref_payment_confirmation layout for the cast in the
   * component overload to hold.
   */
  public static FragmentUnirefPaymentConfirmationBinding bind(@NonNull View view) {
    return FragmentUnirefPaymentConfirmationBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnirefPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding resolved for the view against this layout id to this type.
    return (FragmentUnirefPaymentConfirmationBinding)bind(component, view, R.layout.fragment_uniref_payment_confirmation);
  }

  /**
   * A subclass implements storing the review item in mUnirefReview.
   */
  public abstract void setUnirefReview(@Nullable UnirefReviewItem unirefReview);

  @Nullable
  public UnirefReviewItem getUnirefReview() {
    return mUnirefReview;
  }
}
