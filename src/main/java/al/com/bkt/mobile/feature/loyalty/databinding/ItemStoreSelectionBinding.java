/*
 * Declares the typed holder for the store selection item layout, exposing only the store image and
 * name views and no bound variable. The static inflate and bind overloads all reach
 * ViewDataBinding with the item_store_selection layout id, the short forms filling in the
 * library's default component. With nothing to bind, any content for the two views has to be set
 * through the public fields.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStoreSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final MaterialTextView tvStoreName;

  /**
   * Receives the two views already found in the inflated layout; they stay fixed for the holder's
   * life.
   */
  protected ItemStoreSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreImage, MaterialTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreImage = ivStoreImage;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ItemStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSelectionBinding>inflateInternal(inflater, R.layout.item_store_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemStoreSelectionBinding>inflateInternal(inflater, R.layout.item_store_selection, null, false, component);
  }

  public static ItemStoreSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreSelectionBinding)bind(component, view, R.layout.item_store_selection);
  }
}
