/*
 * Declares the typed view holder for the loan overview row. It keeps final references to the icon,
 * loan name, payment amount, payment date, payment label and background views, and holds the bound
 * LoanItem. Factories inflate or bind the item_overview_loan layout. The subclass supplies
 * setItem, which stores the item and schedules a refresh, while getItem just returns the stored
 * value, which is null until an item is set. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem;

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

public abstract class ItemOverviewLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtLoanName;

  @NonNull
  public final MaterialTextView txtPaymentAmount;

  @NonNull
  public final MaterialTextView txtPaymentDate;

  @NonNull
  public final MaterialTextView txtPaymentName;

  @NonNull
  public final View viewBg;

  /**
   * Read by the subclass during its binding pass and may be null.
   */
  @Bindable
  protected LoanItem mItem;

  /**
   * Views are passed in already cast; the subclass's slot mapping decides which view feeds each
   * parameter.
   */
  protected ItemOverviewLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtLoanName, MaterialTextView txtPaymentAmount,
      MaterialTextView txtPaymentDate, MaterialTextView txtPaymentName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtLoanName = txtLoanName;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentName = txtPaymentName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable LoanItem item);

  @Nullable
  public LoanItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewLoanBinding>inflateInternal(inflater, R.layout.item_overview_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container supplies layout parameters.
    return ViewDataBinding.<ItemOverviewLoanBinding>inflateInternal(inflater, R.layout.item_overview_loan, null, false, component);
  }

  public static ItemOverviewLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result has the expected views only when view is the root of an item_overview_loan
    // layout.
    return (ItemOverviewLoanBinding)bind(component, view, R.layout.item_overview_loan);
  }
}
