/*
 * Declares the binding for item_header_and_separator, exposing the separator view and the bindable
 * position and title. Both setters are left to the concrete subclass. The inflate overloads end in
 * inflateInternal with R.layout.item_header_and_separator, and bind wraps a view already inflated
 * from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHeaderAndSeparatorBinding extends ViewDataBinding {
  /**
   * Separator view; the concrete subclass hides it when position is 0 or null and shows it
   * otherwise.
   */
  @NonNull
  public final View view;

  /**
   * Boxed so it can hold null; the concrete subclass unboxes null as 0, which counts as the first
   * position.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Header text returned by getTitle; null until setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  protected ItemHeaderAndSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * In the shown implementation, position drives only the separator's visibility and the title's
   * top padding, not the title text.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHeaderAndSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderAndSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAndSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHeaderAndSeparatorBinding>inflateInternal(inflater, R.layout.item_header_and_separator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAndSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemHeaderAndSeparatorBinding>inflateInternal(inflater, R.layout.item_header_and_separator, null, false, component);
  }

  public static ItemHeaderAndSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAndSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_header_and_separator.
    return (ItemHeaderAndSeparatorBinding)bind(component, view, R.layout.item_header_and_separator);
  }
}
