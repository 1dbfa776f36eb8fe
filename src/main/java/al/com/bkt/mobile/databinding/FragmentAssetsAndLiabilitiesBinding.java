/*
 * Holds typed references to the views of fragment_assets_and_liabilities: a chart, a RecyclerView,
 * text views, a constraint Group and layoutError. layoutError is itself a binding for an included
 * error layout, not a plain view. Unlike the other bindings here it carries a view model in mVm,
 * marked @Bindable; getVm reads it, and each subclass must implement setVm. Inflation follows the
 * same pattern as the other bindings: the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel;
import al.com.bkt.mobile.uicomponents.ChartProgress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAssetsAndLiabilitiesBinding extends ViewDataBinding {
  @NonNull
  public final ChartProgress chartProgress;

  /**
   * Nested binding for an included layout, so its views are reached through its own fields rather
   * than through this class.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutError;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final MaterialTextView tvChartAmount;

  @NonNull
  public final MaterialTextView tvChartTitle;

  @NonNull
  public final TextView tvLiabilities;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group viewGroupByError;

  /**
   * Starts null. Subclasses assign it, and getVm returns it as is.
   */
  @Bindable
  protected AssetsAndLiabilitiesViewModel mVm;

  /**
   * layoutError arrives as a binding object, not a view, and is stored the same way as the plain
   * views.
   */
  protected FragmentAssetsAndLiabilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChartProgress chartProgress, LayoutErrorLargeBinding layoutError,
      RecyclerView rvItems, TextView tvAssets, MaterialTextView tvChartAmount,
      MaterialTextView tvChartTitle, TextView tvLiabilities, Group viewGroupByError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartProgress = chartProgress;
    this.layoutError = layoutError;
    this.rvItems = rvItems;
    this.tvAssets = tvAssets;
    this.tvChartAmount = tvChartAmount;
    this.tvChartTitle = tvChartTitle;
    this.tvLiabilities = tvLiabilities;
    this.viewGroupByError = viewGroupByError;
  }

  @Nullable
  public AssetsAndLiabilitiesViewModel getVm() {
    return mVm;
  }

  /**
   * Each subclass decides how a new view model is stored and applied. The annotation allows null.
   */
  public abstract void setVm(@Nullable AssetsAndLiabilitiesViewModel Vm);

  @NonNull
  public static FragmentAssetsAndLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssetsAndLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAssetsAndLiabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetsAndLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_assets_and_liabilities and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentAssetsAndLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_assets_and_liabilities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAssetsAndLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetsAndLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_assets_and_liabilities, null, false, component);
  }

  @Deprecated
  public static FragmentAssetsAndLiabilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_assets_and_liabilities.
    return (FragmentAssetsAndLiabilitiesBinding)bind(component, view, R.layout.fragment_assets_and_liabilities);
  }
}
