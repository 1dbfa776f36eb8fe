/*
 * Typed access to the item_stage_line layout, exposing its line view as line. The inflate
 * overloads build a tree from that layout and the bind overloads wrap one already built; those
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.item_stage_line to ViewDataBinding to get the concrete
 * binding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a line step of the stage step view.
 */
public abstract class ItemStageLineBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  protected ItemStageLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStageLineBinding>inflateInternal(inflater, R.layout.item_stage_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStageLineBinding>inflateInternal(inflater, R.layout.item_stage_line, null, false, component);
  }

  public static ItemStageLineBinding bind(@NonNull View view) {
    // Uses the default component and wraps a view already inflated from item_stage_line.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_stage_line, or the cast fails.
    return (ItemStageLineBinding)bind(component, view, R.layout.item_stage_line);
  }
}
