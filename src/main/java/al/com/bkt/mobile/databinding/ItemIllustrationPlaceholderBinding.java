/*
 * Declares the binding for item_illustration_placeholder: a close button, an IllustrationView and
 * the bindable IllustrationPlaceholder, with setItem left abstract. The static inflate overloads
 * all end in inflateInternal with R.layout.item_illustration_placeholder. The bind overloads
 * attach to a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIllustrationPlaceholderBinding extends ViewDataBinding {
  /**
   * Close button exposed to callers; nothing in this class sets a listener on it.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Custom view from uicomponents; how the item reaches it is decided by the concrete setItem.
   */
  @NonNull
  public final IllustrationView illPlaceholder;

  /**
   * getItem returns this field unchanged, null until an item is stored.
   */
  @Bindable
  protected IllustrationPlaceholder mItem;

  protected ItemIllustrationPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, IllustrationView illPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.illPlaceholder = illPlaceholder;
  }

  /**
   * Abstract: the concrete subclass decides how the item is stored and applied to the views.
   */
  public abstract void setItem(@Nullable IllustrationPlaceholder item);

  @Nullable
  public IllustrationPlaceholder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIllustrationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIllustrationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIllustrationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemIllustrationPlaceholderBinding>inflateInternal(inflater, R.layout.item_illustration_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIllustrationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemIllustrationPlaceholderBinding>inflateInternal(inflater, R.layout.item_illustration_placeholder, null, false, component);
  }

  public static ItemIllustrationPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllustrationPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from item_illustration_placeholder.
    return (ItemIllustrationPlaceholderBinding)bind(component, view, R.layout.item_illustration_placeholder);
  }
}
