/*
 * Holds typed references to the five named views of the bottom_sheet_beneficiary_image layout and
 * offers static factories to inflate or bind it. The layout defines no variables, so the class
 * exposes only final view fields, set through the protected constructor. Non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's
 * bind or inflateInternal with the layout id and cast the result.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetBeneficiaryImageBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDetails;

  @NonNull
  public final AppButton btnSendMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected BottomSheetBeneficiaryImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDetails, AppButton btnSendMoney, ImageView ivClose,
      ProfileImageView ivUser, MaterialTextView tvBeneficiaryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnSendMoney = btnSendMoney;
    this.ivClose = ivClose;
    this.ivUser = ivUser;
    this.tvBeneficiaryName = tvBeneficiaryName;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BottomSheetBeneficiaryImageBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBeneficiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBeneficiaryImageBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (BottomSheetBeneficiaryImageBinding)bind(component, view, R.layout.bottom_sheet_beneficiary_image);
  }

  @Deprecated
  @NonNull
  public static BottomSheetBeneficiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return (BottomSheetBeneficiaryImageBinding)inflateInternal(inflater, R.layout.bottom_sheet_beneficiary_image, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBeneficiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBeneficiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return (BottomSheetBeneficiaryImageBinding)inflateInternal(inflater, R.layout.bottom_sheet_beneficiary_image, null, false, component);
  }
}
