package ndrive;

/**
 * The card management type that counts as active.
 */
public final class ActiveCardManagementType extends CardManagementType {
}
