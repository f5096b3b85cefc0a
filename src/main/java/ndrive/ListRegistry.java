/*
 * Single shared instance holding two untyped lists, pending and active, with no locking of its
 * own.
 */
package ndrive;

import java.util.ArrayList;

public final class ListRegistry {
  public static final ListRegistry INSTANCE = new ListRegistry();

  public final ArrayList pending = new ArrayList<>();
  public final ArrayList active = new ArrayList<>();
}
