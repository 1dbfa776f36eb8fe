/*
 * Maps this module's five data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local id 1 to 5 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against that layout's expected tag string before constructing the binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns
 * bindable property ids into names.
 */
package al.com.bkt.mobile.idnfcvalidation;

import al.com.bkt.mobile.idnfcvalidation.databinding.ActivityIdNfcBindingImpl;
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcDataValidationBindingImpl;
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcLandingBindingImpl;
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcReaderBindingImpl;
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcUnsuccessfulAttemptBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local id 1..5. SparseIntArray.get returns 0 for a missing key, and the
     * methods below treat that 0 as "not one of this module's layouts".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Mappers of the modules whose layouts and property ids this module may use. Returning
        // them lets those ids be resolved even though this class answers them with null or 0.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new al.com.bkt.localization.DataBinderMapperImpl());
        result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
        result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public DataBinderMapperImpl() {
    }

    private static class LayoutIdLookup {
        /**
         * Kept in a nested class so the map is built only when getLayoutId first touches it. Each
         * key is "layout/<name>_0", the same string getDataBinder requires as the root view tag.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(5);

        private LayoutIdLookup() {
        }

        static {
            tagToLayoutId.put("layout/activity_id_nfc_0", Integer.valueOf((int) R.layout.activity_id_nfc));
            tagToLayoutId.put("layout/fragment_nfc_data_validation_0", Integer.valueOf((int) R.layout.fragment_nfc_data_validation));
            tagToLayoutId.put("layout/fragment_nfc_landing_0", Integer.valueOf((int) R.layout.fragment_nfc_landing));
            tagToLayoutId.put("layout/fragment_nfc_reader_0", Integer.valueOf((int) R.layout.fragment_nfc_reader));
            tagToLayoutId.put("layout/fragment_nfc_unsuccessful_attempt_0", Integer.valueOf((int) R.layout.fragment_nfc_unsuccessful_attempt));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_nfc, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_data_validation, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_landing, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_reader, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_unsuccessful_attempt, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout gives 0, skips every branch and ends in the null return, leaving
        // the lookup to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout whose root view has no tag cannot be matched, so this throws
            // instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId != 3) {
                        if (localizedLayoutId != 4) {
                            if (localizedLayoutId == 5) {
                                // Example: R.layout.fragment_nfc_unsuccessful_attempt maps to 5,
                                // and the root must carry exactly
                                // "layout/fragment_nfc_unsuccessful_attempt_0". Any other tag
                                // throws, so a view whose tag disagrees with the requested layout
                                // id is not bound.
                                if ("layout/fragment_nfc_unsuccessful_attempt_0".equals(tag)) {
                                    return new FragmentNfcUnsuccessfulAttemptBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException("The tag for fragment_nfc_unsuccessful_attempt is invalid. Received: " + tag);
                            }
                        } else if ("layout/fragment_nfc_reader_0".equals(tag)) {
                            return new FragmentNfcReaderBindingImpl(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_nfc_reader is invalid. Received: " + tag);
                        }
                    } else if ("layout/fragment_nfc_landing_0".equals(tag)) {
                        return new FragmentNfcLandingBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_nfc_landing is invalid. Received: " + tag);
                    }
                } else if ("layout/fragment_nfc_data_validation_0".equals(tag)) {
                    return new FragmentNfcDataValidationBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_nfc_data_validation is invalid. Received: " + tag);
                }
            } else if ("layout/activity_id_nfc_0".equals(tag)) {
                return new ActivityIdNfcBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for activity_id_nfc is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is built from several root views. The call returns null for a null or
        // empty array, an unregistered layout or a tagged first view, and throws only when a
        // registered layout's first view lacks a tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag returns 0, the same "not found" value used for local ids.
        if (tag == null || (tmpVal = (Integer) LayoutIdLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Ids missing from sKeys return null from SparseArray.get.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        /**
         * Ids 0 to 8 map to "_all" followed by property names in alphabetical order.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(9);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "currencyStyle");
            sKeys.put(2, "day");
            sKeys.put(3, "documentType");
            sKeys.put(4, "errorViewState");
            sKeys.put(5, "item");
            sKeys.put(6, "selection");
            sKeys.put(7, "validationItem");
            sKeys.put(8, "vm");
        }
    }
}
