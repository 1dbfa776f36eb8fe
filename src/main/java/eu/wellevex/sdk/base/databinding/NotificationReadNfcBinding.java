/*
 * Holds typed references to the views of the notification_read_nfc layout: a Lottie animation, a
 * title, four step labels, and for each step a pair of an ImageView and a ProgressBar. Callers
 * either inflate the layout or pass an existing tree to bind. bind resolves every required child
 * by id and throws a NullPointerException naming the first one that is absent. Each field is
 * assigned once in the private constructor and never changes.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eu.wellevex.sdk.base.R;

public final class NotificationReadNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library, so the layout must declare that class for
   * this field's type to match.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView checkingValidity;

  @NonNull
  public final TextView chipDetect;

  @NonNull
  public final TextView readingData;

  @NonNull
  public final TextView startReading;

  /**
   * Each step has an ImageView and a ProgressBar whose id adds a _do suffix to the same base name.
   * This class sets no visibility on either of them.
   */
  @NonNull
  public final ImageView statusCheckingValidity;

  @NonNull
  public final ProgressBar statusCheckingValidityDo;

  @NonNull
  public final ImageView statusChipDetect;

  @NonNull
  public final ProgressBar statusChipDetectDo;

  @NonNull
  public final ImageView statusReadingData;

  @NonNull
  public final ProgressBar statusReadingDataDo;

  @NonNull
  public final ImageView statusStartReading;

  @NonNull
  public final ProgressBar statusStartReadingDo;

  @NonNull
  public final TextView title;

  /**
   * Same object as the root. bind assigns it from rootView instead of looking it up as a child.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NotificationReadNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView checkingValidity,
      @NonNull TextView chipDetect, @NonNull TextView readingData, @NonNull TextView startReading,
      @NonNull ImageView statusCheckingValidity,
      @NonNull ProgressBar statusCheckingValidityDo, @NonNull ImageView statusChipDetect,
      @NonNull ProgressBar statusChipDetectDo, @NonNull ImageView statusReadingData,
      @NonNull ProgressBar statusReadingDataDo, @NonNull ImageView statusStartReading,
      @NonNull ProgressBar statusStartReadingDo, @NonNull TextView title,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.animation = animation;
    this.checkingValidity = checkingValidity;
    this.chipDetect = chipDetect;
    this.readingData = readingData;
    this.startReading = startReading;
    this.statusCheckingValidity = statusCheckingValidity;
    this.statusCheckingValidityDo = statusCheckingValidityDo;
    this.statusChipDetect = statusChipDetect;
    this.statusChipDetectDo = statusChipDetectDo;
    this.statusReadingData = statusReadingData;
    this.statusReadingDataDo = statusReadingDataDo;
    this.statusStartReading = statusStartReading;
    this.statusStartReadingDo = statusStartReadingDo;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReadNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment and returns the new binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReadNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attachment happens
    // afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_read_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReadNfcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Fourteen child lookups run in declaration order, so the search order decides which id is
    // reported when several are missing. For example, with both chip_detect and title absent, the
    // message names chip_detect, because the lookups stop there.
    missingId: {
      id = R.id.animation;
      // A null result means no descendant of rootView has this id, which triggers the break.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.checking_validity;
      TextView checkingValidity = ViewBindings.findChildViewById(rootView, id);
      if (checkingValidity == null) {
        break missingId;
      }

      id = R.id.chip_detect;
      TextView chipDetect = ViewBindings.findChildViewById(rootView, id);
      if (chipDetect == null) {
        break missingId;
      }

      id = R.id.reading_data;
      TextView readingData = ViewBindings.findChildViewById(rootView, id);
      if (readingData == null) {
        break missingId;
      }

      id = R.id.start_reading;
      TextView startReading = ViewBindings.findChildViewById(rootView, id);
      if (startReading == null) {
        break missingId;
      }

      id = R.id.status_checking_validity;
      ImageView statusCheckingValidity = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckingValidity == null) {
        break missingId;
      }

      id = R.id.status_checking_validity_do;
      ProgressBar statusCheckingValidityDo = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckingValidityDo == null) {
        break missingId;
      }

      id = R.id.status_chip_detect;
      ImageView statusChipDetect = ViewBindings.findChildViewById(rootView, id);
      if (statusChipDetect == null) {
        break missingId;
      }

      id = R.id.status_chip_detect_do;
      ProgressBar statusChipDetectDo = ViewBindings.findChildViewById(rootView, id);
      if (statusChipDetectDo == null) {
        break missingId;
      }

      id = R.id.status_reading_data;
      ImageView statusReadingData = ViewBindings.findChildViewById(rootView, id);
      if (statusReadingData == null) {
        break missingId;
      }

      id = R.id.status_reading_data_do;
      ProgressBar statusReadingDataDo = ViewBindings.findChildViewById(rootView, id);
      if (statusReadingDataDo == null) {
        break missingId;
      }

      id = R.id.status_start_reading;
      ImageView statusStartReading = ViewBindings.findChildViewById(rootView, id);
      if (statusStartReading == null) {
        break missingId;
      }

      id = R.id.status_start_reading_do;
      ProgressBar statusStartReadingDo = ViewBindings.findChildViewById(rootView, id);
      if (statusStartReadingDo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout view = (RelativeLayout) rootView;

      // Arguments must follow the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new NotificationReadNfcBinding((RelativeLayout) rootView, animation, checkingValidity,
          chipDetect, readingData, startReading, statusCheckingValidity, statusCheckingValidityDo,
          statusChipDetect, statusChipDetectDo, statusReadingData, statusReadingDataDo,
          statusStartReading, statusStartReadingDo, title, view);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
