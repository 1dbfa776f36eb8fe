/*
 * Gives typed access to the five views of the layout_debited_credited_amount layout. No variable
 * is declared, so nothing is bound by expression, and callers write the amounts and titles
 * straight into the exposed views. The fields are assigned once by the constructor. The inflate
 * overloads reach inflateInternal with this layout's id, and the bind overloads cast the binding
 * the library finds for a view of that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the debited and credited amount rows of a review screen; the screens fill and show
 * them.
 */
public abstract class LayoutDebitedCreditedAmountBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final View seperator;

  /**
   * Receives the view mapped at index 4.
   */
  @NonNull
  public final MaterialTextView tvTotalCreditedAmountTitle;

  /**
   * Receives the view mapped at index 5.
   */
  @NonNull
  public final MaterialTextView tvTotalCreditedAmountValue;

  /**
   * Receives the view mapped at index 2.
   */
  @NonNull
  public final MaterialTextView tvTotalDebitAmountTitle;

  /**
   * Receives the view mapped at index 3.
   */
  @NonNull
  public final MaterialTextView tvTotalDebitAmountValue;

  protected LayoutDebitedCreditedAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View seperator, MaterialTextView tvTotalCreditedAmountTitle,
      MaterialTextView tvTotalCreditedAmountValue, MaterialTextView tvTotalDebitAmountTitle,
      MaterialTextView tvTotalDebitAmountValue) {
    // Parameters are matched by position, so a subclass must pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.seperator = seperator;
    this.tvTotalCreditedAmountTitle = tvTotalCreditedAmountTitle;
    this.tvTotalCreditedAmountValue = tvTotalCreditedAmountValue;
    this.tvTotalDebitAmountTitle = tvTotalDebitAmountTitle;
    this.tvTotalDebitAmountValue = tvTotalDebitAmountValue;
  }

  @NonNull
  public static LayoutDebitedCreditedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDebitedCreditedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged as the new binding's component.
    return ViewDataBinding.<LayoutDebitedCreditedAmountBinding>inflateInternal(inflater, R.layout.layout_debited_credited_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDebitedCreditedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDebitedCreditedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutDebitedCreditedAmountBinding>inflateInternal(inflater, R.layout.layout_debited_credited_amount, null, false, component);
  }

  public static LayoutDebitedCreditedAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDebitedCreditedAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_debited_credited_amount, or the cast fails.
    return (LayoutDebitedCreditedAmountBinding)bind(component, view, R.layout.layout_debited_credited_amount);
  }
}
