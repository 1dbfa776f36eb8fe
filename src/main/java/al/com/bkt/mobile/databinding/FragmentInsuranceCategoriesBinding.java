/*
 * Gives typed access to the views of fragment_insurance_categories: a Lottie animation view, the
 * binding of an included large error layout, and a RecyclerView. It also holds two bindable
 * variables, an ErrorViewState and an InsuranceCategoriesViewModel. The setters are abstract and
 * are implemented by a concrete subclass, while the getters here only return the stored fields,
 * which stay null until a setter runs. Every bind and inflate overload resolves to
 * R.layout.fragment_insurance_categories and casts the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel;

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

public abstract class FragmentInsuranceCategoriesBinding extends ViewDataBinding {
  @Bindable
  protected ErrorViewState mCategoriesErrorViewState;

  @Bindable
  protected InsuranceCategoriesViewModel mVm;

  @NonNull
  public final LottieAnimationView illustrationEmpty;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorCategories;

  @NonNull
  public final RecyclerView rvMenu;

  protected FragmentInsuranceCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView illustrationEmpty,
      LayoutErrorLargeBinding layoutErrorCategories, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationEmpty = illustrationEmpty;
    this.layoutErrorCategories = layoutErrorCategories;
    this.rvMenu = rvMenu;
  }

  public abstract void setCategoriesErrorViewState(@Nullable ErrorViewState categoriesErrorViewState);

  @Nullable
  public ErrorViewState getCategoriesErrorViewState() {
    return mCategoriesErrorViewState;
  }

  public abstract void setVm(@Nullable InsuranceCategoriesViewModel vm);

  @Nullable
  public InsuranceCategoriesViewModel getVm() {
    return mVm;
  }

  public static FragmentInsuranceCategoriesBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set as the default, which
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceCategoriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells the base class which binding to create, so the view must
    // come from fragment_insurance_categories for the cast to hold.
    return (FragmentInsuranceCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_insurance_categories);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentInsuranceCategoriesBinding)inflateInternal(inflater, R.layout.fragment_insurance_categories, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root without layout params until the caller adds it to a container.
    return (FragmentInsuranceCategoriesBinding)inflateInternal(inflater, R.layout.fragment_insurance_categories, null, false, bindingComponent);
  }
}
