// Stand-in for the analytics kit's event type (AnswersEventLogger comes from that kit; not served
// here): an event turns into the custom event Answers logs.
package ndrive;

public interface LoggedEvent {
    Object toCustomEvent();
}
