package ndrive;

/**
 * Exposes a SourceUnit through getUnit.
 */
public interface Source {
    SourceUnit getUnit();
}
