/*
 * Typed view holder and factory for the pension details activity layout. Unlike the similar
 * bindings, it also exposes a ConstraintLayout reference, clRoot, next to the fragment container
 * and the navigation bar. A concrete subclass supplies all three views through the protected
 * constructor. The inflate overloads end in inflateInternal with
 * R.layout.activity_pension_details, the short forms adding the default component and a null,
 * unattached root. bind wraps an already inflated view of that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityPensionDetailsBinding extends ViewDataBinding {
  /**
   * Public ConstraintLayout reference, set once by the constructor and non-null afterwards.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Fragment host view for the activity.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The three views arrive in parameter order and are stored as given. The count goes straight to
   * ViewDataBinding.
   */
  protected ActivityPensionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPensionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies the layout parameters without adding the view to
    // the parent.
    return ViewDataBinding.<ActivityPensionDetailsBinding>inflateInternal(inflater, R.layout.activity_pension_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must attach the returned root.
    return ViewDataBinding.<ActivityPensionDetailsBinding>inflateInternal(inflater, R.layout.activity_pension_details, null, false, component);
  }

  public static ActivityPensionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPensionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped base result is cast. The view must have been inflated from
    // activity_pension_details.
    return (ActivityPensionDetailsBinding)bind(component, view, R.layout.activity_pension_details);
  }
}
