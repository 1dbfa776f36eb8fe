/*
 * Declares the public views of the investment-enable item layout, namely a barrier, an icon, two
 * text views and two plain views, together with its bindable InvestmentEnableItem and static
 * helpers that inflate or bind that layout. setItem is abstract and must be supplied by a
 * subclass. The helpers without a component argument fill in the default binding component and
 * delegate to the deprecated overloads, which go through ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInvestmentEnableBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtLoanName;

  @NonNull
  public final MaterialTextView txtPaymentName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSizer;

  /**
   * Holds the item last stored by the subclass's setItem. getItem returns it unchanged and returns
   * null before one is set.
   */
  @Bindable
  protected InvestmentEnableItem mItem;

  /**
   * The six views are assigned in parameter order. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemInvestmentEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView imgItemIcon, MaterialTextView txtLoanName,
      MaterialTextView txtPaymentName, View viewBg, View viewSizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgItemIcon = imgItemIcon;
    this.txtLoanName = txtLoanName;
    this.txtPaymentName = txtPaymentName;
    this.viewBg = viewBg;
    this.viewSizer = viewSizer;
  }

  public abstract void setItem(@Nullable InvestmentEnableItem item);

  @Nullable
  public InvestmentEnableItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInvestmentEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to root only when attachToRoot is true. Otherwise root, which may be null, just
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestmentEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestmentEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the investment-enable layout id. The result is cast to
    // this type.
    return ViewDataBinding.<ItemInvestmentEnableBinding>inflateInternal(inflater, R.layout.item_investment_enable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemInvestmentEnableBinding>inflateInternal(inflater, R.layout.item_investment_enable, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentEnableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the investment-enable layout. A view from another layout
    // would not yield this binding type.
    return (ItemInvestmentEnableBinding)bind(component, view, R.layout.item_investment_enable);
  }
}
