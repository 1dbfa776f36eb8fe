/*
 * Declares the views of the item_education_selection layout, its bindable SelectionItem variable
 * and the static factories that inflate the layout or attach to it. setItem is left to the
 * subclass, which stores the value in mItem and schedules the rebind. getItem only reads mItem
 * back, so it returns null until an item is set. Every overload without a component passes
 * DataBindingUtil's default component on. The inflate overloads end in inflateInternal with
 * R.layout.item_education_selection.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemEducationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvName;

  @Bindable
  protected SelectionItem mItem;

  protected ItemEducationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, MaterialTextView tvDescription, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the item in mItem, so that getItem returns it, and schedule a
   * rebind.
   */
  public abstract void setItem(@Nullable SelectionItem item);

  @Nullable
  public SelectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEducationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEducationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEducationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemEducationSelectionBinding>inflateInternal(inflater, R.layout.item_education_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEducationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEducationSelectionBinding>inflateInternal(inflater, R.layout.item_education_selection, null, false, component);
  }

  public static ItemEducationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEducationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_education_selection.
    return (ItemEducationSelectionBinding)bind(component, view, R.layout.item_education_selection);
  }
}
