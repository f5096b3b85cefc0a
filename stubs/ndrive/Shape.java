// Stand-in for the outside SDK's shape a SizePreset carries (its users read no members).
package ndrive;

public class Shape {
}
