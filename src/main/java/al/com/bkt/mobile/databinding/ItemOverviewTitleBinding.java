/*
 * Gives typed access to the group title text view of item_overview_title and the static ways to
 * create a binding for it. Each inflate and bind overload without a component passes
 * DataBindingUtil's default one. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, which returns the layout's binding implementation. The title has no
 * bindable variables, so callers set its text through txtGroupTitle directly.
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

/**
 * Binding for a group title row of the overview.
 */
public abstract class ItemOverviewTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtGroupTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes zero.
   */
  protected ItemOverviewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGroupTitle = txtGroupTitle;
  }

  @NonNull
  public static ItemOverviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is not, root still
    // supplies the layout parameters.
    return ViewDataBinding.<ItemOverviewTitleBinding>inflateInternal(inflater, R.layout.item_overview_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout parameters come only from the
    // layout file.
    return ViewDataBinding.<ItemOverviewTitleBinding>inflateInternal(inflater, R.layout.item_overview_title, null, false, component);
  }

  public static ItemOverviewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_overview_title, or the cast fails.
    return (ItemOverviewTitleBinding)bind(component, view, R.layout.item_overview_title);
  }
}
