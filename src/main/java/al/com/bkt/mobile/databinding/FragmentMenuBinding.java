/*
 * Exposes the fragment_menu layout as a typed binding. It holds final references to two Lottie
 * animation views, a RecyclerView and a text view, plus a @Bindable MenuViewModel that a subclass
 * writes through the abstract setVm. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_menu layout id. The overloads without
 * a component argument use the default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.base.menu.MenuViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView illustrationEmpty;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final MaterialTextView tvMenuInfo;

  /**
   * Written only by the subclass setter; getVm returns it, and null is allowed.
   */
  @Bindable
  protected MenuViewModel mVm;

  /**
   * _localFieldCount sizes the observable slots the base class keeps; the four view arguments come
   * from the slots mapped in the subclass.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView illustrationEmpty, LottieAnimationView nonBlockingProgress,
      RecyclerView rvMenu, MaterialTextView tvMenuInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationEmpty = illustrationEmpty;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvMenu = rvMenu;
    this.tvMenuInfo = tvMenuInfo;
  }

  public abstract void setVm(@Nullable MenuViewModel vm);

  @Nullable
  public MenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the returned root has no parent layout parameters until a
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
