/*
 * Declares the review screen's binding type. It holds public final references to the bound views,
 * a bindable view model field, and static factories that inflate fragment_add_funds_review or bind
 * a view that is already inflated. The non-deprecated factories fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass supplies
 * setVm and the logic that writes values into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentAddFundsReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final KeyValueList kvOwnerDetailList;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtFundOwner;

  @NonNull
  public final MaterialTextView txtSelectedCompany;

  @NonNull
  public final MaterialTextView txtSelectedCompanyName;

  /**
   * The subclass's setVm stores this field and getVm reads it. It is null until a view model is
   * set.
   */
  @Bindable
  protected AddFundsReviewViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks (4 in the implementation).
   * The view arguments arrive already cast from its slot array.
   */
  protected FragmentAddFundsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, ImageView imgCompany, ProfileImageView imgProfile,
      KeyValueList kvOwnerDetailList, SelectedAccountView selectedAccountView,
      MaterialTextView tvAmount, MaterialTextView tvAmountTitle, MaterialTextView tvDescription,
      MaterialTextView tvDescriptionTitle, MaterialTextView txtFrom,
      MaterialTextView txtFundOwner, MaterialTextView txtSelectedCompany,
      MaterialTextView txtSelectedCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCompany = imgCompany;
    this.imgProfile = imgProfile;
    this.kvOwnerDetailList = kvOwnerDetailList;
    this.selectedAccountView = selectedAccountView;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.txtFrom = txtFrom;
    this.txtFundOwner = txtFundOwner;
    this.txtSelectedCompany = txtSelectedCompany;
    this.txtSelectedCompanyName = txtSelectedCompanyName;
  }

  @Nullable
  public AddFundsReviewViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the model, sets its dirty flag, notifies the property change and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable AddFundsReviewViewModel vm);

  /**
   * Passes root and attachToRoot through unchanged, using the default binding component.
   */
  @NonNull
  public static FragmentAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_add_funds_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_add_funds_review, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_add_funds_review, using the default component; the
   * result is cast to this type.
   */
  public static FragmentAddFundsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddFundsReviewBinding)bind(component, view, R.layout.fragment_add_funds_review);
  }
}
