/*
 * Typed access to the item_stage_check layout, which exposes no child view fields. The inflate
 * overloads create a new tree from that layout and the bind overloads attach to one already built
 * from it; overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.item_stage_check to ViewDataBinding.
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
 * Binding for the check mark step of the stage step view.
 */
public abstract class ItemStageCheckBinding extends ViewDataBinding {
  protected ItemStageCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the result
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStageCheckBinding>inflateInternal(inflater, R.layout.item_stage_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemStageCheckBinding>inflateInternal(inflater, R.layout.item_stage_check, null, false, component);
  }

  public static ItemStageCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_stage_check, or the cast fails.
    return (ItemStageCheckBinding)bind(component, view, R.layout.item_stage_check);
  }
}
