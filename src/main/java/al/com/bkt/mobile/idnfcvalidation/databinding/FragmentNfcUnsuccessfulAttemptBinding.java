/*
 * Gives typed access to the views of the fragment_nfc_unsuccessful_attempt layout: an AppButton,
 * three ButtonsWithTitle rows, an info image, and header and description text views, each held in
 * a final field that the constructor sets once. The bind and inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete subclass, and return the result
 * cast to this type.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.idnfcvalidation.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNfcUnsuccessfulAttemptBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final ButtonsWithTitle btnAnotherRecovery;

  @NonNull
  public final ButtonsWithTitle btnCustomerSupport;

  @NonNull
  public final ButtonsWithTitle btnTelephone;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * Only subclasses call this. _localFieldCount sizes ViewDataBinding's tracking of observable
   * fields, and the subclass for this layout passes 0.
   */
  protected FragmentNfcUnsuccessfulAttemptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAction, ButtonsWithTitle btnAnotherRecovery,
      ButtonsWithTitle btnCustomerSupport, ButtonsWithTitle btnTelephone, ImageView icInfo,
      MaterialTextView tvDescription, MaterialTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnAnotherRecovery = btnAnotherRecovery;
    this.btnCustomerSupport = btnCustomerSupport;
    this.btnTelephone = btnTelephone;
    this.icInfo = icInfo;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  public static FragmentNfcUnsuccessfulAttemptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcUnsuccessfulAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout, and the layout id tells the binding
   * machinery which binding class to create for it.
   */
  @Deprecated
  public static FragmentNfcUnsuccessfulAttemptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNfcUnsuccessfulAttemptBinding)bind(component, view, R.layout.fragment_nfc_unsuccessful_attempt);
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the inflated view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentNfcUnsuccessfulAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNfcUnsuccessfulAttemptBinding)inflateInternal(inflater, R.layout.fragment_nfc_unsuccessful_attempt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNfcUnsuccessfulAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the layout's root view comes back
   * detached and its layout_ attributes are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentNfcUnsuccessfulAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNfcUnsuccessfulAttemptBinding)inflateInternal(inflater, R.layout.fragment_nfc_unsuccessful_attempt, null, false, component);
  }
}
