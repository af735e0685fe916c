package androidx.databinding;

/**
 * The app-level mapper that androidx.databinding.DataBindingUtil instantiates by this exact name
 * (the data-binding compiler writes it into every app; the runtime AAR does not ship it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added, so the app module's generated mapper resolves all layouts and
    // binding ids.
    addMapper(new com.obrazo.obrazo.DataBinderMapperImpl());
  }
}
