/*
 * Declares the typed binding for an application header row. It exposes a single MaterialTextView
 * and the bindable MyApplicationHeaderItem, and leaves setData and the binding logic to a concrete
 * subclass. Static inflate and bind helpers target R.layout.item_my_application_header. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * component-taking overloads, which do the work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationHeaderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMyApplicationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvHeader;

  @Bindable
  protected MyApplicationHeaderItem mData;

  /**
   * The subclass passes 0 local fields, because the text view is not observed for changes.
   */
  protected ItemMyApplicationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setData(@Nullable MyApplicationHeaderItem data);

  @Nullable
  public MyApplicationHeaderItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyApplicationHeaderBinding bind(@NonNull View view) {
    // Expects a view already inflated from the header layout; the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id decides which binding class is created.
    return ViewDataBinding.<ItemMyApplicationHeaderBinding>inflateInternal(inflater, R.layout.item_my_application_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationHeaderBinding>inflateInternal(inflater, R.layout.item_my_application_header, null, false, component);
  }

  @Deprecated
  public static ItemMyApplicationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_my_application_header);
  }
}
