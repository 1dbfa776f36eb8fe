/*
 * Holds typed references to the views of the notification_phone_request layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and then hand it to bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The root is kept twice: as rootView for getRoot and as the public field view.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationPhoneRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RelativeLayout countryView;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText numberPhone;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final ImageView spinnerPrefix;

  @NonNull
  public final TextView title;

  /**
   * Same object as the root. bind takes it from the root view itself rather than searching for it
   * as a child.
   */
  @NonNull
  public final RelativeLayout view;

  private NotificationPhoneRequestBinding(@NonNull RelativeLayout rootView, @NonNull Button cont,
      @NonNull TextView country, @NonNull ImageView countryFlag,
      @NonNull RelativeLayout countryView, @NonNull TextView description,
      @NonNull EditText numberPhone, @NonNull RelativeLayout phone, @NonNull ImageView spinnerPrefix,
      @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cont = cont;
    this.country = country;
    this.countryFlag = countryFlag;
    this.countryView = countryView;
    this.description = description;
    this.numberPhone = numberPhone;
    this.phone = phone;
    this.spinnerPrefix = spinnerPrefix;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPhoneRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPhoneRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the result is the layout root rather than the
    // parent. The root is attached separately only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_phone_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPhoneRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it names the lookup that failed. Lookups
    // stop at the first missing view: if country_flag is absent, country_view and the ids after it
    // are never searched.
    missingId: {
      id = R.id.cont;
      Button cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_view;
      RelativeLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.number_phone;
      EditText numberPhone = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      RelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.spinnerPrefix;
      ImageView spinnerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrefix == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout. A different root type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout view = (RelativeLayout) rootView;

      return new NotificationPhoneRequestBinding((RelativeLayout) rootView, cont, country,
          countryFlag, countryView, description, numberPhone, phone, spinnerPrefix, title, view);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
