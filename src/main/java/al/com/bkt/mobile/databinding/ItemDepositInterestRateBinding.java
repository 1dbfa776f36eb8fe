/*
 * Abstract binding for the item_deposit_interest_rate layout, with no bindable variable. It
 * exposes a background view, the root ConstraintLayout clItemDeposit, and three text views for
 * key, value and amount. The factories without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal
 * or bind with this layout id. Content is set through these public fields, as the binding carries
 * no data.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDepositInterestRateBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  /**
   * The subclass fills this from bindings[0], the root of the mapped hierarchy.
   */
  @NonNull
  public final ConstraintLayout clItemDeposit;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvKey;

  @NonNull
  public final MaterialTextView tvValue;

  /**
   * The subclass passes 0 for _localFieldCount; the views are stored as found.
   */
  protected ItemDepositInterestRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, ConstraintLayout clItemDeposit,
      MaterialTextView tvAmount, MaterialTextView tvKey, MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.clItemDeposit = clItemDeposit;
    this.tvAmount = tvAmount;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDepositInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only contributes layout params.
    return ViewDataBinding.<ItemDepositInterestRateBinding>inflateInternal(inflater, R.layout.item_deposit_interest_rate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDepositInterestRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDepositInterestRateBinding>inflateInternal(inflater, R.layout.item_deposit_interest_rate, null, false, bindingComponent);
  }

  public static ItemDepositInterestRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositInterestRateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Intended for a view inflated from item_deposit_interest_rate; the base bind result is cast
    // to this type.
    return (ItemDepositInterestRateBinding)bind(bindingComponent, view, R.layout.item_deposit_interest_rate);
  }
}
