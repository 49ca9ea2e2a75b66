package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name; it hands every layout to the app's mapper,
 * which adds the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup starts here; without this mapper the app's layouts find no binding.
        addMapper(new com.tool.clock_in.DataBinderMapperImpl());
    }
}
