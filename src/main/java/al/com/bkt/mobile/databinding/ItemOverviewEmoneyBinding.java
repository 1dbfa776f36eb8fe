/*
 * Declares the binding for the e-money overview row. It holds final references to the row's icon,
 * amount and name text views and its background view, and the bindable EMoneyItem that the
 * subclass renders. Static inflate and bind methods create or attach instances; the short
 * overloads pass the default binding component to the deprecated ones, which name the
 * item_overview_emoney layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem;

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

public abstract class ItemOverviewEmoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtInvestmentAmount;

  @NonNull
  public final MaterialTextView txtInvestmentName;

  @NonNull
  public final View viewBg;

  /**
   * Set only through the subclass's setItem, so getItem returns null until then.
   */
  @Bindable
  protected EMoneyItem mItem;

  /**
   * Stores views the subclass has already looked up; _localFieldCount passes unchanged to the base
   * class.
   */
  protected ItemOverviewEmoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtInvestmentAmount,
      MaterialTextView txtInvestmentName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtInvestmentAmount = txtInvestmentAmount;
    this.txtInvestmentName = txtInvestmentName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable EMoneyItem item);

  @Nullable
  public EMoneyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewEmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewEmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemOverviewEmoneyBinding>inflateInternal(inflater, R.layout.item_overview_emoney, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewEmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewEmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemOverviewEmoneyBinding>inflateInternal(inflater, R.layout.item_overview_emoney, null, false, component);
  }

  public static ItemOverviewEmoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewEmoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_overview_emoney.
    return (ItemOverviewEmoneyBinding)bind(component, view, R.layout.item_overview_emoney);
  }
}
