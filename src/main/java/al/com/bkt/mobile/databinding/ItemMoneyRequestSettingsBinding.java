/*
 * Declares the views of a money-request settings row (radio button, show-list button,
 * contact-selection container, title and description) and the setting item bound to it. The static
 * inflate and bind factories all resolve to the item_money_request_settings layout. The inflate
 * overloads without a component argument pass the default binding component from DataBindingUtil.
 * setMoneyRequestSettingItem is abstract: the subclass stores the item and turns its fields into
 * view state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingItem;
import al.com.bkt.mobile.uicomponents.AppRadioButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMoneyRequestSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton btnRadio;

  @NonNull
  public final MaterialButton btnShowList;

  /**
   * The container whose background the subclass switches according to the item's selected state.
   */
  @NonNull
  public final ConstraintLayout clSelectContact;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Read through getMoneyRequestSettingItem. It is null until a subclass setter stores an item.
   */
  @Bindable
  protected MoneyRequestSettingItem mMoneyRequestSettingItem;

  /**
   * Receives views already cast from the subclass's bindings array, in the order of its
   * parameters. _localFieldCount is the number of observable fields tracked.
   */
  protected ItemMoneyRequestSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRadioButton btnRadio, MaterialButton btnShowList,
      ConstraintLayout clSelectContact, MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.btnShowList = btnShowList;
    this.clSelectContact = clSelectContact;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setMoneyRequestSettingItem(@Nullable MoneyRequestSettingItem moneyRequestSettingItem);

  @Nullable
  public MoneyRequestSettingItem getMoneyRequestSettingItem() {
    return mMoneyRequestSettingItem;
  }

  @NonNull
  public static ItemMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ItemMoneyRequestSettingsBinding>inflateInternal(inflater, R.layout.item_money_request_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemMoneyRequestSettingsBinding>inflateInternal(inflater, R.layout.item_money_request_settings, root, attachToRoot, component);
  }

  public static ItemMoneyRequestSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyRequestSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this view, so the view must have been inflated from
    // item_money_request_settings.
    return (ItemMoneyRequestSettingsBinding)bind(component, view, R.layout.item_money_request_settings);
  }
}
