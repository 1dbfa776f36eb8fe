/*
 * Declares the binding for a phone contact row with a radio button, an image and two text views
 * for the contact's name and number, driven by a single bindable contact. The abstract setter is
 * left to a subclass that schedules a rebind, and the static inflate and bind factories load the
 * item_contact_number layout with the default or a supplied binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact;
import al.com.bkt.mobile.uicomponents.AppRadioButton;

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

public abstract class ItemContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton btnRadio;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialTextView txtContactName;

  @NonNull
  public final MaterialTextView txtContactNumber;

  @Bindable
  protected PhoneContact mContact;

  /**
   * Keeps the four views passed in by the subclass after mapping; the argument order fixes which
   * view each field refers to.
   */
  protected ItemContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRadioButton btnRadio, ImageView ivImage, MaterialTextView txtContactName,
      MaterialTextView txtContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.ivImage = ivImage;
    this.txtContactName = txtContactName;
    this.txtContactNumber = txtContactNumber;
  }

  @Nullable
  public PhoneContact getContact() {
    return mContact;
  }

  public abstract void setContact(@Nullable PhoneContact contact);

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_number, null,
        false, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_number, root,
        attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static ItemContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactNumberBinding) ViewDataBinding.bind(component, view, R.layout.item_contact_number);
  }
}
