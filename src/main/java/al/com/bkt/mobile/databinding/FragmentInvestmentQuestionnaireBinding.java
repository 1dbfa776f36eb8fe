/*
 * Declares the typed binding for the questionnaire layout: public handles to its barrier, next
 * button, included error layout, Lottie progress view and questions list, plus the bindable view
 * model. The static inflate and bind methods all resolve to the same layout resource and return
 * this abstract type, whose concrete subclass supplies setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FragmentInvestmentQuestionnaireBinding extends ViewDataBinding {
  /**
   * Returned by getVm; assigning it is left to the subclass's setVm, which also schedules a
   * rebind.
   */
  @Bindable
  protected InvestmentQuestionnaireViewModel mVm;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LayoutErrorLargeBinding layoutQuestionsErrors;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the view
   * handles are final, so they are stored once and never reassigned.
   */
  protected FragmentInvestmentQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnNext,
      LayoutErrorLargeBinding layoutQuestionsErrors, LottieAnimationView nonBlockingProgress,
      RecyclerView rvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.layoutQuestionsErrors = layoutQuestionsErrors;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvQuestions = rvQuestions;
  }

  public abstract void setVm(@Nullable InvestmentQuestionnaireViewModel vm);

  @Nullable
  public InvestmentQuestionnaireViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation ends in inflateInternal with the questionnaire layout; root and attachToRoot follow
   * LayoutInflater's usual rules, and the two-argument form passes no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static FragmentInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_investment_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_investment_questionnaire, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentInvestmentQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is created, so the result can be cast
    // to this type.
    return (FragmentInvestmentQuestionnaireBinding)bind(component, view, R.layout.fragment_investment_questionnaire);
  }
}
