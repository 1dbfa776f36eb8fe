/*
 * Exposes the views of the item_overview_add_deposit layout as final typed fields, plus a nullable
 * item string, with static factories that inflate the layout or attach to an existing view from
 * it. Overloads that take no component, and the one-argument bind, pass DataBindingUtil's default
 * component to the deprecated versions. Those versions give ViewDataBinding
 * R.layout.item_overview_add_deposit. The subclass supplies all eight views through the
 * constructor, and the item is set only through the abstract setItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for the item_overview_add_deposit layout. The bound item string is shown
 * in {@code imgActionText}.
 */
public abstract class ItemOverviewAddDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgActionText;

  @NonNull
  public final ImageView imgAddDepositAction;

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

  @NonNull
  public final View viewRectangle;

  @Bindable
  protected String mItem;

  /**
   * Receives the views already cast by the subclass and stores each one; _localFieldCount passes
   * through to ViewDataBinding.
   */
  protected ItemOverviewAddDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgActionText, ImageView imgAddDepositAction,
      MaterialTextView txtDepositAmount, MaterialTextView txtDepositName,
      MaterialTextView txtEarnedAmount, MaterialTextView txtInterestTitle, View viewBg,
      View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionText = imgActionText;
    this.imgAddDepositAction = imgAddDepositAction;
    this.txtDepositAmount = txtDepositAmount;
    this.txtDepositName = txtDepositName;
    this.txtEarnedAmount = txtEarnedAmount;
    this.txtInterestTitle = txtInterestTitle;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * ItemOverviewAddDepositBindingImpl records the string, flags it dirty and requests a rebind, so
   * the displayed text follows on the next pass.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates the deposit item layout under root as requested and returns its binding, typed by
    // the generic argument.
    return ViewDataBinding.<ItemOverviewAddDepositBinding>inflateInternal(inflater, R.layout.item_overview_add_deposit, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to insert the view and
    // supply its layout parameters.
    return ViewDataBinding.<ItemOverviewAddDepositBinding>inflateInternal(inflater, R.layout.item_overview_add_deposit, null, false, _bindingComponent);
  }

  public static ItemOverviewAddDepositBinding bind(@NonNull View view) {
    // Goes through the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_overview_add_deposit view.
   */
  @Deprecated
  public static ItemOverviewAddDepositBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Narrows the general binding returned by the inherited bind; view is expected to be the root
    // of an item_overview_add_deposit layout.
    return (ItemOverviewAddDepositBinding)bind(_bindingComponent, view, R.layout.item_overview_add_deposit);
  }
}
