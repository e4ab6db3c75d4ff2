package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (the Android Gradle plugin generates it in a normal
 * build): it merges the app's own mapper, which brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil constructs this class by this exact name and package, so neither may change.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ixnedor.app.DataBinderMapperImpl());
  }
}
