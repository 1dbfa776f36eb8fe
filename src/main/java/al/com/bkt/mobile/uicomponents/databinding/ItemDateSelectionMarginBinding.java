/*
 * Declares the binding for the item_date_selection_margin layout: one period view and a bindable
 * Day, which the concrete subclass sets through setDay. The static factories either inflate the
 * layout or attach to an existing view. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones, and those hand the layout id to ViewDataBinding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDateSelectionMarginBinding extends ViewDataBinding {
  @NonNull
  public final View viewPeriod;

  /**
   * The field is held here so getDay can read it. Subclasses assign it in setDay, which also
   * requests the rebind.
   */
  @Bindable
  protected DateSelectionView.Day mDay;

  protected ItemDateSelectionMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPeriod = viewPeriod;
  }

  public abstract void setDay(@Nullable DateSelectionView.Day day);

  @Nullable
  public DateSelectionView.Day getDay() {
    return mDay;
  }

  @NonNull
  public static ItemDateSelectionMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateSelectionMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectionMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateSelectionMarginBinding>inflateInternal(inflater, R.layout.item_date_selection_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectionMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root to a container.
    return ViewDataBinding.<ItemDateSelectionMarginBinding>inflateInternal(inflater, R.layout.item_date_selection_margin, null, false, component);
  }

  public static ItemDateSelectionMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateSelectionMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a view already inflated from
    // this layout, and the result is cast to this type.
    return (ItemDateSelectionMarginBinding)bind(component, view, R.layout.item_date_selection_margin);
  }
}
