package ndrive;

/**
 * Adds no members to Reducer; only the type name differs.
 */
public interface Handle2 extends Reducer {}
