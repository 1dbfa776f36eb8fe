/*
 * Abstract binding type for the money request settings layout. It holds the save button, the
 * settings list and the included error layout's binding, plus an error view state that data
 * binding expressions read. A subclass supplies these through the protected constructor and
 * implements the state setter so that setting the state schedules a rebind. The static inflate and
 * bind methods create instances from the layout id, either with the default component or with an
 * explicit one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the money request settings: the settings list, its error view and the save button.
 */
public abstract class FragmentMoneyRequestSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSave;

  /**
   * This field is a binding object for an included layout rather than a view, so it carries its
   * own dirty state and bindings.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorTransactions;

  @NonNull
  public final RecyclerView rvSettings;

  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentMoneyRequestSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnSave, LayoutErrorMediumBinding layoutErrorTransactions,
      RecyclerView rvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutErrorTransactions = layoutErrorTransactions;
    this.rvSettings = rvSettings;
  }

  /**
   * Left abstract so the implementation can mark its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    // Returns the last value set, or null before any set.
    return mErrorViewState;
  }

  @NonNull
  public static FragmentMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMoneyRequestSettingsBinding>inflateInternal(inflater, R.layout.fragment_money_request_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestSettingsBinding>inflateInternal(inflater, R.layout.fragment_money_request_settings, null, false, component);
  }

  public static FragmentMoneyRequestSettingsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRequestSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_money_request_settings, or the cast fails.
    return (FragmentMoneyRequestSettingsBinding)bind(component, view, R.layout.fragment_money_request_settings);
  }
}
