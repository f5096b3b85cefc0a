package ndrive;

/** The backdrop table (Backdrop's rows). */
public final class BackdropTable extends AbstractCache {
}
