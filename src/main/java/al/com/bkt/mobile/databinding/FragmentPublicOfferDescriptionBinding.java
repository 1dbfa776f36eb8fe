/*
 * Declares the binding for the offer description layout. It holds the single description text view
 * and provides static inflate and bind factories tied to
 * R.layout.fragment_public_offer_description, with the view supplied by a subclass through the
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPublicOfferDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Hands _localFieldCount to ViewDataBinding and keeps the description view as it was passed in.
   */
  protected FragmentPublicOfferDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentPublicOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferDescriptionBinding>inflateInternal(inflater, R.layout.fragment_public_offer_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicOfferDescriptionBinding>inflateInternal(inflater, R.layout.fragment_public_offer_description, null, false, component);
  }

  public static FragmentPublicOfferDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout to this type.
   */
  @Deprecated
  public static FragmentPublicOfferDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicOfferDescriptionBinding)bind(component, view, R.layout.fragment_public_offer_description);
  }
}
