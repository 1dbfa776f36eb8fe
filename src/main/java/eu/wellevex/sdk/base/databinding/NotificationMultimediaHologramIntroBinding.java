/*
 * Gives typed access to the five views of the notification_multimedia_hologram_intro layout and
 * keeps the style and data objects that fill them. Callers get an instance through an inflate or
 * bind overload. Each overload supplies the default component when none is passed and hands this
 * layout id to the data binding library, which returns the concrete subclass. The setters are
 * abstract, so writing values into the views is the subclass's job. The getters only return what
 * was last stored in mStyle and mData.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.HologramMediaStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia;

public abstract class NotificationMultimediaHologramIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView hologramMediaAction;

  @NonNull
  public final TextView hologramMediaDescription;

  @NonNull
  public final ImageView hologramMediaGif;

  @NonNull
  public final TextView hologramMediaSubtitle;

  @NonNull
  public final TextView hologramMediaTitle;

  /**
   * Colors and fonts for the views; while it is null the Impl subclass applies color 0 and null
   * typefaces.
   */
  @Bindable
  protected HologramMediaStyle mStyle;

  /**
   * Source of the title, subtitle and description texts; while it is null the Impl subclass sets
   * those three texts to null.
   */
  @Bindable
  protected HologramNotificationMedia mData;

  /**
   * Receives views the subclass has already found, in this parameter order; the Impl subclass
   * passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected NotificationMultimediaHologramIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hologramMediaAction, TextView hologramMediaDescription,
      ImageView hologramMediaGif, TextView hologramMediaSubtitle, TextView hologramMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hologramMediaAction = hologramMediaAction;
    this.hologramMediaDescription = hologramMediaDescription;
    this.hologramMediaGif = hologramMediaGif;
    this.hologramMediaSubtitle = hologramMediaSubtitle;
    this.hologramMediaTitle = hologramMediaTitle;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setStyle(@Nullable HologramMediaStyle style);

  @Nullable
  public HologramMediaStyle getStyle() {
    return mStyle;
  }

  public abstract void setData(@Nullable HologramNotificationMedia data);

  @Nullable
  public HologramNotificationMedia getData() {
    return mData;
  }

  /**
   * Inflates with no parent and the default component, so the root's layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static NotificationMultimediaHologramIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationMultimediaHologramIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMultimediaHologramIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationMultimediaHologramIntroBinding>inflateInternal(inflater, R.layout.notification_multimedia_hologram_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationMultimediaHologramIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationMultimediaHologramIntroBinding>inflateInternal(inflater, R.layout.notification_multimedia_hologram_intro, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static NotificationMultimediaHologramIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMultimediaHologramIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationMultimediaHologramIntroBinding)bind(component, view, R.layout.notification_multimedia_hologram_intro);
  }
}
