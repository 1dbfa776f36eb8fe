/*
 * Abstract data-binding holder for item_qr_account_add, whose only exposed view is the
 * MaterialTextView btnAdd. Each inflate or bind entry point supplies the default binding component
 * when none is given and hands the item_qr_account_add layout id to ViewDataBinding.
 * ViewDataBinding then creates the concrete subclass, which fills the field and applies the
 * button's binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemQrAccountAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAdd;

  protected ItemQrAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view the subclass found in the inflated tree.
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ItemQrAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQrAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQrAccountAddBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQrAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQrAccountAddBinding>inflateInternal(inflater, R.layout.item_qr_account_add, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQrAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQrAccountAddBinding>inflateInternal(inflater, R.layout.item_qr_account_add, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemQrAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the framework creates, and the result is cast back
    // to this type.
    return (ItemQrAccountAddBinding)bind(component, view, R.layout.item_qr_account_add);
  }
}
