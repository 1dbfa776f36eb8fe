/*
 * Binds notification_document_selection, a RelativeLayout screen. It holds country and document
 * rows with their icons and labels, a documents Spinner, prompt and welcome texts, and a cont
 * button. inflate builds the tree, optionally attaches it, and passes it to bind. bind looks up
 * thirteen children one by one, keeping the current id so the first failure can be named, and
 * casts the root for both rootView and view. A successful bind fixes every field for the binding's
 * lifetime; the class keeps no other state.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationDocumentSelectionBinding implements ViewBinding {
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
  public final TextView document;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final RelativeLayout documentView;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final TextView selectDocument;

  @NonNull
  public final TextView selectText;

  /**
   * The generic lookup in bind casts to the declared type, so the view under spinner_countries
   * must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView spinnerCountries;

  @NonNull
  public final Spinner spinnerDocuments;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final TextView welcomeText;

  private NotificationDocumentSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cont, @NonNull TextView country, @NonNull ImageView countryFlag,
      @NonNull RelativeLayout countryView, @NonNull TextView document,
      @NonNull ImageView documentIcon, @NonNull RelativeLayout documentView,
      @NonNull TextView selectCountry, @NonNull TextView selectDocument,
      @NonNull TextView selectText, @NonNull ImageView spinnerCountries,
      @NonNull Spinner spinnerDocuments, @NonNull RelativeLayout view,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.cont = cont;
    this.country = country;
    this.countryFlag = countryFlag;
    this.countryView = countryView;
    this.document = document;
    this.documentIcon = documentIcon;
    this.documentView = documentView;
    this.selectCountry = selectCountry;
    this.selectDocument = selectDocument;
    this.selectText = selectText;
    this.spinnerCountries = spinnerCountries;
    this.spinnerDocuments = spinnerDocuments;
    this.view = view;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.notification_document_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDocumentSelectionBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only on the failure path, where it names the
    // child that was not found.
    int id;
    missingId: {
      // Thirteen lookups follow in fixed order; if cont and welcome_text are both absent, the
      // message names cont.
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

      id = R.id.document;
      TextView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.document_icon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.document_view;
      RelativeLayout documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.select_country;
      TextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.select_document;
      TextView selectDocument = ViewBindings.findChildViewById(rootView, id);
      if (selectDocument == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.spinner_countries;
      ImageView spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinner_documents;
      Spinner spinnerDocuments = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDocuments == null) {
        break missingId;
      }

      // This root cast sits between lookups but does not search by id, so it cannot trigger the
      // break. A root that is not a RelativeLayout throws ClassCastException here instead of a
      // NullPointerException.
      RelativeLayout view = (RelativeLayout) rootView;

      // welcome_text is checked last, so it is reported only when every earlier child is present.
      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Arguments follow constructor order. Swapping two views of the same type, such as the
      // TextViews, would compile but mis-wire the fields.
      return new NotificationDocumentSelectionBinding((RelativeLayout) rootView, cont, country,
          countryFlag, countryView, document, documentIcon, documentView, selectCountry,
          selectDocument, selectText, spinnerCountries, spinnerDocuments, view, welcomeText);
    }
    // Builds the message from the id left by the last assignment; after a missing select_text, the
    // name ends in select_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
