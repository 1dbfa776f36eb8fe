/*
 * Exposes the five views of activity_stories as public final fields: an action button, an image, a
 * StoriesProgressView and two plain views. It also offers static factories that inflate the layout
 * or bind to an existing root. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to deprecated counterparts, which call inflateInternal or
 * bind with the layout id. The subclass supplies every field through the protected constructor.
 * The single-argument inflate returns a detached root.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Binding for the stories screen: the story image with its progress bar, two tap areas for back and
 * skip, and the story's action button.
 */
public abstract class ActivityStoriesBinding extends ViewDataBinding {
  /**
   * Final fields are filled once from the subclass's binding array.
   */
  @NonNull
  public final AppButton btnClickEvent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewReverse;

  /**
   * Like viewReverse, this is an untyped View field.
   */
  @NonNull
  public final View viewSkip;

  /**
   * The subclass passes its array slots in this parameter order, which differs from slot order:
   * the button comes first although it is slot 5.
   */
  protected ActivityStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnClickEvent, ImageView imageView, StoriesProgressView storiesProgressView,
      View viewReverse, View viewSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickEvent = btnClickEvent;
    this.imageView = imageView;
    this.storiesProgressView = storiesProgressView;
    this.viewReverse = viewReverse;
    this.viewSkip = viewSkip;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag keep the inflated root detached.
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, null, false, component);
  }

  public static ActivityStoriesBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_stories, or the cast fails.
    return (ActivityStoriesBinding)bind(component, view, R.layout.activity_stories);
  }
}
