/*
 * Declares the typed view holder for the pre-login layout. Each public field is one view from
 * activity_pre_login, filled once by the subclass constructor, and mVm holds the view model. Every
 * static inflate overload ends in inflateInternal with that layout id, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass the
 * default component from DataBindingUtil. The concrete subclass decides whether a view model
 * passed to setVm reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentavio.storyly.StorylyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final View clBackgroundContainer;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final View clRoundedBgContainer;

  @NonNull
  public final ConstraintLayout clTablayout;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView ivBkt;

  /**
   * This holds the binding of the included item_marketing layout, not a plain view. The subclass
   * forwards invalidation, pending checks and execution to it.
   */
  @NonNull
  public final ItemMarketingBinding layoutMarketing;

  @NonNull
  public final StorylyView storylyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final ViewPager2 vpButtons;

  /**
   * Marked bindable so the layout can refer to it as a variable. Only the subclass writes it, and
   * getVm may return null.
   */
  @Bindable
  protected PreLoginViewModel mVm;

  protected ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnLogin, MaterialButton btnRegister, View clBackgroundContainer,
      ConstraintLayout clEdit, View clRoundedBgContainer, ConstraintLayout clTablayout,
      Guideline guideMiddle, ImageView imgEdit, ImageView imgLanguage, ImageView ivBkt,
      ItemMarketingBinding layoutMarketing, StorylyView storylyView, TabLayout tabLayout,
      MaterialTextView tvInfo, ViewPager2 vpButtons) {
    // _localFieldCount is the number of observable slots the parent binding tracks. The concrete
    // subclass passes 1, for the included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.clBackgroundContainer = clBackgroundContainer;
    this.clEdit = clEdit;
    this.clRoundedBgContainer = clRoundedBgContainer;
    this.clTablayout = clTablayout;
    this.guideMiddle = guideMiddle;
    this.imgEdit = imgEdit;
    this.imgLanguage = imgLanguage;
    this.ivBkt = ivBkt;
    this.layoutMarketing = layoutMarketing;
    this.storylyView = storylyView;
    this.tabLayout = tabLayout;
    this.tvInfo = tvInfo;
    this.vpButtons = vpButtons;
  }

  /**
   * The subclass implements this, and null is accepted.
   */
  public abstract void setVm(@Nullable PreLoginViewModel vm);

  @Nullable
  public PreLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_pre_login layout.
   */
  public static ActivityPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreLoginBinding)bind(component, view, R.layout.activity_pre_login);
  }
}
