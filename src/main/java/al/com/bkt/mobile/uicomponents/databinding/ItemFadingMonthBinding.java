/*
 * Gives typed access to views of the item_fading_month layout, with textView as the only exposed
 * view. The inflate overloads build a new view tree from that layout, while the bind overloads
 * wrap a view that was already inflated from it; both hand the layout id to ViewDataBinding, which
 * returns the matching concrete binding. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward, so each pair behaves the same.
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
 * Binding for one month label of the fading month view.
 */
public abstract class ItemFadingMonthBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same text view for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialTextView textView;

  protected ItemFadingMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the new root to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFadingMonthBinding>inflateInternal(inflater, R.layout.item_fading_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFadingMonthBinding>inflateInternal(inflater, R.layout.item_fading_month, null, false, component);
  }

  public static ItemFadingMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFadingMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_fading_month, or the cast fails.
    return (ItemFadingMonthBinding)bind(component, view, R.layout.item_fading_month);
  }
}
