/*
 * Typed access to the item_horizontal_collection layout, exposing its text view as textView. New
 * trees come from the inflate overloads and existing ones from the bind overloads, and both pass
 * R.layout.item_horizontal_collection to ViewDataBinding so it can return the right concrete
 * binding. The overloads that take a component are deprecated; the others supply
 * DataBindingUtil.getDefaultComponent() and forward to them, so each pair differs only in that
 * argument.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one entry of the horizontal collection.
 */
public abstract class ItemHorizontalCollectionBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor from the view the concrete binding finds, so callers can read
   * it right after inflate or bind.
   */
  @NonNull
  public final MaterialTextView textView;

  protected ItemHorizontalCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalCollectionBinding>inflateInternal(inflater, R.layout.item_horizontal_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root; the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemHorizontalCollectionBinding>inflateInternal(inflater, R.layout.item_horizontal_collection, null, false, component);
  }

  public static ItemHorizontalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_horizontal_collection, or the cast fails.
    return (ItemHorizontalCollectionBinding)bind(component, view, R.layout.item_horizontal_collection);
  }
}
