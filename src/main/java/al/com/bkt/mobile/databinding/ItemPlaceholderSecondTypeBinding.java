/*
 * Holds typed references to the close icon, the Lottie animation and the two text views of the
 * item_placeholder_second_type layout, plus the PlaceHolderAlternative they show. Its static
 * factories either inflate that layout or attach to an already inflated root view. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload calls into ViewDataBinding with the layout id. The subclass
 * implements setPlaceholder and fills the text views from the stored placeholder.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPlaceholderSecondTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Assigned only through the subclass's setPlaceholder; getPlaceholder returns it unchanged and
   * may return null.
   */
  @Bindable
  protected PlaceHolderAlternative mPlaceholder;

  protected ItemPlaceholderSecondTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LottieAnimationView lottieView,
      MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value and request a rebind instead of writing to the
   * views directly.
   */
  public abstract void setPlaceholder(@Nullable PlaceHolderAlternative placeholder);

  @Nullable
  public PlaceHolderAlternative getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static ItemPlaceholderSecondTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceholderSecondTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceholderSecondTypeBinding>inflateInternal(inflater, R.layout.item_placeholder_second_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceholderSecondTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceholderSecondTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<ItemPlaceholderSecondTypeBinding>inflateInternal(inflater, R.layout.item_placeholder_second_type, null, false, component);
  }

  public static ItemPlaceholderSecondTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceholderSecondTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an item_placeholder_second_type layout,
    // since the lookup uses that layout id.
    return (ItemPlaceholderSecondTypeBinding)bind(component, view, R.layout.item_placeholder_second_type);
  }
}
