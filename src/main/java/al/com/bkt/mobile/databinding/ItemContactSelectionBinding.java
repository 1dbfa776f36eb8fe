/*
 * Declares the typed view holder for the contact selection row. It exposes the row's checkbox,
 * profile image and two text views as public fields, and it keeps the bound contact model. Callers
 * get an instance from one of the inflate or bind factories, which all resolve against the
 * item_contact_selection layout through ViewDataBinding. They then pass a model to setContact,
 * whose body lives in the subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckbox checkbox;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactNumber;

  /**
   * Written only through the subclass's setContact. getContact returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected ContactSelectionModel mContact;

  /**
   * Only stores views that the subclass has already resolved from the inflated tree; no lookup
   * happens here.
   */
  protected ItemContactSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckbox checkbox, ProfileImageView imgProfile, MaterialTextView tvContactName,
      MaterialTextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgProfile = imgProfile;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  public abstract void setContact(@Nullable ContactSelectionModel contact);

  @Nullable
  public ContactSelectionModel getContact() {
    return mContact;
  }

  @NonNull
  public static ItemContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and then follows the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and this call maps the item_contact_selection layout to
    // its concrete binding.
    return ViewDataBinding.<ItemContactSelectionBinding>inflateInternal(inflater, R.layout.item_contact_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactSelectionBinding>inflateInternal(inflater, R.layout.item_contact_selection, null, false, component);
  }

  public static ItemContactSelectionBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_contact_selection.
    return (ItemContactSelectionBinding)bind(component, view, R.layout.item_contact_selection);
  }
}
