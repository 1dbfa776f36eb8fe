/*
 * Declares the view handles for the deposit-detail screen and one bindable DepositDetailItem, and
 * provides static inflate and bind factories for R.layout.fragment_deposit_detail. A subclass
 * passes the views to the protected constructor, which stores them. setDeposit is abstract, and
 * getDeposit returns whatever was last stored, which is null until then. The overloads without a
 * component call the deprecated ones with DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding to build the concrete binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

/**
 * This class holds all view objects with ids and references to parent views and binding classes.
 */
public abstract class FragmentDepositDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the table of observed fields; the concrete class passes 0 because
   * nothing is observed.
   */
  protected FragmentDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivCurrentBalanceIcon, ImageView ivEarnedIcon,
      ImageView ivStartingBalanceIcon, KeyValueLabel kvCurrentBalance, KeyValueLabel kvEarned,
      KeyValueLabel kvStartingBalance, KeyValueList kvlDetails, RecyclerView rvInterestRate,
      MaterialTextView tvInterestTitle, MaterialTextView tvSummaryHeader) {
    // The super call must come first, so ViewDataBinding is ready before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCurrentBalanceIcon = ivCurrentBalanceIcon;
    this.ivEarnedIcon = ivEarnedIcon;
    this.ivStartingBalanceIcon = ivStartingBalanceIcon;
    this.kvCurrentBalance = kvCurrentBalance;
    this.kvEarned = kvEarned;
    this.kvStartingBalance = kvStartingBalance;
    this.kvlDetails = kvlDetails;
    this.rvInterestRate = rvInterestRate;
    this.tvInterestTitle = tvInterestTitle;
    this.tvSummaryHeader = tvSummaryHeader;
  }

  /**
   * A plain View used as a separator, with no bound value.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrentBalanceIcon;

  @NonNull
  public final ImageView ivEarnedIcon;

  /**
   * The three icon views are only held as references; no binding logic touches them.
   */
  @NonNull
  public final ImageView ivStartingBalanceIcon;

  @NonNull
  public final KeyValueLabel kvCurrentBalance;

  @NonNull
  public final KeyValueLabel kvEarned;

  @NonNull
  public final KeyValueLabel kvStartingBalance;

  /**
   * The binding sets no items or adapter on the details list or the RecyclerView below; it only
   * holds the references.
   */
  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final RecyclerView rvInterestRate;

  @NonNull
  public final MaterialTextView tvInterestTitle;

  @NonNull
  public final MaterialTextView tvSummaryHeader;

  /**
   * This is the backing field for the deposit item; the concrete class maps property id 76 to it
   * in setVariable.
   */
  @Bindable
  protected DepositDetailItem mDeposit;

  /**
   * The concrete implementation only stores the value.
   */
  public abstract void setDeposit(@Nullable DepositDetailItem deposit);

  @Nullable
  public DepositDetailItem getDeposit() {
    // This returns null until setDeposit has been called.
    return mDeposit;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_detail, null, false, component);
  }

  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the non-deprecated entry point for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view that is already inflated from this layout instead of inflating a new
    // one.
    return (FragmentDepositDetailBinding)bind(component, view, R.layout.fragment_deposit_detail);
  }

  public static FragmentDepositDetailBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
