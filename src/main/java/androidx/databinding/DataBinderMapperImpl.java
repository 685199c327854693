package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in its dependencies (the
 * payment module, common and the base adapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollenia.dsclient.DataBinderMapperImpl());
  }
}
