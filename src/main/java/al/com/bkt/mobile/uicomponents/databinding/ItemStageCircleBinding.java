/*
 * Typed access to the item_stage_circle layout, exposing its circle image as ivCircle. New trees
 * come from the inflate overloads and existing ones from the bind overloads; the overloads without
 * a component argument add DataBindingUtil's default component and forward, and the deprecated
 * overloads pass R.layout.item_stage_circle to ViewDataBinding, which returns the concrete
 * binding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a circle step of the stage step view.
 */
public abstract class ItemStageCircleBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it stays the same ImageView for this binding's life.
   */
  @NonNull
  public final ImageView ivCircle;

  protected ItemStageCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStageCircleBinding>inflateInternal(inflater, R.layout.item_stage_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller is responsible for adding it to a container.
    return ViewDataBinding.<ItemStageCircleBinding>inflateInternal(inflater, R.layout.item_stage_circle, null, false, component);
  }

  public static ItemStageCircleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_stage_circle instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_stage_circle, or the cast fails.
    return (ItemStageCircleBinding)bind(component, view, R.layout.item_stage_circle);
  }
}
