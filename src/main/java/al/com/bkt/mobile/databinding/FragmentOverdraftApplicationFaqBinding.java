/*
 * Declares the abstract binding for the overdraft application FAQ layout: the included medium
 * error layout, a loading animation and a RecyclerView, each as a public final field. It holds two
 * bindable variables, an error view state and a nullable Boolean progress flag, each with a plain
 * getter and an abstract setter for a subclass to implement. The static inflate and bind overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * overloads that take one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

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

public abstract class FragmentOverdraftApplicationFaqBinding extends ViewDataBinding {
  /**
   * This is the binding of the included error layout rather than a view, so its error state is set
   * through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorFaq;

  @NonNull
  public final LottieAnimationView loadingFaq;

  @NonNull
  public final RecyclerView rvFaq;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * A boxed Boolean, so besides true and false it can be null.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The three view
   * references are stored as given.
   */
  protected FragmentOverdraftApplicationFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorMediumBinding layoutErrorFaq,
      LottieAnimationView loadingFaq, RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorFaq = layoutErrorFaq;
    this.loadingFaq = loadingFaq;
    this.rvFaq = rvFaq;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentOverdraftApplicationFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverdraftApplicationFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_overdraft_application_faq through inflateInternal and casts the returned
    // binding to this type.
    return (FragmentOverdraftApplicationFaqBinding)ViewDataBinding.<FragmentOverdraftApplicationFaqBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentOverdraftApplicationFaqBinding)ViewDataBinding.<FragmentOverdraftApplicationFaqBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_faq, null, false, component);
  }

  public static FragmentOverdraftApplicationFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdraftApplicationFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_overdraft_application_faq instead of inflating a
    // new one.
    return (FragmentOverdraftApplicationFaqBinding)bind(component, view, R.layout.fragment_overdraft_application_faq);
  }
}
