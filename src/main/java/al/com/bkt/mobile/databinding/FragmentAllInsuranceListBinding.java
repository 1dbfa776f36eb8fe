/*
 * Gives typed access to the single RecyclerView of the fragment_all_insurance_list layout through
 * a final field. The inflate overloads create the view tree from that layout and bind it, while
 * bind wraps a tree that is already inflated. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated explicit-component
 * overloads, which call ViewDataBinding with the layout id.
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

public abstract class FragmentAllInsuranceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInsurances;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentAllInsuranceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInsurances) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInsurances = rvInsurances;
  }

  @NonNull
  public static FragmentAllInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllInsuranceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentAllInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_all_insurance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_all_insurance_list, null, false, component);
  }

  @Deprecated
  public static FragmentAllInsuranceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_all_insurance_list.
    return (FragmentAllInsuranceListBinding)bind(component, view, R.layout.fragment_all_insurance_list);
  }
}
