package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads by this name: the app module's
 * mapper (which adds the libraries' mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrino.weatherapero.DataBinderMapperImpl());
    }
}
