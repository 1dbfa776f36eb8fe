/*
 * Declares the view references and the two bindable variables of the user rights layout, along
 * with the static inflate and bind entry points. layoutErrorUserRights is the binding of an
 * included error layout rather than a plain view. The views are fixed in the constructor.
 * mIsMonetary and mUserRightsErrorViewState change only through the abstract setters, which the
 * generated subclass implements to store the value and schedule a rebind. Every inflate overload
 * ends in inflateInternal with the fragment_user_rights layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentUserRightsBinding extends ViewDataBinding {
  /**
   * Child binding of the included error layout; the subclass forwards the error state and
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorUserRights;

  @NonNull
  public final LinearLayout llUserRightsHeader;

  @NonNull
  public final LinearLayout llUserRightsHeaderMonetary;

  @NonNull
  public final RecyclerView rvUserRights;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvAuthority;

  @NonNull
  public final MaterialTextView tvProcess;

  /**
   * Nullable box; the subclass unboxes null as false when choosing which header row to show.
   */
  @Bindable
  protected Boolean mIsMonetary;

  /**
   * Forwarded to the included error binding and also used to set the list's visibility flag.
   */
  @Bindable
  protected ErrorViewState mUserRightsErrorViewState;

  /**
   * Keeps the views found by the subclass; _localFieldCount is how many observable fields
   * ViewDataBinding may register.
   */
  protected FragmentUserRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutErrorUserRights, LinearLayout llUserRightsHeader,
      LinearLayout llUserRightsHeaderMonetary, RecyclerView rvUserRights,
      SearchBarWithButtons searchBar, MaterialTextView tvAuthority, MaterialTextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorUserRights = layoutErrorUserRights;
    this.llUserRightsHeader = llUserRightsHeader;
    this.llUserRightsHeaderMonetary = llUserRightsHeaderMonetary;
    this.rvUserRights = rvUserRights;
    this.searchBar = searchBar;
    this.tvAuthority = tvAuthority;
    this.tvProcess = tvProcess;
  }

  public abstract void setIsMonetary(@Nullable Boolean isMonetary);

  @Nullable
  public Boolean getIsMonetary() {
    return mIsMonetary;
  }

  public abstract void setUserRightsErrorViewState(@Nullable ErrorViewState userRightsErrorViewState);

  @Nullable
  public ErrorViewState getUserRightsErrorViewState() {
    return mUserRightsErrorViewState;
  }

  @NonNull
  public static FragmentUserRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentUserRightsBinding>inflateInternal(inflater, R.layout.fragment_user_rights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentUserRightsBinding>inflateInternal(inflater, R.layout.fragment_user_rights, null, false, component);
  }

  public static FragmentUserRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding for the view, and the result is then cast to
    // this type.
    return (FragmentUserRightsBinding)bind(component, view, R.layout.fragment_user_rights);
  }
}
