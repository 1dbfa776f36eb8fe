/*
 * Holds the views of the success-with-step screen: a step indicator, illustration, info text,
 * warning card and a row of action buttons, each exposed as a final field. The constructor sets
 * every field once, from the views a subclass has already found in the inflated tree. Each static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with the
 * layout_success_with_step resource id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutSuccessWithStepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final AppButton appBtnPrimary;

  @NonNull
  public final AppButton appBtnTertiary;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvWarningInfo;

  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final IllustrationView ivSuccess;

  @NonNull
  public final ImageView ivWarningInfo;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final MaterialTextView tvWarningDescription;

  @NonNull
  public final MaterialTextView tvWarningTitle;

  @NonNull
  public final MaterialTextView txtInfo;

  /**
   * Only subclasses can call this, after they resolve the views themselves; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutSuccessWithStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonContainer, AppButton appBtnPrimary, AppButton appBtnTertiary,
      Barrier barrier, CardView cvWarningInfo, LinearLayout extraInfoContainer,
      IllustrationView ivSuccess, ImageView ivWarningInfo, StageStepView stateProgressBar,
      MaterialTextView tvWarningDescription, MaterialTextView tvWarningTitle,
      MaterialTextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.appBtnPrimary = appBtnPrimary;
    this.appBtnTertiary = appBtnTertiary;
    this.barrier = barrier;
    this.cvWarningInfo = cvWarningInfo;
    this.extraInfoContainer = extraInfoContainer;
    this.ivSuccess = ivSuccess;
    this.ivWarningInfo = ivWarningInfo;
    this.stateProgressBar = stateProgressBar;
    this.tvWarningDescription = tvWarningDescription;
    this.tvWarningTitle = tvWarningTitle;
    this.txtInfo = txtInfo;
  }

  public static LayoutSuccessWithStepBinding bind(@NonNull View view) {
    // Reaches the generic lookup through the deprecated overload below, so both bind paths share
    // one code path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuccessWithStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuccessWithStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessWithStepBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The generic bind result is cast to this type, so the view must come from
    // layout_success_with_step.
    return (LayoutSuccessWithStepBinding) bind(_bindingComponent, view, R.layout.layout_success_with_step);
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessWithStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout id and binds the result; root and attachToRoot are
    // handled as in LayoutInflater.inflate.
    return (LayoutSuccessWithStepBinding) inflateInternal(inflater, R.layout.layout_success_with_step, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessWithStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false means the layout's root layout parameters are not resolved against
    // any parent.
    return (LayoutSuccessWithStepBinding) inflateInternal(inflater, R.layout.layout_success_with_step, null, false, _bindingComponent);
  }
}
