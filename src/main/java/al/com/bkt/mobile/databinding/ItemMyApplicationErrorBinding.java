/*
 * Declares the typed binding for the application error row. It exposes the included large-error
 * layout binding and holds the bindable MyApplicationErrorItem, and leaves setData and the binding
 * logic to a concrete subclass. Static inflate and bind helpers create or attach the binding for
 * R.layout.item_my_application_error. The short overloads fetch DataBindingUtil's default
 * component and delegate to the overloads that take a component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.applications.MyApplicationErrorItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyApplicationErrorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding layoutOverviewError;

  @Bindable
  protected MyApplicationErrorItem mData;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 1, for the included layout.
   */
  protected ItemMyApplicationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutOverviewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOverviewError = layoutOverviewError;
  }

  public abstract void setData(@Nullable MyApplicationErrorItem data);

  @Nullable
  public MyApplicationErrorItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyApplicationErrorBinding bind(@NonNull View view) {
    // Expects a view already inflated from this row's layout; the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id selects which binding class inflateInternal
    // produces.
    return ViewDataBinding.<ItemMyApplicationErrorBinding>inflateInternal(inflater, R.layout.item_my_application_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationErrorBinding>inflateInternal(inflater, R.layout.item_my_application_error, null, false, component);
  }

  @Deprecated
  public static ItemMyApplicationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationErrorBinding) ViewDataBinding.bind(component, view, R.layout.item_my_application_error);
  }
}
