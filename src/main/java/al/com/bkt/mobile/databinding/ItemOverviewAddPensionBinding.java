/*
 * Gives typed access to the action text of the pension row and holds the string bound to it. The
 * inflate overloads create a new tree for that layout, and bind wraps an existing one. setItem,
 * implemented by the subclass, stores the string and schedules the pass that writes it into
 * imgActionText.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the add-pension row of the overview; its action text is the bound item.
 */
public abstract class ItemOverviewAddPensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgActionText;

  /**
   * Last string given to setItem. It is null until then, and getItem returns it as stored.
   */
  @Bindable
  protected String mItem;

  /**
   * The text view arrives already found by the subclass and stays fixed for the life of the
   * binding.
   */
  protected ItemOverviewAddPensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionText = imgActionText;
  }

  /**
   * Implementations must also flag the change and request a rebind, or the view keeps its old
   * text.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAddPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only borrows root's layout parameters.
    return ViewDataBinding.<ItemOverviewAddPensionBinding>inflateInternal(inflater, R.layout.item_overview_add_pension, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewAddPensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached with no parent layout parameters.
    return ViewDataBinding.<ItemOverviewAddPensionBinding>inflateInternal(inflater, R.layout.item_overview_add_pension, null, false, component);
  }

  public static ItemOverviewAddPensionBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewAddPensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_overview_add_pension, or the cast fails.
    return (ItemOverviewAddPensionBinding)bind(component, view, R.layout.item_overview_add_pension);
  }
}
