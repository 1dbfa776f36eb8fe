/*
 * Binds the offers fragment layout, whose only view exposed to callers is the RecyclerView
 * rvOffers. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and every bind overload ends in ViewDataBinding.bind. The shorter forms only add
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreditCardInstallmentOffersBinding extends ViewDataBinding {
  /**
   * Non-null after construction: the concrete subclass passes in the view it mapped for the
   * rv_offers id.
   */
  @NonNull
  public final RecyclerView rvOffers;

  protected FragmentCreditCardInstallmentOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOffers = rvOffers;
  }

  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. With attachToRoot false, the inflater uses the parent only for
    // layout parameters; with true, the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<FragmentCreditCardInstallmentOffersBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_offers, null, false, component);
  }

  public static FragmentCreditCardInstallmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardInstallmentOffersBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_offers, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCreditCardInstallmentOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardInstallmentOffersBinding)bind(component, view, R.layout.fragment_credit_card_installment_offers);
  }
}
