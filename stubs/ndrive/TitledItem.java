// Stand-in for the generated message of one item of a TitledItemList (its schema names the class).
package ndrive;

public final class TitledItem extends GeneratedMessage {
}
