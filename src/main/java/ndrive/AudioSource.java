package ndrive;

/**
 * One of the wrong-way warning's sounds (beep, nearby, follow steps) as handed to
 * WdwWarningController (a VoiceData each); the controller keeps them but plays its sounds by key.
 */
public interface AudioSource {
}
