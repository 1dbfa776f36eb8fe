/*
 * Declares the five views of the tax-residence item layout and the static ways to build it. The
 * inflate overloads that take no component fetch the default component from DataBindingUtil and
 * pass it to the deprecated overloads that take one; those call inflateInternal with this module's
 * item_digital_onboarding_tin_residence layout. bind does the same for an inflated view and casts
 * the result to this type.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemDigitalOnboardingTinResidenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final KeyValueLabel kvResidenceCountry;

  @NonNull
  public final KeyValueLabel kvTaxId;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvEdit;

  /**
   * Subclasses pass the views in the order they were mapped; each is stored once and the fields
   * are final.
   */
  protected ItemDigitalOnboardingTinResidenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, KeyValueLabel kvResidenceCountry,
      KeyValueLabel kvTaxId, MaterialTextView tvDelete, MaterialTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.kvResidenceCountry = kvResidenceCountry;
    this.kvTaxId = kvTaxId;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ItemDigitalOnboardingTinResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDigitalOnboardingTinResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnboardingTinResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalOnboardingTinResidenceBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.item_digital_onboarding_tin_residence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnboardingTinResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemDigitalOnboardingTinResidenceBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.item_digital_onboarding_tin_residence, null, false, component);
  }

  public static ItemDigitalOnboardingTinResidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalOnboardingTinResidenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view handed in is expected to come from the same layout id given here.
    return (ItemDigitalOnboardingTinResidenceBinding)bind(component, view, al.com.bkt.mobile.feature.digitalonboarding.R.layout.item_digital_onboarding_tin_residence);
  }
}
