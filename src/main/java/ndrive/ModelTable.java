package ndrive;

/** The model table (ProductRecord's rows, ModelDao). */
public final class ModelTable extends AbstractCache {
}
