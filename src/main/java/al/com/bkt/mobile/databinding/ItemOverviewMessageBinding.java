/*
 * Declares the typed view holder for the overview message item. It holds final references to an
 * icon and two text views, a bindable OverviewMessage, and static inflate and bind factories tied
 * to the item_overview_message layout. The non-deprecated factories add the default binding
 * component and forward to the deprecated ones. setMessage is left to a subclass, and getMessage
 * returns mMessage as it stands, null until assigned.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage;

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

public abstract class ItemOverviewMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final MaterialTextView tvErrorDescription;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @Bindable
  protected OverviewMessage mMessage;

  /**
   * The subclass must pass the views in this order: icon, description, title.
   */
  protected ItemOverviewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorIcon, MaterialTextView tvErrorDescription, MaterialTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setMessage(@Nullable OverviewMessage message);

  @Nullable
  public OverviewMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemOverviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewMessageBinding>inflateInternal(inflater, R.layout.item_overview_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewMessageBinding>inflateInternal(inflater, R.layout.item_overview_message, null, false, component);
  }

  public static ItemOverviewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build. The cast assumes view was inflated from
    // item_overview_message.
    return (ItemOverviewMessageBinding)bind(component, view, R.layout.item_overview_message);
  }
}
