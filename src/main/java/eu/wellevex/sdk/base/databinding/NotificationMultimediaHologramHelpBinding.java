/*
 * Abstract data-binding class for the hologram help notification layout. It holds the five views
 * that the layout's bindings touch, the two bindable variables, and static factories that either
 * inflate the layout or wrap an already inflated one. Callers get an instance from inflate or
 * bind, then call setStyle and setData. The concrete subclass records which of the two changed and
 * writes it to the views on the next binding pass. The getters return the last value given to the
 * matching setter, which may be null.
 */
package eu.wellevex.sdk.base.databinding;

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.HologramMediaStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the hologram help notification: title, subtitle and description from the data, the
 * looping animation and the action link, styled by the hologram media style.
 */
public abstract class NotificationMultimediaHologramHelpBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views mapped out of the inflated
   * layout, and is never reassigned.
   */
  @NonNull
  public final LottieAnimationView hologramAnimation;

  @NonNull
  public final TextView hologramMediaAction;

  @NonNull
  public final TextView hologramMediaDescription;

  @NonNull
  public final TextView hologramMediaSubtitle;

  @NonNull
  public final TextView hologramMediaTitle;

  /**
   * Set only through setStyle. It drives the text colors and typefaces of the four text views,
   * including the action, but not their text, and it has no effect on the animation view.
   */
  @Bindable
  protected HologramMediaStyle mStyle;

  /**
   * Set only through setData. It supplies the title, subtitle and description text; the action
   * view's text is not taken from it.
   */
  @Bindable
  protected HologramNotificationMedia mData;

  /**
   * Called only by the concrete subclass, with views already pulled out of the layout.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected NotificationMultimediaHologramHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView hologramAnimation, TextView hologramMediaAction,
      TextView hologramMediaDescription, TextView hologramMediaSubtitle,
      TextView hologramMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hologramAnimation = hologramAnimation;
    this.hologramMediaAction = hologramMediaAction;
    this.hologramMediaDescription = hologramMediaDescription;
    this.hologramMediaSubtitle = hologramMediaSubtitle;
    this.hologramMediaTitle = hologramMediaTitle;
  }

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

  @NonNull
  public static NotificationMultimediaHologramHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMultimediaHologramHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_multimedia_hologram_help and returns the binding the data binding
    // library generated for it. With attachToRoot false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<NotificationMultimediaHologramHelpBinding>inflateInternal(inflater, R.layout.notification_multimedia_hologram_help, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationMultimediaHologramHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMultimediaHologramHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent layout
    // parameters and the caller must add it to a hierarchy.
    return ViewDataBinding.<NotificationMultimediaHologramHelpBinding>inflateInternal(inflater, R.layout.notification_multimedia_hologram_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationMultimediaHologramHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMultimediaHologramHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of notification_multimedia_hologram_help, or the cast fails.
    return (NotificationMultimediaHologramHelpBinding)bind(component, view, R.layout.notification_multimedia_hologram_help);
  }
}
