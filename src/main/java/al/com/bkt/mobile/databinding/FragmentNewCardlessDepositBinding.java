/*
 * Declares typed references to the views of the new cardless deposit screen, along with one
 * bindable view model. It also provides static factories that inflate
 * fragment_new_cardless_deposit or bind an existing view to it. The protected constructor receives
 * every view, including four bindings of included error layouts, and stores each one in a final
 * field. The view model is held in mVm, written by the subclass through setVm and read back
 * through getVm. All inflate and bind overloads route to inflateInternal or ViewDataBinding.bind
 * with that layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentNewCardlessDepositBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final MaterialCardView cvAtms;

  @NonNull
  public final MaterialCardView cvEmployeeList;

  @NonNull
  public final MaterialCardView cvIncomeSource;

  @NonNull
  public final AppTextField edtValidityTime;

  @NonNull
  public final LottieAnimationView employeesProgress;

  @NonNull
  public final Group grEmployee;

  @NonNull
  public final LottieAnimationView incomesProgress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ProfileImageView ivEmployee;

  @NonNull
  public final KeyValueLabel kvMobileNumber;

  @NonNull
  public final KeyValueLabel kvPersonalId;

  /**
   * The error areas are included layouts, so each of these fields is a nested binding rather than
   * a view, and the inner views are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutAtmsPickerErrors;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEmployeeList;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorIncomes;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAtm;

  @NonNull
  public final MaterialTextView tvAtmsHeader;

  @NonNull
  public final MaterialTextView tvEmployeeList;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvSelectedEmployee;

  @NonNull
  public final MaterialTextView tvSelectedIncome;

  @NonNull
  public final MaterialTextView tvSourceOfIncome;

  @NonNull
  public final MaterialTextView tvValidityTimeInfo;

  /**
   * Null until a view model is supplied; getVm returns whatever was last stored here.
   */
  @Bindable
  protected NewCardlessDepositViewModel mVm;

  /**
   * _localFieldCount is forwarded to the base, which sizes its tracking of observable fields by
   * it.
   */
  protected FragmentNewCardlessDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton btnContinue,
      MaterialCardView cvAtms, MaterialCardView cvEmployeeList, MaterialCardView cvIncomeSource,
      AppTextField edtValidityTime, LottieAnimationView employeesProgress, Group grEmployee,
      LottieAnimationView incomesProgress, ImageView ivArrow, ImageView ivBottomArrow,
      ProfileImageView ivEmployee, KeyValueLabel kvMobileNumber, KeyValueLabel kvPersonalId,
      LayoutErrorSmallBinding layoutAtmsPickerErrors, LayoutErrorSmallBinding layoutErrorAccounts,
      LayoutErrorSmallBinding layoutErrorEmployeeList, LayoutErrorSmallBinding layoutErrorIncomes,
      View separator, MaterialTextView tvAtm, MaterialTextView tvAtmsHeader,
      MaterialTextView tvEmployeeList, MaterialTextView tvFromTitle,
      MaterialTextView tvSelectedEmployee, MaterialTextView tvSelectedIncome,
      MaterialTextView tvSourceOfIncome, MaterialTextView tvValidityTimeInfo) {
    // The base must be initialized first; the assignments below only copy references and do no
    // view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnContinue = btnContinue;
    this.cvAtms = cvAtms;
    this.cvEmployeeList = cvEmployeeList;
    this.cvIncomeSource = cvIncomeSource;
    this.edtValidityTime = edtValidityTime;
    this.employeesProgress = employeesProgress;
    this.grEmployee = grEmployee;
    this.incomesProgress = incomesProgress;
    this.ivArrow = ivArrow;
    this.ivBottomArrow = ivBottomArrow;
    this.ivEmployee = ivEmployee;
    this.kvMobileNumber = kvMobileNumber;
    this.kvPersonalId = kvPersonalId;
    this.layoutAtmsPickerErrors = layoutAtmsPickerErrors;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.layoutErrorEmployeeList = layoutErrorEmployeeList;
    this.layoutErrorIncomes = layoutErrorIncomes;
    this.separator = separator;
    this.tvAtm = tvAtm;
    this.tvAtmsHeader = tvAtmsHeader;
    this.tvEmployeeList = tvEmployeeList;
    this.tvFromTitle = tvFromTitle;
    this.tvSelectedEmployee = tvSelectedEmployee;
    this.tvSelectedIncome = tvSelectedIncome;
    this.tvSourceOfIncome = tvSourceOfIncome;
    this.tvValidityTimeInfo = tvValidityTimeInfo;
  }

  /**
   * Left to the subclass, so callers can supply the view model through this type without knowing
   * the concrete class.
   */
  public abstract void setVm(@Nullable NewCardlessDepositViewModel vm);

  @Nullable
  public NewCardlessDepositViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewCardlessDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewCardlessDepositBinding>inflateInternal(inflater, R.layout.fragment_new_cardless_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCardlessDepositBinding>inflateInternal(inflater, R.layout.fragment_new_cardless_deposit, null, false, component);
  }

  public static FragmentNewCardlessDepositBinding bind(@NonNull View view) {
    // The lookup is keyed by fragment_new_cardless_deposit, so the view must come from that layout
    // for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCardlessDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewCardlessDepositBinding)bind(component, view, R.layout.fragment_new_cardless_deposit);
  }
}
