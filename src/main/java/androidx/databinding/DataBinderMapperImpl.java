package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data-binding compiler normally
 * generates it in the app. It adds the app's mapper, which collects the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new al.com.bkt.mobile.DataBinderMapperImpl());
  }
}
