/*
 * Exposes the twelve views of the fragment_login layout as public final fields, among them a
 * ViewPager2, a GaussianTabView, a Group and ConstraintLayout helpers, together with a
 * UserLoginViewModel variable. Static inflate and bind methods all end in ViewDataBinding calls
 * keyed by R.layout.fragment_login, and the library then creates the concrete subclass, whose
 * constructor fills these fields. The model reaches mVm only through the abstract setVm and is
 * read back with getVm.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialTextView btnSwitchUser;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Group rememberedUserGroup;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvGreetingsRememberedUser;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final ViewPager2 vpLogin;

  /**
   * Stays null until setVm runs, and getVm returns null in that state.
   */
  @Bindable
  protected UserLoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view
   * parameters must keep this order because the subclass passes them positionally.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bgTopCurved, ImageView btnBack, MaterialTextView btnSwitchUser,
      GaussianTabView gaussianTabView, Guideline guideline, Group rememberedUserGroup,
      ConstraintLayout rootView, View topBgContainer, MaterialTextView tvGreetingsRememberedUser,
      MaterialTextView tvTitle, ViewPager2 vpLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgTopCurved = bgTopCurved;
    this.btnBack = btnBack;
    this.btnSwitchUser = btnSwitchUser;
    this.gaussianTabView = gaussianTabView;
    this.guideline = guideline;
    this.rememberedUserGroup = rememberedUserGroup;
    this.rootView = rootView;
    this.topBgContainer = topBgContainer;
    this.tvGreetingsRememberedUser = tvGreetingsRememberedUser;
    this.tvTitle = tvTitle;
    this.vpLogin = vpLogin;
  }

  /**
   * Left to the subclass, which decides how a new model triggers rebinding.
   */
  public abstract void setVm(@Nullable UserLoginViewModel vm);

  @Nullable
  public UserLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_login view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
