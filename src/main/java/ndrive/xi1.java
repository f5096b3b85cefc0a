package ndrive;

import java.io.IOException;

/** A record reader that reads the next record at the data's position, for the given container. */
public interface xi1 extends yi1 {
    Ai1 a(pv1 data, Bi1 container) throws IOException;
}
