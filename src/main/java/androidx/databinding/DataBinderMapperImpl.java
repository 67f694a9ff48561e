/*
 * Its constructor registers the app's mapper in the merge, so layout and BR lookups can reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's mapper, which brings in the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new renroVik.pointOfCare.DataBinderMapperImpl());
  }
}
