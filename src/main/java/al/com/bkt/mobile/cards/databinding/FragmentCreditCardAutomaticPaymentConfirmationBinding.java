/*
 * Gives typed access to the nine views of the fragment_credit_card_automatic_payment_confirmation
 * layout, plus a bindable AutomaticPaymentReview that supplies their data. This class only holds
 * the views and the review. FragmentCreditCardAutomaticPaymentConfirmationBindingImpl reads the
 * review's card name, number, icon, owner and actual limit and writes them into the views. Create
 * the binding with inflate or bind, then call setLimitReview. getLimitReview returns null until
 * that call.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview;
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

public abstract class FragmentCreditCardAutomaticPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView titleCreditCardNo;

  /**
   * This view receives the actual limit value formatted with the interes_value string.
   * tvCardActualLimitTitle next to it only gets a fixed localized title.
   */
  @NonNull
  public final MaterialTextView tvCardActualLimit;

  @NonNull
  public final MaterialTextView tvCardActualLimitTitle;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvCardOwner;

  @NonNull
  public final MaterialTextView tvCardOwnerName;

  /**
   * This field is written only by the subclass's setLimitReview, and it is the sole source of the
   * card data shown on this screen.
   */
  @Bindable
  protected AutomaticPaymentReview mLimitReview;

  /**
   * The parameter order must match the order in which the subclass constructor passes its mapped
   * views. Otherwise fields would hold the wrong views or a cast would fail.
   */
  protected FragmentCreditCardAutomaticPaymentConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnConfirm, ImageView imgCreditCard,
      MaterialTextView titleCreditCardName, MaterialTextView titleCreditCardNo,
      MaterialTextView tvCardActualLimit, MaterialTextView tvCardActualLimitTitle,
      MaterialTextView tvCardInformation, MaterialTextView tvCardOwner,
      MaterialTextView tvCardOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCreditCard = imgCreditCard;
    this.titleCreditCardName = titleCreditCardName;
    this.titleCreditCardNo = titleCreditCardNo;
    this.tvCardActualLimit = tvCardActualLimit;
    this.tvCardActualLimitTitle = tvCardActualLimitTitle;
    this.tvCardInformation = tvCardInformation;
    this.tvCardOwner = tvCardOwner;
    this.tvCardOwnerName = tvCardOwnerName;
  }

  /**
   * The subclass stores the review, marks it dirty and requests a rebind. Passing null leaves
   * every card text and the icon URL null on the next binding pass.
   */
  public abstract void setLimitReview(@Nullable AutomaticPaymentReview limitReview);

  @Nullable
  public AutomaticPaymentReview getLimitReview() {
    return mLimitReview;
  }

  @NonNull
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, and LayoutInflater attach semantics apply to root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this confirmation layout, or no binding of this type can be found
   * for it.
   */
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This cast relies on inflateInternal producing a binding for this layout id, which is a
    // subclass of this type.
    return (FragmentCreditCardAutomaticPaymentConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_automatic_payment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCreditCardAutomaticPaymentConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_automatic_payment_confirmation, null, false, component);
  }

  @Deprecated
  public static FragmentCreditCardAutomaticPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardAutomaticPaymentConfirmationBinding)bind(component, view, R.layout.fragment_credit_card_automatic_payment_confirmation);
  }
}
