/*
 * Gives typed access to the fragment_products layout: the menu RecyclerView, the question text, a
 * background view, and a bindable ProductsViewModel slot. Instances come from the inflate
 * overloads, which inflate the layout by its id, or from bind, which wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component.
 * setVm is abstract and is supplied by the concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final MaterialTextView txtQuestion;

  @NonNull
  public final View viewBg;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected ProductsViewModel mVm;

  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu, MaterialTextView txtQuestion, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    this.txtQuestion = txtQuestion;
    this.viewBg = viewBg;
  }

  public abstract void setVm(@Nullable ProductsViewModel vm);

  @Nullable
  public ProductsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from fragment_products.
   */
  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}
