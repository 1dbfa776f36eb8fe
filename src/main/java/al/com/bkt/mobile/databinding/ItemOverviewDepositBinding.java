/*
 * Declares the binding for the deposit overview row. It holds final references to the row's icon,
 * amount, name, earned-amount and interest-title text views and its background view, plus the
 * bindable deposit item that a concrete subclass turns into view content. Callers get instances
 * through the static inflate and bind methods. The short overloads supply the default binding
 * component and pass to the deprecated overloads, which hand the item_overview_deposit layout to
 * the data binding base class.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem;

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

public abstract class ItemOverviewDepositBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtDepositAmount;

  @NonNull
  public final MaterialTextView txtDepositName;

  @NonNull
  public final MaterialTextView txtEarnedAmount;

  @NonNull
  public final MaterialTextView txtInterestTitle;

  @NonNull
  public final View viewBg;

  /**
   * Written only by the subclass's setItem, so getItem returns null until an item has been set.
   */
  @Bindable
  protected DepositItem mItem;

  /**
   * Receives views the subclass has already looked up; _localFieldCount goes unchanged to the base
   * class as the number of observable fields it tracks.
   */
  protected ItemOverviewDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtDepositAmount, MaterialTextView txtDepositName,
      MaterialTextView txtEarnedAmount, MaterialTextView txtInterestTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtDepositAmount = txtDepositAmount;
    this.txtDepositName = txtDepositName;
    this.txtEarnedAmount = txtEarnedAmount;
    this.txtInterestTitle = txtInterestTitle;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_overview_deposit and returns the binding attached to the new view tree; with
    // attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemOverviewDepositBinding>inflateInternal(inflater, R.layout.item_overview_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemOverviewDepositBinding>inflateInternal(inflater, R.layout.item_overview_deposit, null, false, component);
  }

  public static ItemOverviewDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_overview_deposit, using the given
    // component.
    return (ItemOverviewDepositBinding)bind(component, view, R.layout.item_overview_deposit);
  }
}
