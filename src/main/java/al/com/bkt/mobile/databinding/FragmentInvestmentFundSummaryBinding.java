/*
 * Declares typed references to the investment fund summary layout's views, plus two bindable
 * variables: a summary model and the fund view model. It supplies static factories that inflate
 * R.layout.fragment_investment_fund_summary or bind an existing view. The variable setters are
 * abstract, so the concrete subclass decides which views are marked for rebinding; the getters
 * only return the protected fields that subclass assigns. Overloads without a component fetch
 * DataBindingUtil's default component and pass it on.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel;
import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel;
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

public abstract class FragmentInvestmentFundSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvFeeTitle;

  @NonNull
  public final MaterialTextView tvFeeValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvSummaryDescription;

  @NonNull
  public final MaterialTextView tvTotalAmountTitle;

  @NonNull
  public final MaterialTextView tvTotalAmountValue;

  /**
   * mSummaryModel and mVm start null and hold whatever the setters last stored, so both getters
   * may return null.
   */
  @Bindable
  protected InvestmentFundSummaryModel mSummaryModel;

  @Bindable
  protected InvestmentFundViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots to track; the twelve
   * views are stored in the order they are passed.
   */
  protected FragmentInvestmentFundSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView ivAccount, View separator,
      MaterialTextView tvAccountName, MaterialTextView tvAmount, MaterialTextView tvAmountValue,
      MaterialTextView tvFeeTitle, MaterialTextView tvFeeValue, MaterialTextView tvFrom,
      MaterialTextView tvSummaryDescription, MaterialTextView tvTotalAmountTitle,
      MaterialTextView tvTotalAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivAccount = ivAccount;
    this.separator = separator;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvFrom = tvFrom;
    this.tvSummaryDescription = tvSummaryDescription;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
  }

  public abstract void setSummaryModel(@Nullable InvestmentFundSummaryModel summaryModel);

  @Nullable
  public InvestmentFundSummaryModel getSummaryModel() {
    return mSummaryModel;
  }

  /**
   * Takes the same view model type as the entry layout's binding, so both layouts can be given one
   * instance.
   */
  public abstract void setVm(@Nullable InvestmentFundViewModel vm);

  @Nullable
  public InvestmentFundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInvestmentFundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentFundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentFundSummaryBinding>inflateInternal(inflater, R.layout.fragment_investment_fund_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentFundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentFundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentInvestmentFundSummaryBinding>inflateInternal(inflater, R.layout.fragment_investment_fund_summary, null, false, component);
  }

  public static FragmentInvestmentFundSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentFundSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding for this view, and the result is cast to
    // this abstract type.
    return (FragmentInvestmentFundSummaryBinding)bind(component, view, R.layout.fragment_investment_fund_summary);
  }
}
