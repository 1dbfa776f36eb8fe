/*
 * Abstract binding type for the my applications layout; it holds its single RecyclerView, which a
 * subclass passes to the protected constructor. The static inflate and bind methods create an
 * instance from the layout id with the default component or an explicit one. No bindable variables
 * are declared, so the binding only gives typed access to the list.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the my applications screen: the list of applications.
 */
public abstract class FragmentMyApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvApplications;

  /**
   * _localFieldCount is the number of observed fields; the Impl in this package passes 0.
   */
  protected FragmentMyApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvApplications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApplications = rvApplications;
  }

  @NonNull
  public static FragmentMyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMyApplicationsBinding>inflateInternal(inflater, R.layout.fragment_my_applications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApplicationsBinding>inflateInternal(inflater, R.layout.fragment_my_applications, null, false, component);
  }

  public static FragmentMyApplicationsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApplicationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_applications, or the cast fails.
    return (FragmentMyApplicationsBinding)bind(component, view, R.layout.fragment_my_applications);
  }
}
