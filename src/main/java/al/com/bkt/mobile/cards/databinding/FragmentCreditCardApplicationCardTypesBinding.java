/*
 * Declares the typed binding for the credit card application card types screen: an included error
 * layout binding, the card type list, the can-apply error message and the view model variable. The
 * factories either bind an existing root view or inflate
 * fragment_credit_card_application_card_types, defaulting to DataBindingUtil's default component.
 * The view model sits in the protected mVm field, but the subclass's setVm is what writes it,
 * because that setter also marks it dirty and schedules the rebind.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.application.cardtypes.CreditCardApplicationCardTypesViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCreditCardApplicationCardTypesBinding extends ViewDataBinding {
  /**
   * A binding object for the included error layout, not a view; its root view lives inside this
   * layout.
   */
  @NonNull
  public final LayoutErrorLargeBinding evCardTypes;

  @NonNull
  public final RecyclerView rvCardTypes;

  @NonNull
  public final MaterialTextView tvErrorCanApplyMessage;

  /**
   * Null until setVm runs; getVm returns whatever was last set.
   */
  @Bindable
  protected CreditCardApplicationCardTypesViewModel mVm;

  protected FragmentCreditCardApplicationCardTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding evCardTypes, RecyclerView rvCardTypes,
      MaterialTextView tvErrorCanApplyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evCardTypes = evCardTypes;
    this.rvCardTypes = rvCardTypes;
    this.tvErrorCanApplyMessage = tvErrorCanApplyMessage;
  }

  public static FragmentCreditCardApplicationCardTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardApplicationCardTypesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * FragmentCreditCardApplicationCardTypesBindingImpl stores vm in mVm, sets its dirty bit and
   * requests a rebind, so the view model's LiveData are read and observed on the next pass.
   */
  public abstract void setVm(@Nullable CreditCardApplicationCardTypesViewModel vm);

  @Nullable
  public CreditCardApplicationCardTypesViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentCreditCardApplicationCardTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardApplicationCardTypesBinding)bind(component, view, R.layout.fragment_credit_card_application_card_types);
  }

  /**
   * root may be null; with attachToRoot false a non-null root only supplies layout params for the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationCardTypesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationCardTypesBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_card_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardApplicationCardTypesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationCardTypesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationCardTypesBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_card_types, null, false, component);
  }
}
