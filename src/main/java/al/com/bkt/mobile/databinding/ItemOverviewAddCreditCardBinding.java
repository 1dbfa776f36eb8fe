/*
 * Gives typed access to the views of the item_overview_add_credit_card layout, plus a nullable
 * item string, and creates instances either by inflating the layout or by binding to a view
 * already inflated from it. The inflate overloads without a component argument and the
 * one-argument bind look up the default component in DataBindingUtil. They then forward to the
 * deprecated overloads, which name R.layout.item_overview_add_credit_card to ViewDataBinding. The
 * eight view fields are final and assigned once in the constructor, and the item changes only
 * through the abstract setItem.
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
 * Data binding for the item_overview_add_credit_card layout. The bound item string is shown
 * in {@code imgActionText}.
 */
public abstract class ItemOverviewAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgActionText;

  @NonNull
  public final ImageView imgApplyCreditCardAction;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final MaterialTextView txtBalanceText;

  @NonNull
  public final MaterialTextView txtBalanceTitle;

  @NonNull
  public final MaterialTextView txtCardName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRectangle;

  @Bindable
  protected String mItem;

  /**
   * Copies each view the subclass cast out of the mapped bindings into its final field;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemOverviewAddCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgActionText, ImageView imgApplyCreditCardAction,
      ImageView imgCardIcon, MaterialTextView txtBalanceText, MaterialTextView txtBalanceTitle,
      MaterialTextView txtCardName, View viewBg, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionText = imgActionText;
    this.imgApplyCreditCardAction = imgApplyCreditCardAction;
    this.imgCardIcon = imgCardIcon;
    this.txtBalanceText = txtBalanceText;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtCardName = txtCardName;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * ItemOverviewAddCreditCardBindingImpl saves the string, sets its dirty bit and requests a
   * rebind, so imgActionText updates on the next pass.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates the credit-card item layout into root as directed and returns the binding typed by
    // the generic argument.
    return ViewDataBinding.<ItemOverviewAddCreditCardBinding>inflateInternal(inflater, R.layout.item_overview_add_credit_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false give a detached view with no parent layout parameters, which the
    // caller places itself.
    return ViewDataBinding.<ItemOverviewAddCreditCardBinding>inflateInternal(inflater, R.layout.item_overview_add_credit_card, null, false, _bindingComponent);
  }

  public static ItemOverviewAddCreditCardBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_overview_add_credit_card view.
   */
  @Deprecated
  public static ItemOverviewAddCreditCardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the general result of the inherited bind; view is expected to be the root
    // of an item_overview_add_credit_card layout.
    return (ItemOverviewAddCreditCardBinding)bind(_bindingComponent, view, R.layout.item_overview_add_credit_card);
  }
}
