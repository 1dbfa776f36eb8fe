/*
 * Gives typed access to the views of the activity_eid_container layout: a ConstraintLayout root, a
 * toolbar and a fragment container. The static inflate overloads build a new view tree from that
 * layout, and bind wraps a tree that is already inflated. Both go through ViewDataBinding. The
 * short overloads pass DataBindingUtil's default component and otherwise behave like the longer
 * ones.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.R;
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

/**
 * Holds the view references as final fields, while the rebinding logic lives in a subclass.
 */
public abstract class ActivityEidContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fragmentNavContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  protected ActivityEidContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FragmentContainerView fragmentNavContainer,
      CustomizedNavigationBar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentNavContainer = fragmentNavContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEidContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEidContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEidContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is created detached; a non-null root
    // supplies layout params for the new tree's root.
    return ViewDataBinding.<ActivityEidContainerBinding>inflateInternal(inflater, R.layout.activity_eid_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEidContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEidContainerBinding>inflateInternal(inflater, R.layout.activity_eid_container, null, false, component);
  }

  public static ActivityEidContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEidContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_eid_container for the lookup by
    // layout id and the cast to succeed.
    return (ActivityEidContainerBinding)ViewDataBinding.bind(component, view, R.layout.activity_eid_container);
  }
}
