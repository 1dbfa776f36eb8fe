/*
 * Abstract binding for the calculator result layout. It holds final references to twelve views and
 * offers static factories that either inflate the layout or bind to a view that already exists.
 * The one- and three-argument inflate forms and the one-argument bind pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give
 * R.layout.activity_calculator_result to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The views themselves come from a concrete subclass through the protected
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ActivityCalculatorResultBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCalculate;

  @NonNull
  public final AppButton btnReturn;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupLoan;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvLoanType;

  /**
   * Each view argument is stored once in a final field, so the references cannot change after
   * construction. Several parameters share the MaterialTextView or AppButton type, so a caller
   * that swaps two of them still compiles but wires the wrong view.
   */
  protected ActivityCalculatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCalculate, AppButton btnReturn, View divider, Group groupLoan,
      ImageView imgAccount, KeyValueLabel kvPaymentDate, KeyValueList kvlDetails,
      CustomizedNavigationBar toolbar, MaterialTextView tvAccountName, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvLoanType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.btnReturn = btnReturn;
    this.divider = divider;
    this.groupLoan = groupLoan;
    this.imgAccount = imgAccount;
    this.kvPaymentDate = kvPaymentDate;
    this.kvlDetails = kvlDetails;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvLoanType = tvLoanType;
  }

  /**
   * Wraps a view that has already been inflated, using the default component; the deprecated
   * two-argument overload does the actual work.
   */
  public static ActivityCalculatorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding's bind pick the binding for this layout. The result is
    // downcast, so a view from another layout fails at the cast rather than returning a wrong
    // type.
    return (ActivityCalculatorResultBinding)bind(component, view, R.layout.activity_calculator_result);
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; root may be null, in which case attachToRoot
    // has no parent to attach to.
    return (ActivityCalculatorResultBinding)inflateInternal(inflater, R.layout.activity_calculator_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view tree stays detached
    // until the caller adds it somewhere.
    return (ActivityCalculatorResultBinding)inflateInternal(inflater, R.layout.activity_calculator_result, null, false, component);
  }
}
