package ndrive;

/** The engine boot is at its border nodes (BootNodeCollector records "border_node_ids"). */
public final class BorderNodeState extends StateNode {
}
