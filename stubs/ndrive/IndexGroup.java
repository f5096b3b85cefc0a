// Stand-in for the outside library's group key a SortedMapIndex indexes by (its users call no members).
package ndrive;

public class IndexGroup {
}
