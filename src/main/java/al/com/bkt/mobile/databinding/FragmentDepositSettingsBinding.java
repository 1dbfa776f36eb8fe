/*
 * Holds typed references to the views of the deposit settings layout, such as the close button,
 * the e-mail field, the statement switch and the statement texts. It offers static factories that
 * inflate that layout or bind an existing view. The short overloads supply DataBindingUtil's
 * default component and delegate to the overloads that take a component, which pass
 * R.layout.fragment_deposit_settings to ViewDataBinding. The final view fields are set only in the
 * constructor, so FragmentDepositSettingsBindingImpl must provide every view at construction. No
 * bindable variables are declared.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDepositSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnCloseDeposit;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField etMail;

  @NonNull
  public final AppSwitch swSendStatement;

  @NonNull
  public final MaterialTextView tvSendStatement;

  @NonNull
  public final MaterialTextView tvStatementHeader;

  /**
   * Receives the views in this order from the subclass. _localFieldCount is passed on as the
   * observed field count, and FragmentDepositSettingsBindingImpl uses 0.
   */
  protected FragmentDepositSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnCloseDeposit, View divider, AppTextField etMail,
      AppSwitch swSendStatement, MaterialTextView tvSendStatement,
      MaterialTextView tvStatementHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDeposit = btnCloseDeposit;
    this.divider = divider;
    this.etMail = etMail;
    this.swSendStatement = swSendStatement;
    this.tvSendStatement = tvSendStatement;
    this.tvStatementHeader = tvStatementHeader;
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepositSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only informs
    // the layout parameters.
    return ViewDataBinding.<FragmentDepositSettingsBinding>inflateInternal(inflater, R.layout.fragment_deposit_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentDepositSettingsBinding>inflateInternal(inflater, R.layout.fragment_deposit_settings, null, false, component);
  }

  @Deprecated
  public static FragmentDepositSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_deposit_settings.
    return (FragmentDepositSettingsBinding)bind(component, view, R.layout.fragment_deposit_settings);
  }
}
