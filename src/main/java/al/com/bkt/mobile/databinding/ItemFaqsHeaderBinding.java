/*
 * Declares the binding for the item_faqs_header layout, which exposes no child views, only two
 * bindable values: a title string and an Integer position. The setters are left to the subclass,
 * the getters return the stored fields, and the static inflate and bind overloads all route to
 * inflateInternal or bind with the item_faqs_header layout id, using the default component when
 * none is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqsHeaderBinding extends ViewDataBinding {
  /**
   * Boxed and nullable; the subclass unboxes it with safeUnbox, so null picks the same top padding
   * as zero.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments because the only bound view is the root, which the subclass keeps
   * itself.
   */
  protected ItemFaqsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsHeaderBinding>inflateInternal(inflater, R.layout.item_faqs_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsHeaderBinding>inflateInternal(inflater, R.layout.item_faqs_header, root, attachToRoot, component);
  }

  public static ItemFaqsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_faqs_header, since the binding is looked up by
    // that layout id.
    return (ItemFaqsHeaderBinding)bind(component, view, R.layout.item_faqs_header);
  }
}
