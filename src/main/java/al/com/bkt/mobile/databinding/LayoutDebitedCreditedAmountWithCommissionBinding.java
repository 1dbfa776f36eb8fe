/*
 * Gives typed access to the views of the debited/credited amount with commission layout and holds
 * its three bindable inputs: a commission, a debit amount and a loading flag. The fourteen view
 * references are fixed once in the constructor. The setters are abstract, so a subclass decides
 * how each new value reaches the views, while the getters return the stored fields. Every static
 * inflate and bind overload ends at R.layout.layout_debited_credited_amount_with_commission, using
 * DataBindingUtil's default component unless one is passed in.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.account.model.Amount;
import al.com.bkt.mobile.data.account.model.CommissionInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutDebitedCreditedAmountWithCommissionBinding extends ViewDataBinding {
  @NonNull
  public final View loadingContainer;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorCommission;

  @NonNull
  public final MaterialTextView tvCommissionAmountTitle;

  @NonNull
  public final MaterialTextView tvCommissionAmountValue;

  @NonNull
  public final MaterialTextView tvCommissionValueInAccountCurrency;

  @NonNull
  public final MaterialTextView tvErrorNotPossible;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvTotalDebitAmountTitle;

  @NonNull
  public final MaterialTextView tvTotalDebitAmountValue;

  @NonNull
  public final MaterialTextView tvTotalDebitAmountWithCommissionTitle;

  @NonNull
  public final MaterialTextView tvTotalDebitAmountWithCommissionValue;

  @NonNull
  public final MaterialTextView tvTotalDebitAmountWithCommissionValueInAccountCurrency;

  /**
   * Commission details that drive the commission rows; null means no commission, which hides all
   * of them and, when a debit amount is set, lets the plain total debit rows appear instead.
   */
  @Bindable
  protected CommissionInfo mCommission;

  /**
   * Debit amount shown in the plain total debit rows; it is only visible while no commission is
   * present.
   */
  @Bindable
  protected Amount mDebitAmount;

  /**
   * Loading state held as LiveData, so the view can follow later value changes without another
   * setter call; a null holder and a null value both count as not loading.
   */
  @Bindable
  protected LiveData<Boolean> mLoadingCommission;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive in this fixed order from the subclass's mapped bindings array.
   */
  protected LayoutDebitedCreditedAmountWithCommissionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View loadingContainer, LottieAnimationView loadingView,
      View separator, View separatorCommission, MaterialTextView tvCommissionAmountTitle,
      MaterialTextView tvCommissionAmountValue, MaterialTextView tvCommissionValueInAccountCurrency,
      MaterialTextView tvErrorNotPossible, MaterialTextView tvInfo,
      MaterialTextView tvTotalDebitAmountTitle, MaterialTextView tvTotalDebitAmountValue,
      MaterialTextView tvTotalDebitAmountWithCommissionTitle,
      MaterialTextView tvTotalDebitAmountWithCommissionValue,
      MaterialTextView tvTotalDebitAmountWithCommissionValueInAccountCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
    this.separator = separator;
    this.separatorCommission = separatorCommission;
    this.tvCommissionAmountTitle = tvCommissionAmountTitle;
    this.tvCommissionAmountValue = tvCommissionAmountValue;
    this.tvCommissionValueInAccountCurrency = tvCommissionValueInAccountCurrency;
    this.tvErrorNotPossible = tvErrorNotPossible;
    this.tvInfo = tvInfo;
    this.tvTotalDebitAmountTitle = tvTotalDebitAmountTitle;
    this.tvTotalDebitAmountValue = tvTotalDebitAmountValue;
    this.tvTotalDebitAmountWithCommissionTitle = tvTotalDebitAmountWithCommissionTitle;
    this.tvTotalDebitAmountWithCommissionValue = tvTotalDebitAmountWithCommissionValue;
    this.tvTotalDebitAmountWithCommissionValueInAccountCurrency = tvTotalDebitAmountWithCommissionValueInAccountCurrency;
  }

  /**
   * The getters return the last value passed to these setters; the views change on the next
   * binding pass, not during the setter call itself.
   */
  public abstract void setCommission(@Nullable CommissionInfo commission);

  @Nullable
  public CommissionInfo getCommission() {
    return mCommission;
  }

  public abstract void setDebitAmount(@Nullable Amount debitAmount);

  @Nullable
  public Amount getDebitAmount() {
    return mDebitAmount;
  }

  public abstract void setLoadingCommission(@Nullable LiveData<Boolean> loadingCommission);

  @Nullable
  public LiveData<Boolean> getLoadingCommission() {
    return mLoadingCommission;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false the root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static LayoutDebitedCreditedAmountWithCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDebitedCreditedAmountWithCommissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads go through inflateInternal with the same layout resource,
   * differing only in parent and attachment.
   */
  @Deprecated
  @NonNull
  public static LayoutDebitedCreditedAmountWithCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDebitedCreditedAmountWithCommissionBinding>inflateInternal(inflater, R.layout.layout_debited_credited_amount_with_commission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDebitedCreditedAmountWithCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDebitedCreditedAmountWithCommissionBinding>inflateInternal(inflater, R.layout.layout_debited_credited_amount_with_commission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDebitedCreditedAmountWithCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDebitedCreditedAmountWithCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDebitedCreditedAmountWithCommissionBinding)bind(component, view, R.layout.layout_debited_credited_amount_with_commission);
  }
}
