/*
 * Declares the typed view holder for the pension auto-deposit form layout. It exposes public
 * non-null references to buttons, pickers, labels, barriers, loading animations and three nested
 * LayoutErrorSmallBinding blocks, plus a bindable PensionAutoDepositViewModel that a subclass
 * applies through setVm. The static inflate and bind overloads resolve the view against
 * R.layout.fragment_pension_auto_deposit. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The constructor only copies arguments into fields, so the
 * order in which a subclass passes views decides which field refers to which view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentPensionAutoDepositBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFirstPaymentDay;

  @NonNull
  public final Barrier barrierPaymentType;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final MaterialCardView cvFrequencyPeriod;

  @NonNull
  public final AppDatePicker datePicker;

  /**
   * Typed as a plain View because it only needs size and background.
   */
  @NonNull
  public final View divider;

  /**
   * This and the other two LayoutErrorSmallBinding fields are nested bindings, not views; their
   * views are reached through each binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorPaymentType;

  @NonNull
  public final Barrier frequencyBarrier;

  @NonNull
  public final HorizontalCollectionView hcvPaymentDate;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorFirstPaymentDay;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorFrequency;

  /**
   * The three LottieAnimationView fields are separate loading indicators; this class does not show
   * or hide any of them.
   */
  @NonNull
  public final LottieAnimationView loadingFirstPaymentDay;

  @NonNull
  public final LottieAnimationView loadingFrequency;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMode;

  @NonNull
  public final SelectedAccountView savFrom;

  @NonNull
  public final AppSwitch swLastPayment;

  @NonNull
  public final MaterialTextView tvFirstPaymentTitle;

  @NonNull
  public final MaterialTextView tvFirstPaymentValue;

  @NonNull
  public final MaterialTextView tvFrequencyPeriodTitle;

  @NonNull
  public final MaterialTextView tvFrequencyPeriodValue;

  @NonNull
  public final MaterialTextView tvLastPaymentTitle;

  @NonNull
  public final MaterialTextView tvPaymentDateTitle;

  @NonNull
  public final MaterialTextView tvSelectedAccountTitle;

  /**
   * Set only through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected PensionAutoDepositViewModel mVm;

  /**
   * Parameters are positional. Several share a type, such as the three Barriers, the three
   * LayoutErrorSmallBinding and the seven MaterialTextView, so swapping two of them still compiles
   * but wires a field to the wrong view.
   */
  protected FragmentPensionAutoDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFirstPaymentDay, Barrier barrierPaymentType,
      AppButton btnNext, MaterialCardView cvFrequencyPeriod, AppDatePicker datePicker,
      View divider, LayoutErrorSmallBinding errorPaymentType, Barrier frequencyBarrier,
      HorizontalCollectionView hcvPaymentDate, ImageView ivExpand, KeyValueLabel kvAmount,
      LayoutErrorSmallBinding layoutErrorFirstPaymentDay,
      LayoutErrorSmallBinding layoutErrorFrequency, LottieAnimationView loadingFirstPaymentDay,
      LottieAnimationView loadingFrequency, LottieAnimationView nonBlockingProgress,
      RadioButtonsGroupView rbgPaymentMode, SelectedAccountView savFrom, AppSwitch swLastPayment,
      MaterialTextView tvFirstPaymentTitle, MaterialTextView tvFirstPaymentValue,
      MaterialTextView tvFrequencyPeriodTitle, MaterialTextView tvFrequencyPeriodValue,
      MaterialTextView tvLastPaymentTitle, MaterialTextView tvPaymentDateTitle,
      MaterialTextView tvSelectedAccountTitle) {
    // The superclass receives the component, root and local field count first; the field
    // assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFirstPaymentDay = barrierFirstPaymentDay;
    this.barrierPaymentType = barrierPaymentType;
    this.btnNext = btnNext;
    this.cvFrequencyPeriod = cvFrequencyPeriod;
    this.datePicker = datePicker;
    this.divider = divider;
    this.errorPaymentType = errorPaymentType;
    this.frequencyBarrier = frequencyBarrier;
    this.hcvPaymentDate = hcvPaymentDate;
    this.ivExpand = ivExpand;
    this.kvAmount = kvAmount;
    this.layoutErrorFirstPaymentDay = layoutErrorFirstPaymentDay;
    this.layoutErrorFrequency = layoutErrorFrequency;
    this.loadingFirstPaymentDay = loadingFirstPaymentDay;
    this.loadingFrequency = loadingFrequency;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rbgPaymentMode = rbgPaymentMode;
    this.savFrom = savFrom;
    this.swLastPayment = swLastPayment;
    this.tvFirstPaymentTitle = tvFirstPaymentTitle;
    this.tvFirstPaymentValue = tvFirstPaymentValue;
    this.tvFrequencyPeriodTitle = tvFrequencyPeriodTitle;
    this.tvFrequencyPeriodValue = tvFrequencyPeriodValue;
    this.tvLastPaymentTitle = tvLastPaymentTitle;
    this.tvPaymentDateTitle = tvPaymentDateTitle;
    this.tvSelectedAccountTitle = tvSelectedAccountTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the form updates on the next
   * binding pass.
   */
  public abstract void setVm(@Nullable PensionAutoDepositViewModel vm);

  @Nullable
  public PensionAutoDepositViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPensionAutoDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated four-argument path with no parent and no attach, so the caller adds
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPensionAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params while leaving the attach to the
    // caller, such as a fragment's view creation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPensionAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding typed to this class.
    return ViewDataBinding.<FragmentPensionAutoDepositBinding>inflateInternal(inflater, R.layout.fragment_pension_auto_deposit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPensionAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root has no layout params from a container until it is attached.
    return ViewDataBinding.<FragmentPensionAutoDepositBinding>inflateInternal(inflater, R.layout.fragment_pension_auto_deposit, null, false, component);
  }

  public static FragmentPensionAutoDepositBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view or creates one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensionAutoDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, hence the cast; the view must come from
    // fragment_pension_auto_deposit for the layout id to match.
    return (FragmentPensionAutoDepositBinding)bind(component, view, R.layout.fragment_pension_auto_deposit);
  }
}
