/*
 * Holds a typed reference to the RecyclerView of the fine-result layout. Every inflate and bind
 * overload ends in inflateInternal or bind with the same layout resource, and the subclass
 * supplies the binding logic. No bindable variable is declared.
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

public abstract class FragmentFineResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFines;

  /**
   * The RecyclerView arrives already found in the inflated tree; _localFieldCount is the number of
   * watched observables, and the subclass passes 0.
   */
  protected FragmentFineResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFines = rvFines;
  }

  @NonNull
  public static FragmentFineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFineResultBinding>inflateInternal(inflater, R.layout.fragment_fine_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not applied to any
    // container.
    return ViewDataBinding.<FragmentFineResultBinding>inflateInternal(inflater, R.layout.fragment_fine_result, null, false, component);
  }

  public static FragmentFineResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFineResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout resource.
    return (FragmentFineResultBinding)bind(component, view, R.layout.fragment_fine_result);
  }
}
