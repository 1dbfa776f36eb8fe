/*
 * Typed handle for the offer description layout, exposing its text view as tvDescription and one
 * bindable string, description. The static inflate and bind methods get an instance for
 * R.layout.fragment_offer_description through ViewDataBinding, filling in the default component
 * when none is given. The abstract setter leaves storing and displaying the value to a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOfferDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Last value given to setDescription, returned as is by getDescription.
   */
  @Bindable
  protected String mDescription;

  protected FragmentOfferDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Null is accepted and passed on by the concrete binding as the displayed text.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes the layout parameters.
    return ViewDataBinding.<FragmentOfferDescriptionBinding>inflateInternal(inflater, R.layout.fragment_offer_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the returned root to a parent.
    return ViewDataBinding.<FragmentOfferDescriptionBinding>inflateInternal(inflater, R.layout.fragment_offer_description, null, false, component);
  }

  public static FragmentOfferDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the description layout for this cast to hold.
    return (FragmentOfferDescriptionBinding)bind(component, view, R.layout.fragment_offer_description);
  }
}
