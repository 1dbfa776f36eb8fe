/*
 * Holds typed references to the views of the fragment_information layout plus an
 * InformationViewModel variable, and offers static factories that create the binding. Each inflate
 * or bind overload passes R.layout.fragment_information to ViewDataBinding, which builds the
 * concrete subclass and calls the protected constructor, where every view field is assigned
 * exactly once. The view model reaches mVm only through the abstract setVm, and getVm reads it
 * back.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.information.InformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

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

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final MaterialTextView ivPinDesc;

  @NonNull
  public final MaterialTextView tvCardDesc;

  @NonNull
  public final MaterialTextView tvPhoneDesc;

  @NonNull
  public final MaterialTextView tvPhoneDesc2;

  @NonNull
  public final MaterialTextView tvTopInfo;

  @Bindable
  protected InformationViewModel mVm;

  /**
   * Subclasses pass the views positionally in this exact parameter order, so reordering parameters
   * here requires matching the casts in the subclass constructor.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnStart, ImageView ivCard, ImageView ivPhone, ImageView ivPin,
      MaterialTextView ivPinDesc, MaterialTextView tvCardDesc, MaterialTextView tvPhoneDesc,
      MaterialTextView tvPhoneDesc2, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivCard = ivCard;
    this.ivPhone = ivPhone;
    this.ivPin = ivPin;
    this.ivPinDesc = ivPinDesc;
    this.tvCardDesc = tvCardDesc;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneDesc2 = tvPhoneDesc2;
    this.tvTopInfo = tvTopInfo;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setVm(@Nullable InformationViewModel vm);

  @Nullable
  public InformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View view) {
    // Binds a view that already holds the inflated fragment_information layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
