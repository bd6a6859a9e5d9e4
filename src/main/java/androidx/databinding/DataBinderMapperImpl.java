/*
 * Registers the app module's binding mapper, so the merged mapper can answer layout lookups
 * through it.
 */
package androidx.databinding;

/** Generated per app by the data binding compiler; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordato.sixsixpunchcard.DataBinderMapperImpl());
  }
}
