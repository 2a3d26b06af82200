package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler generates it for the application
 * module: DataBindingUtil loads it and it merges the app module's mapper (which collects every
 * library module's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnovex.main.DataBinderMapperImpl());
  }
}
