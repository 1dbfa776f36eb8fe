/*
 * Binding for the investment position item. It exposes the two action buttons, the guideline and
 * the two balance text views, holds the bound InvestmentPosition, and provides inflate and bind
 * factories. The implementation class fills the view fields and turns setItem into a scheduled
 * rebind. Every factory here resolves to the item_investment_position layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.InvestmentPosition;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInvestmentPositionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddFund;

  @NonNull
  public final AppButton btnWithdraw;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final MaterialTextView txtBalance;

  @NonNull
  public final MaterialTextView txtMyBalance;

  /**
   * Set only through setItem in the implementation. getItem returns it as stored, which may be
   * null.
   */
  @Bindable
  protected InvestmentPosition mItem;

  /**
   * The parameter order must match the slots the subclass casts from its bindings array, or a
   * field would receive the wrong view.
   */
  protected ItemInvestmentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAddFund, AppButton btnWithdraw, Guideline guide, MaterialTextView txtBalance,
      MaterialTextView txtMyBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFund = btnAddFund;
    this.btnWithdraw = btnWithdraw;
    this.guide = guide;
    this.txtBalance = txtBalance;
    this.txtMyBalance = txtMyBalance;
  }

  /**
   * The implementation records a dirty bit and requests a rebind instead of writing the views
   * immediately.
   */
  public abstract void setItem(@Nullable InvestmentPosition item);

  @Nullable
  public InvestmentPosition getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInvestmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<ItemInvestmentPositionBinding>inflateInternal(inflater, R.layout.item_investment_position, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvestmentPositionBinding>inflateInternal(inflater, R.layout.item_investment_position, root, attachToRoot, component);
  }

  public static ItemInvestmentPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_investment_position.
    return (ItemInvestmentPositionBinding)bind(component, view, R.layout.item_investment_position);
  }
}
