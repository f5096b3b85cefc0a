/*
 * Marker type for start-flow events, such as StartEvent; it declares no members.
 */
package ndrive;

public interface StartFlowEvent {
}
