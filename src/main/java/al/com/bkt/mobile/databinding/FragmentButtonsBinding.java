/*
 * Binding for R.layout.fragment_buttons that exposes its single RecyclerView. Its inflate and bind
 * overloads fill in DataBindingUtil's default component before delegating to inflateInternal or
 * the base bind.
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

public abstract class FragmentButtonsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. It is the only view this base class exposes; the layout root
   * is held by the subclass.
   */
  @NonNull
  public final RecyclerView rvButtons;

  /**
   * Receives the RecyclerView that the subclass has already taken from the bindings array;
   * _localFieldCount passes through unchanged.
   */
  protected FragmentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
  }

  @NonNull
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_buttons and returns the binding created for it.
    return ViewDataBinding.<FragmentButtonsBinding>inflateInternal(inflater, R.layout.fragment_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<FragmentButtonsBinding>inflateInternal(inflater, R.layout.fragment_buttons, null, false, component);
  }

  public static FragmentButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id picks the
    // binding class.
    return (FragmentButtonsBinding)bind(component, view, R.layout.fragment_buttons);
  }
}
