/*
 * Abstract binding for one quick-selection row in the date picker: a radio button, a title and a
 * description. It holds a bindable QuickSelection that the subclass's setSelection must store and
 * push into the text views. Callers create it through the inflate overloads, which inflate
 * R.layout.item_date_picker_quick_selection, or through bind on an existing view. Both routes
 * resolve DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppRadioButton;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDatePickerQuickSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton btnRadio;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The value may be null. The Impl subclass then leaves both texts null.
   */
  @Bindable
  protected QuickSelection mSelection;

  /**
   * The argument order is radio, description, title. The Impl subclass passes mapped slots 3, 2
   * and 1 in that order.
   */
  protected ItemDatePickerQuickSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRadioButton btnRadio, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation must store the selection and request a rebind so the title and description
   * update.
   */
  public abstract void setSelection(@Nullable QuickSelection selection);

  @Nullable
  public QuickSelection getSelection() {
    return mSelection;
  }

  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is not added to any view
    // hierarchy.
    return ViewDataBinding.<ItemDatePickerQuickSelectionBinding>inflateInternal(inflater, R.layout.item_date_picker_quick_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ItemDatePickerQuickSelectionBinding>inflateInternal(inflater, R.layout.item_date_picker_quick_selection, parent, attachToParent, component);
  }

  public static ItemDatePickerQuickSelectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_date_picker_quick_selection, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerQuickSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout id.
    return (ItemDatePickerQuickSelectionBinding)bind(component, view, R.layout.item_date_picker_quick_selection);
  }
}
