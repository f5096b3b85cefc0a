package ndrive;

/** The ads graph's main controller, as ComponentGraph hands it out; it names no member. */
public final class MainController {
}
