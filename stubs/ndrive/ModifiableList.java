// Stand-in for the protobuf runtime's message list type (its users call no members of its own).
package ndrive;

import java.util.List;

public interface ModifiableList extends List {
}
