/*
 * Declares the binding type for the fragment_account_statistics_detail layout, with fields holding
 * the chart, the date-range selector, the detail list and three text views, plus a bindable
 * AccountStatisticsDetailViewModel. Each static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in DataBindingUtil's
 * default component when the caller gives none. setVm is abstract, so a concrete subclass decides
 * how the view model reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentAccountStatisticsDetailBinding extends ViewDataBinding {

  @NonNull
  public final BarChart chart;

  @NonNull
  public final HorizontalCollectionView hcvDataRange;

  @NonNull
  public final RecyclerView rvStatisticDetail;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtIncomeAmount;

  @NonNull
  public final MaterialTextView txtIncomePercent;

  /**
   * Protected so the subclass's setVm can store it; getVm only returns this value, which is null
   * until a vm is set.
   */
  @Bindable
  protected AccountStatisticsDetailViewModel mVm;

  /**
   * View references arrive already resolved from the inflated layout and stay fixed for the life
   * of the binding; _localFieldCount is handed to the base class for observable tracking.
   */
  protected FragmentAccountStatisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, HorizontalCollectionView hcvDataRange,
      RecyclerView rvStatisticDetail, MaterialTextView txtAmount, MaterialTextView txtIncomeAmount,
      MaterialTextView txtIncomePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.hcvDataRange = hcvDataRange;
    this.rvStatisticDetail = rvStatisticDetail;
    this.txtAmount = txtAmount;
    this.txtIncomeAmount = txtIncomeAmount;
    this.txtIncomePercent = txtIncomePercent;
  }

  public abstract void setVm(@Nullable AccountStatisticsDetailViewModel vm);

  @Nullable
  public AccountStatisticsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated forms using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached to any
    // parent.
    return ViewDataBinding.<FragmentAccountStatisticsDetailBinding>inflateInternal(inflater, R.layout.fragment_account_statistics_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatisticsDetailBinding>inflateInternal(inflater, R.layout.fragment_account_statistics_detail, root, attachToRoot, component);
  }

  public static FragmentAccountStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountStatisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id and casts it
    // to this type.
    return (FragmentAccountStatisticsDetailBinding)bind(component, view, R.layout.fragment_account_statistics_detail);
  }
}
