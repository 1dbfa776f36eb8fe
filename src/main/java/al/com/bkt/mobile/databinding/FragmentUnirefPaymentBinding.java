/*
 * Abstract binding for the Uniref payment entry layout. It exposes the next button, the scan image
 * and the reference text field as public final fields, and it holds the nexEnabled observable that
 * a subclass binds. All static inflate and bind overloads resolve to fragment_uniref_payment and
 * use the default DataBindingComponent unless one is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnirefPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppTextField etReferanceNo;

  /**
   * Bindable state; it is written only through the abstract setNexEnabled.
   */
  @Bindable
  protected ObservableField<Boolean> mNexEnabled;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentUnirefPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, ImageView btnScan, AppTextField etReferanceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etReferanceNo = etReferanceNo;
  }

  @NonNull
  public static FragmentUnirefPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentUnirefPaymentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnirefPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentUnirefPaymentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentUnirefPaymentBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnirefPaymentBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment, null, false, component);
  }

  /**
   * The view must be the root of a fragment_uniref_payment layout for the cast in the component
   * overload to hold.
   */
  public static FragmentUnirefPaymentBinding bind(@NonNull View view) {
    return FragmentUnirefPaymentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnirefPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnirefPaymentBinding)bind(component, view, R.layout.fragment_uniref_payment);
  }

  public abstract void setNexEnabled(@Nullable ObservableField<Boolean> nexEnabled);

  @Nullable
  public ObservableField<Boolean> getNexEnabled() {
    return mNexEnabled;
  }
}
