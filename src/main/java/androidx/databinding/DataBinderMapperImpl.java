package androidx.databinding;

/**
 * Normally generated: DataBindingUtil creates it by name; it joins the app's mapper, which brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvino.admin.DataBinderMapperImpl());
  }
}
