/*
 * Declares the view references of the item_economic_account layout and the static factories that
 * inflate it or attach to it. Each overload without a component passes DataBindingUtil's default
 * component on. The inflate overloads end in inflateInternal with R.layout.item_economic_account,
 * which inflates the layout and returns its binding. bind does the same for a view that is already
 * inflated. No bindable variable is declared; the subclass fills the fields through the
 * constructor and does the binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemEconomicAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final KeyValueLabel kvlAmount;

  @NonNull
  public final KeyValueList kvlEconomicAccountParameters;

  @NonNull
  public final MaterialTextView tvDeleteTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The five views are
   * assigned once here and are final afterwards.
   */
  protected ItemEconomicAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivEdit, KeyValueLabel kvlAmount,
      KeyValueList kvlEconomicAccountParameters, MaterialTextView tvDeleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.kvlAmount = kvlAmount;
    this.kvlEconomicAccountParameters = kvlEconomicAccountParameters;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @NonNull
  public static ItemEconomicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEconomicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEconomicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemEconomicAccountBinding>inflateInternal(inflater, R.layout.item_economic_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEconomicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view without a parent, so the caller must add it
    // to a container.
    return ViewDataBinding.<ItemEconomicAccountBinding>inflateInternal(inflater, R.layout.item_economic_account, null, false, component);
  }

  public static ItemEconomicAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEconomicAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that is created, so the cast holds only for a view
    // inflated from item_economic_account.
    return (ItemEconomicAccountBinding)bind(component, view, R.layout.item_economic_account);
  }
}
