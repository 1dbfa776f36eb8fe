package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout R.layout.item_multiple_account_selection.
 * <p/>
 * You can use the static {@link #inflate} method to
 * programmatically inflate a view described by this layout. Or a ViewBinding instance
 * can be bound to an already-inflated view using the bind(android.view.View) function,
 * as long as the view matches the layout.
 *
 */
public final class ItemMultipleAccountSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAccountType;

    @NonNull
    public final MaterialTextView tvAccountBalance;

    @NonNull
    public final MaterialTextView tvAccountName;

    /**
     * All views are checked as non-null by bind before this runs.
     */
    private ItemMultipleAccountSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAccountType, @NonNull MaterialTextView tvAccountBalance,
            @NonNull MaterialTextView tvAccountName) {
        this.rootView = rootView;
        this.ivAccountType = ivAccountType;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountName = tvAccountName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultipleAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the caller's flag
        // decides attachment.
        View root = inflater.inflate(R.layout.item_multiple_account_selection, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleAccountSelectionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_account_type;
            ImageView ivAccountType = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountType == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            MaterialTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            MaterialTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            return new ItemMultipleAccountSelectionBinding((LinearLayout) rootView, ivAccountType,
                    tvAccountBalance, tvAccountName);
        }
        // id still holds the one lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
