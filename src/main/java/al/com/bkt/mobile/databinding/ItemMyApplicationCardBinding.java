/*
 * Abstract base for an application card row. It exposes the card image, the name, status title and
 * status message texts, and the background view as final fields, along with the bindable
 * MyApplicationCardItem. Inflation goes through ViewDataBinding.inflateInternal with the
 * item_my_application_card layout, and binding through the base bind for that layout.
 * DataBindingUtil's default component is filled in when none is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem;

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

public abstract class ItemMyApplicationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final View viewBg;

  /**
   * Holds the item last passed to setData; getData returns it even before the scheduled rebind has
   * updated the views.
   */
  @Bindable
  protected MyApplicationCardItem mData;

  protected ItemMyApplicationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, MaterialTextView tvName, MaterialTextView tvStatusMessage,
      MaterialTextView tvStatusTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBg = viewBg;
  }

  /**
   * The implementation stores the item and schedules a rebind that applies the name, image, status
   * message and status color.
   */
  public abstract void setData(@Nullable MyApplicationCardItem data);

  @Nullable
  public MyApplicationCardItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes attachToRoot through to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result belongs to no view group.
    return ViewDataBinding.<ItemMyApplicationCardBinding>inflateInternal(inflater, R.layout.item_my_application_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationCardBinding>inflateInternal(inflater, R.layout.item_my_application_card, root, attachToRoot, component);
  }

  public static ItemMyApplicationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyApplicationCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationCardBinding)bind(component, view, R.layout.item_my_application_card);
  }
}
