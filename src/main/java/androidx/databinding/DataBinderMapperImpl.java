/*
 * Combines the app's generated binding mapper with the binding adapters library's one, so
 * DataBindingUtil resolves either module's layouts through one mapper.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the mapper that DataBindingUtil loads. It
 * merges the app's own mapper and the one of the binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.core.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
