package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg_container, 12);
    sViewsWithIds.put(R.id.bg_top_curved, 13);
    sViewsWithIds.put(R.id.btn_back, 14);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 covers indexes 0 to 14, the largest being btn_back; a larger index would go past the end
    // of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes must line up with the parameter order of the parent: for example, facebook is 9
    // and the title is 1.
    super(bindingComponent, root, 0
        , (View) bindings[13]
        , (ImageView) bindings[14]
        , (ButtonsWithTitle) bindings[9]
        , (ButtonsWithTitle) bindings[8]
        , (ButtonsWithTitle) bindings[7]
        , (ButtonsWithTitle) bindings[4]
        , (ButtonsWithTitle) bindings[6]
        , (ButtonsWithTitle) bindings[11]
        , (ButtonsWithTitle) bindings[5]
        , (ButtonsWithTitle) bindings[10]
        , (View) bindings[12]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[1]
        );
    // Clears the tags the layout set for binding, so that findViewWithTag no longer sees these
    // views.
    this.btnFacebook.setTag(null);
    this.btnInstagram.setTag(null);
    this.btnLinkedin.setTag(null);
    this.btnPhoneCall.setTag(null);
    this.btnTwitter.setTag(null);
    this.btnWeb.setTag(null);
    this.btnWhatsapp.setTag(null);
    this.btnYoutube.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommunication.setTag(null);
    this.tvFollowUs.setTag(null);
    this.tvTitle.setTag(null);

    setRootTag(root);
    // Sets the dirty flag, so the text keys are applied on the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // There are no variables, so the call always succeeds without doing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and clears them under the lock, so that a concurrent invalidateAll is not
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The texts are fixed, so they are applied only on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      // The strings are localization keys, not text to show; the visible title depends on
      // setLocalizedTitleText.
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnFacebook, "facebook_text");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnInstagram, "instagram_text");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnLinkedin, "linkedin_text");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnPhoneCall, "phone");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnTwitter, "twitter_text");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnWeb, "web_text");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnWhatsapp, "contact_us_text_whatsapp");
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnYoutube, "youtube_text");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCommunication, "communication_channel");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFollowUs, "follow_us");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitle, "contact_us");
    }
  }
}
