/*
 * Holds typed references to the four views of the digital loan payment plan layout: the root
 * ConstraintLayout, a RecyclerView and two text views. It also keeps one bindable
 * DigitalLoanPaymentPlanViewModel. setViewModel is abstract for a subclass to implement, and
 * getViewModel returns whatever that subclass last stored, or null before anything is stored. The
 * static inflate and bind factories resolve R.layout.fragment_digital_loan_payment_plan through
 * ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDigitalLoanPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Only the list view itself is exposed; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rvPaymentPlan;

  @NonNull
  public final MaterialTextView tvPaymentCount;

  @NonNull
  public final MaterialTextView tvShowDetails;

  /**
   * Null, the Java default, until the subclass stores a view model.
   */
  @Bindable
  protected DigitalLoanPaymentPlanViewModel mViewModel;

  /**
   * Stores the views the subclass has located; _localFieldCount tells ViewDataBinding how many
   * local fields it watches.
   */
  protected FragmentDigitalLoanPaymentPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, RecyclerView rvPaymentPlan,
      MaterialTextView tvPaymentCount, MaterialTextView tvShowDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvPaymentPlan = rvPaymentPlan;
    this.tvPaymentCount = tvPaymentCount;
    this.tvShowDetails = tvShowDetails;
  }

  /**
   * Abstract so the implementation decides how storing the view model updates the views.
   */
  public abstract void setViewModel(@Nullable DigitalLoanPaymentPlanViewModel viewModel);

  @Nullable
  public DigitalLoanPaymentPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload with the default component, so the view is inflated
   * with no parent and is not attached.
   */
  @NonNull
  public static FragmentDigitalLoanPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * also added to it.
   */
  @NonNull
  public static FragmentDigitalLoanPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate fragment_digital_loan_payment_plan through inflateInternal
    // and type the result through the type argument.
    return ViewDataBinding.<FragmentDigitalLoanPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_payment_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalLoanPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanPaymentPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup for this layout id yielding this class's implementation.
    return (FragmentDigitalLoanPaymentPlanBinding)bind(component, view, R.layout.fragment_digital_loan_payment_plan);
  }
}
