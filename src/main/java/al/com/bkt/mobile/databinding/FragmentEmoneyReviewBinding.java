/*
 * Holds the views of the e-money review layout and the review view model they show, and offers
 * static ways to get an instance by inflating that layout or by binding a view that is already
 * inflated. Every bind and inflate overload ends in the base class's bind or inflateInternal with
 * the layout resource, and the result is cast to this type; the overloads without a component
 * argument pass DataBindingUtil's default component. The view model is changed only through the
 * abstract setVm, whose implementation schedules the views to be refreshed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review.EMoneyReviewViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

@SuppressWarnings("unused")
public abstract class FragmentEmoneyReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final KeyValueLabel kvTotalAmount;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvRefreshBalanceInfo;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtTransactionSummary;

  /**
   * Read through getVm and written through setVm in the subclass, which also marks the binding
   * dirty; assigning this field directly would not refresh any view.
   */
  @Bindable
  protected EMoneyReviewViewModel mVm;

  /**
   * The local field count goes to the base class, and each view argument is stored in the public
   * final field of the same name.
   */
  protected FragmentEmoneyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, KeyValueLabel kvTotalAmount, SelectedAccountView selectedAccountView,
      View separator, MaterialTextView tvAmount, MaterialTextView tvAmountTitle,
      MaterialTextView tvRefreshBalanceInfo, MaterialTextView txtFrom,
      MaterialTextView txtTransactionSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.kvTotalAmount = kvTotalAmount;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvRefreshBalanceInfo = tvRefreshBalanceInfo;
    this.txtFrom = txtFrom;
    this.txtTransactionSummary = txtTransactionSummary;
  }

  public static FragmentEmoneyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoneyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmoneyReviewBinding)bind(component, view, R.layout.fragment_emoney_review);
  }

  @NonNull
  public static FragmentEmoneyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the caller must add the returned root view to its container; root then
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentEmoneyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmoneyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmoneyReviewBinding)inflateInternal(inflater, R.layout.fragment_emoney_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmoneyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return (FragmentEmoneyReviewBinding)inflateInternal(inflater, R.layout.fragment_emoney_review, null, false, component);
  }

  @Nullable
  public EMoneyReviewViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations accept null; the review implementation then writes an amount of 0.0 with a
   * null currency to tvAmount.
   */
  public abstract void setVm(@Nullable EMoneyReviewViewModel vm);
}
