package ndrive;

/**
 * How the route card is managed; ActiveCardManagementType is the one that counts as active.
 */
public abstract class CardManagementType {
}
