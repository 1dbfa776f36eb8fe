/*
 * Binds the color-component layout. inflate adds the layout's views into a given parent, then bind
 * looks up the edit text, header and seek bar beneath that root. It returns a holder with direct
 * references to all three, or throws if any is missing.
 */
package com.vanniktech.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.ui.R;

public final class UiViewColorComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView header;

  @NonNull
  public final SeekBar seekBar;

  private UiViewColorComponentBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView header, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.header = header;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewColorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked despite the annotation because this inflate overload attaches the new
    // views to it, and bind then searches from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent, so the binding's
    // root is parent itself rather than a new top view.
    inflater.inflate(R.layout.ui_view_color_component, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewColorComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new UiViewColorComponentBinding((View) rootView, editText, header, seekBar);
    }
    // Only reached through a break, so id holds the first of the three ids not found, e.g.
    // R.id.header when the edit text exists but the header does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
