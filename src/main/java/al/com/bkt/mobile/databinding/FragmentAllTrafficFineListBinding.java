/*
 * Gives typed access to the single RecyclerView of the fragment_all_traffic_fine_list layout
 * through a final field. The inflate overloads create the view tree from that layout and bind it,
 * while bind wraps a tree that already exists. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated explicit-component
 * overloads, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentAllTrafficFineListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFineTransactions;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected FragmentAllTrafficFineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFineTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFineTransactions = rvFineTransactions;
  }

  @NonNull
  public static FragmentAllTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllTrafficFineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllTrafficFineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree is returned unattached.
    return ViewDataBinding.<FragmentAllTrafficFineListBinding>inflateInternal(inflater, R.layout.fragment_all_traffic_fine_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllTrafficFineListBinding>inflateInternal(inflater, R.layout.fragment_all_traffic_fine_list, null, false, component);
  }

  @Deprecated
  public static FragmentAllTrafficFineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_all_traffic_fine_list.
    return (FragmentAllTrafficFineListBinding)bind(component, view, R.layout.fragment_all_traffic_fine_list);
  }
}
