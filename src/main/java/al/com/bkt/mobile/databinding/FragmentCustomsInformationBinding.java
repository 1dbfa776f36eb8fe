/*
 * Holds the two views of the customs information layout, a next button and a personal id text
 * field, with no bindable variables, so it only spares view lookups; every static inflate and bind
 * overload resolves fragment_customs_information through ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomsInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etPersonalId;

  /**
   * _localFieldCount comes from the subclass; this class declares no bindable state of its own.
   */
  protected FragmentCustomsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextField etPersonalId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPersonalId = etPersonalId;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller adds the returned view.
   */
  @NonNull
  public static FragmentCustomsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentCustomsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here; component is handed to the binding for this inflation
   * and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsInformationBinding>inflateInternal(inflater, R.layout.fragment_customs_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsInformationBinding>inflateInternal(inflater, R.layout.fragment_customs_information, null, false, component);
  }

  /**
   * The view must come from fragment_customs_information, since the lookup is keyed by that layout
   * id.
   */
  public static FragmentCustomsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomsInformationBinding)bind(component, view, R.layout.fragment_customs_information);
  }
}
