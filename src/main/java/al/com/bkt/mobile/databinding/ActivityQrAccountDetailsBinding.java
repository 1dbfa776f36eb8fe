/*
 * Gives typed access to the views of the activity_qr_account_details layout: a barrier, a fragment
 * container and two navigation bars. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. A subclass such
 * as ActivityQrAccountDetailsBindingImpl passes the located views in through the protected
 * constructor, which stores them in the four final fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityQrAccountDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final CustomizedNavigationBar toolbarTwoLine;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ActivityQrAccountDetailsBindingImpl passes
   * 0 because this layout observes no fields. The view arguments are stored as given, so their
   * order must match the subclass's super call.
   */
  protected ActivityQrAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Barrier barrier, FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar,
      CustomizedNavigationBar toolbarTwoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarTwoLine = toolbarTwoLine;
  }

  @NonNull
  public static ActivityQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default binding component and ends in inflateInternal with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_qr_account_details appears only here, in the overload below
    // and in bind, so changing the layout name means changing all three.
    return ViewDataBinding.<ActivityQrAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_qr_account_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result has no
    // parent.
    return ViewDataBinding.<ActivityQrAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_qr_account_details, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static ActivityQrAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_qr_account_details, since bind is given that
    // layout id.
    return (ActivityQrAccountDetailsBinding)bind(component, view, R.layout.activity_qr_account_details);
  }
}
