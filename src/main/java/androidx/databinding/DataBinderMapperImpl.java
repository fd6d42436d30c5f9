package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's mapper, which brings in the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.cyritia.de.app.DataBinderMapperImpl());
  }
}
