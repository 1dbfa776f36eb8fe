/*
 * Abstract binding for one day cell of the date selection: a day TextView plus two plain Views for
 * the start and end of a period. It holds a bindable DateSelectionView.Day whose setter a subclass
 * must implement. Instances come from the inflate overloads on R.layout.item_date_selection_day or
 * from bind on an already-inflated view. Both routes fall back to DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDateSelectionDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final View viewPeriodEnd;

  @NonNull
  public final View viewPeriodStart;

  /**
   * The value may be null. getDay returns it unchanged.
   */
  @Bindable
  protected DateSelectionView.Day mDay;

  /**
   * The three views are passed in already located and are assigned once. They stay fixed for the
   * binding's lifetime.
   */
  protected ItemDateSelectionDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDay, View viewPeriodEnd, View viewPeriodStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.viewPeriodEnd = viewPeriodEnd;
    this.viewPeriodStart = viewPeriodStart;
  }

  /**
   * An implementation must store the day and schedule a rebind so the cell's views reflect it.
   */
  public abstract void setDay(@Nullable DateSelectionView.Day day);

  @Nullable
  public DateSelectionView.Day getDay() {
    return mDay;
  }

  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ItemDateSelectionDayBinding>inflateInternal(inflater, R.layout.item_date_selection_day, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<ItemDateSelectionDayBinding>inflateInternal(inflater, R.layout.item_date_selection_day, parent, attachToParent, component);
  }

  public static ItemDateSelectionDayBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_date_selection_day.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateSelectionDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout id.
    return (ItemDateSelectionDayBinding)bind(component, view, R.layout.item_date_selection_day);
  }
}
