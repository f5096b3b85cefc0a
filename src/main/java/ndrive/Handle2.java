package ndrive;

/**
 * Adds no members to Mapper; only the type name differs.
 */
public interface Handle2 extends Mapper {}
