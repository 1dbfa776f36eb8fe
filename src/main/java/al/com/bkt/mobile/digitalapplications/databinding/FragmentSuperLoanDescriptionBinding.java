/*
 * Holds the typed reference to the super loan description layout's web view and offers static ways
 * to bind an existing view or inflate the layout. Every overload ends in a parent-class helper
 * keyed on R.layout.fragment_super_loan_description. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSuperLoanDescriptionBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the mapped view tree.
     */
    @NonNull
    public final WebView webViewDescription;

    protected FragmentSuperLoanDescriptionBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, WebView webViewDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewDescription = webViewDescription;
    }

    /**
     * Wraps a view that is already inflated; the view must come from the description layout for
     * the cast to succeed.
     */
    public static FragmentSuperLoanDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperLoanDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The type of the returned binding follows from the layout id, so the cast depends on
        // passing this layout's id.
        return (FragmentSuperLoanDescriptionBinding)bind(component, view, R.layout.fragment_super_loan_description);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step, using the parent and attach
        // flag as given.
        return (FragmentSuperLoanDescriptionBinding)inflateInternal(inflater, R.layout.fragment_super_loan_description,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuperLoanDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach.
        return (FragmentSuperLoanDescriptionBinding)inflateInternal(inflater, R.layout.fragment_super_loan_description, null, false, component);
    }
}
