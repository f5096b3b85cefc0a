package ndrive;

/**
 * Where the C-ITS event processor gets its events from (see CitsDataSourceImpl).
 */
public interface CitsDataSource {
}
