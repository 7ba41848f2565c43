package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil asks: the app module's own mapper and, through it, the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The constructor is package-private, so only code in this package can create the mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
