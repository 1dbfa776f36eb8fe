/*
 * Abstract binding for the cardless layout, exposing its fragment container and navigation bar.
 * The static bind and inflate methods that take no component pass DataBindingUtil's default one to
 * the deprecated overloads. Those overloads hand R.layout.activity_cardless to ViewDataBinding's
 * bind or inflateInternal and downcast the result. The views are supplied by a concrete subclass
 * through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCardlessBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Only the two views are kept in final fields; the root is not exposed as a field of this type.
   */
  protected ActivityCardlessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Binds an existing view using the default component, through the deprecated two-argument
   * overload.
   */
  public static ActivityCardlessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardlessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding's bind choose this layout's binding; a mismatched
    // view fails at the cast.
    return (ActivityCardlessBinding)bind(component, view, R.layout.activity_cardless);
  }

  @Deprecated
  @NonNull
  public static ActivityCardlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag are forwarded unchanged; a null root means nothing is attached.
    return (ActivityCardlessBinding)inflateInternal(inflater, R.layout.activity_cardless, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return (ActivityCardlessBinding)inflateInternal(inflater, R.layout.activity_cardless, null, false, component);
  }
}
