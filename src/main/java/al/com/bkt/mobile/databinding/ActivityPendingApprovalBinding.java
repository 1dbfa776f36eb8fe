/*
 * Typed view holder and factory for the pending-approval activity layout, which exposes a fragment
 * container and a navigation bar. A concrete subclass passes both views to the protected
 * constructor. The inflate overloads funnel into inflateInternal with
 * R.layout.activity_pending_approval; the shorter ones supply the default component and, without a
 * parent, a null root. The bind overloads wrap a view already inflated from that layout and cast
 * the result.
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

public abstract class ActivityPendingApprovalBinding extends ViewDataBinding {
  /**
   * Container where the activity's fragments are shown. The field is final and non-null once
   * constructed.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Navigation bar whose title the concrete binding sets.
   */
  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Called only by the subclass, with views taken from its mapped array. The count goes straight
   * to ViewDataBinding.
   */
  protected ActivityPendingApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the layout parameters be resolved against that
    // parent without adding the view to it.
    return ViewDataBinding.<ActivityPendingApprovalBinding>inflateInternal(inflater, R.layout.activity_pending_approval, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityPendingApprovalBinding>inflateInternal(inflater, R.layout.activity_pending_approval, null, false, component);
  }

  public static ActivityPendingApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the untyped base result. The view must come from activity_pending_approval.
    return (ActivityPendingApprovalBinding)bind(component, view, R.layout.activity_pending_approval);
  }
}
