/*
 * Binding lookups go through this merged mapper, which holds the app package's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nordato.nordato.com.nordato.DataBinderMapperImpl());
  }
}
