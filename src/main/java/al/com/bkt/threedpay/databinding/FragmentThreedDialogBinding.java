/*
 * Binds the fragment_threed_dialog layout: inflate builds the view tree, and bind finds the web
 * view, toolbar, close button and progress views by id. bind then wraps those views together with
 * the root ConstraintLayout. Lookup is all-or-nothing: the first id that is not found stops
 * binding with a NullPointerException naming that id. Because of that, a constructed holder never
 * has a null field.
 */
package al.com.bkt.threedpay.databinding;

import al.com.bkt.threedpay.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentThreedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressIndicator;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  private FragmentThreedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressIndicator, @NonNull AppCompatImageButton closeButton,
      @NonNull FrameLayout progressLayout, @NonNull ConstraintLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.closeButton = closeButton;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and the view is added afterwards, so bind receives the layout
    // root and not the parent that an attaching inflate would return. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_threed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreedDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after the labeled block exits it names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block; the return inside it runs only when all five
    // views are found.
    missingId: {
      id = R.id.circularProgressIndicator;
      ProgressBar circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentThreedDialogBinding((ConstraintLayout) rootView, circularProgressIndicator,
          closeButton, progressLayout, toolbar, webView);
    }
    // If web_view is absent, for example, id still holds R.id.web_view, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
