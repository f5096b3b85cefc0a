/*
 * Two constants, PLACE and USER, naming a kind of entity.
 */
package ndrive;

public enum EntityType {
    PLACE, USER;
}
