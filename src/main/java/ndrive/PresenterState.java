package ndrive;

/** The settings an offer presenter keeps its state in (restore flag and warning, trial active flag). */
public interface PresenterState {
}
