/*
 * Pairs a parent ViewDescriptor with a growable list of path segments whose first entry is the
 * screen given at construction.
 */
package ndrive;

import java.util.ArrayList;

public final class PathBuilder {
  public final ViewDescriptor parent;
  public final ArrayList<String> segments = new ArrayList<>();

  public PathBuilder(ViewDescriptor parent, String screen) {
    this.parent = parent;
    this.segments.add(screen);
  }
}
