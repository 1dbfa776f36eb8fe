/*
 * Binds fragment_nfc_reader. It passes two fixed localization keys to ExtensionKt.setLocalizedText
 * once, and passes a key chosen from the document type for the info text view. invalidateAll sets
 * bit 0x2 and setDocumentType ORs in bit 0x1. executeBindings snapshots and clears the mask,
 * writes the fixed texts for 0x2 and recomputes the info key when either bit is set.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.idnfcvalidation.BR;
import al.com.bkt.mobile.idnfcvalidation.R;
import al.com.bkt.mobile.idnfcvalidation.data.DocumentType;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentNfcReaderBindingImpl extends FragmentNfcReaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The animation view and progress bar are located by id into slots 4 and 5. Slots 0 to 3 hold
    // the root and the three text views.
    sViewsWithIds.put(R.id.animation_view, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  // bit 0 (0x1): documentType changed, bit 1 (0x2): static texts need to be bound
  private long mDirtyFlags = -1L;

  public FragmentNfcReaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root, three text views, the animation view and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentNfcReaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 4 is animationView, 0 is loginParent, 5 is progressBar, 3 is tvHoldSteady, 1
    // is tvInfo and 2 is tvReadyToScan.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[5]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.loginParent.setTag(null);
    this.tvHoldSteady.setTag(null);
    this.tvInfo.setTag(null);
    this.tvReadyToScan.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, which the 0x3 checks in executeBindings also match, so the first pass
        // writes all three text views.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.documentType == variableId) {
      setDocumentType((DocumentType) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDocumentType(@Nullable DocumentType DocumentType) {
    this.mDocumentType = DocumentType;
    synchronized(this) {
        // The bit is OR-ed in so that a pending 0x2 is kept. The bound object is then notified
        // under BR.documentType, and a rebind is requested.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.documentType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read outside the lock. A later setter sets bit 0x1 again and schedules another
    // pass.
    DocumentType documentType = mDocumentType;
    String infoTitleKey;

    if ((dirtyFlags & 0x3L) != 0) {
        // This is an enum identity check, so null and every other constant give false.
        boolean isIdCard = documentType == DocumentType.ID_CARD;
        if ((dirtyFlags & 0x3L) != 0) {
            if (isIdCard) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Example: ID_CARD gives "nfc_reading_title_id_card", while null or any other type gives
        // "nfc_reading_title_passport". On the first pass the mask is 0x2 and the type is null, so
        // the passport key is used.
        infoTitleKey = isIdCard ? "nfc_reading_title_id_card" : "nfc_reading_title_passport";
    }
    else {
        // The key is null only when neither bit is set, and in that case the final block does not
        // touch tvInfo.
        infoTitleKey = null;
    }
    // Only bit 0x2 applies here, so a change to the document type alone does not rewrite these two
    // texts.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionKt.setLocalizedText(this.tvHoldSteady, "nfc_hold_your_device_steady");
        ExtensionKt.setLocalizedText(this.tvReadyToScan, "ready_to_scan");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ExtensionKt.setLocalizedText(this.tvInfo, infoTitleKey);
    }
  }
}
