/*
 * Singleton item source that lists five fixed value providers and reports a count taken from a
 * lazily initialized config value.
 */
package ndrive;

import java.util.List;

/**
 * 数据源注册管理类
 */
public final class SourceRegistry extends ItemSource {
    public static final SourceRegistry instance = new SourceRegistry();
    public static final ConfigValue lazyCount = new ConfigValue(ValueInitializers.SOURCE_COUNT);

    /**
     * Builds a new list of the same five singleton providers, in this order, on every call.
     */
    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.listOf(new ValueProvider4[]{ConstantValueHolder.INSTANCE, FileSource.INSTANCE, MemorySource.INSTANCE, AssetSource.INSTANCE, ResourceSource.INSTANCE});
    }

    /**
     * Reads the count from lazyCount rather than counting what getItems returns.
     */
    @Override
    public int getCount() {
        return ((Number) lazyCount.getValue()).intValue();
    }
}
