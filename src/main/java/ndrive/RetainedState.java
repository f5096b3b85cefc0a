/*
 * Annotation with no members and no @Retention, so it defaults to class retention.
 */
package ndrive;

public @interface RetainedState {
}
