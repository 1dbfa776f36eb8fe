/*
 * Holds typed references to the views of one assets and liabilities list row and the
 * AssetsAndLiabilitiesListItem its layout expressions read. inflate creates the row layout, and
 * bind wraps a view already inflated from it. setData supplies the item, and getData reads it
 * back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem;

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

public abstract class ItemAssetsAndLiabilitiesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * getData returns this field unchanged; writing it and scheduling a rebind is left to the
   * abstract setData.
   */
  @Bindable
  protected AssetsAndLiabilitiesListItem mData;

  /**
   * Stores the three view references once; they stay fixed while the bound item changes.
   */
  protected ItemAssetsAndLiabilitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCircle, MaterialTextView tvAmount,
      MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable AssetsAndLiabilitiesListItem data);

  @Nullable
  public AssetsAndLiabilitiesListItem getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, which passes on
   * this row's layout id.
   */
  @NonNull
  public static ItemAssetsAndLiabilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ItemAssetsAndLiabilitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetsAndLiabilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetsAndLiabilitiesListBinding>inflateInternal(inflater, R.layout.item_assets_and_liabilities_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAssetsAndLiabilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetsAndLiabilitiesListBinding>inflateInternal(inflater, R.layout.item_assets_and_liabilities_list, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from the assets and liabilities list
   * layout.
   */
  public static ItemAssetsAndLiabilitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetsAndLiabilitiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssetsAndLiabilitiesListBinding)bind(component, view, R.layout.item_assets_and_liabilities_list);
  }
}
