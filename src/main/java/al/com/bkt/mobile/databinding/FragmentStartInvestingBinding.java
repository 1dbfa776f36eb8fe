/*
 * Declares the start-investing layout's views as final fields and offers two ways to get a binding
 * for it. The inflate overloads create the views from R.layout.fragment_start_investing, and bind
 * attaches to a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and hand off to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies the views to the
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentStartInvestingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDemo;

  @NonNull
  public final AppButton btnDemoLogin;

  @NonNull
  public final MaterialTextView tvDemoRegister;

  @NonNull
  public final MaterialTextView tvReadContract;

  @NonNull
  public final MaterialTextView tvSignContract;

  @NonNull
  public final MaterialTextView tvSmartInvestEntry;

  @NonNull
  public final MaterialTextView tvVisitBranch;

  @NonNull
  public final MaterialTextView txtDemoSuggestion;

  /**
   * Subclasses pass views cast from their mapped binding array. _localFieldCount is how many
   * observables the binding may register.
   */
  protected FragmentStartInvestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnDemo, AppButton btnDemoLogin, MaterialTextView tvDemoRegister,
      MaterialTextView tvReadContract, MaterialTextView tvSignContract,
      MaterialTextView tvSmartInvestEntry, MaterialTextView tvVisitBranch,
      MaterialTextView txtDemoSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemo = btnDemo;
    this.btnDemoLogin = btnDemoLogin;
    this.tvDemoRegister = tvDemoRegister;
    this.tvReadContract = tvReadContract;
    this.tvSignContract = tvSignContract;
    this.tvSmartInvestEntry = tvSmartInvestEntry;
    this.tvVisitBranch = tvVisitBranch;
    this.txtDemoSuggestion = txtDemoSuggestion;
  }

  @NonNull
  public static FragmentStartInvestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStartInvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartInvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; the new view is not added
    // to it.
    return ViewDataBinding.<FragmentStartInvestingBinding>inflateInternal(inflater, R.layout.fragment_start_investing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStartInvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartInvestingBinding>inflateInternal(inflater, R.layout.fragment_start_investing, null, false, component);
  }

  public static FragmentStartInvestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartInvestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_start_investing.
    return (FragmentStartInvestingBinding)bind(component, view, R.layout.fragment_start_investing);
  }
}
