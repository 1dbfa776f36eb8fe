/*
 * Typed view holder for the item_debit_pending layout. It exposes the profile image and the amount
 * and name texts as final fields, and it offers static bind and inflate entry points. Every
 * overload leads to one of the deprecated variants. Those variants pass
 * R.layout.item_debit_pending to the base class, which picks the concrete subclass that fills the
 * fields. The non-deprecated overloads only add DataBindingUtil's default component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDebitPendingBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Receives views the subclass has already looked up; as called from the Impl, _localFieldCount
   * is zero because this layout observes no fields.
   */
  protected ItemDebitPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView imgProfile, MaterialTextView txtAmount, MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
  }

  public static ItemDebitPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebitPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebitPendingBinding)bind(component, view, R.layout.item_debit_pending);
  }

  @Deprecated
  @NonNull
  public static ItemDebitPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDebitPendingBinding)inflateInternal(inflater, R.layout.item_debit_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDebitPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return (ItemDebitPendingBinding)inflateInternal(inflater, R.layout.item_debit_pending, null, false, component);
  }
}
