package ndrive;

/**
 * Interface with no members; implementing it only adds this type.
 */
public interface MarkerInterface3 {
}
