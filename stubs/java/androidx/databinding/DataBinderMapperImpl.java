// Stands in for the app-level DataBinderMapperImpl that the data binding compiler generates and
// DataBindingUtil loads by this name: it hands on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prirozo.DataBinderMapperImpl());
    }
}
