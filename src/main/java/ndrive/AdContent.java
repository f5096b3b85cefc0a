package ndrive;

/** An ad to show in an overlay. */
public interface AdContent {
}
