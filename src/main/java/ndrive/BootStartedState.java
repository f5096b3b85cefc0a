package ndrive;

/** The engine boot has started (BootNodeCollector records "boot_started"). */
public final class BootStartedState extends StateNode {
}
