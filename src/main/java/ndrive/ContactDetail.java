package ndrive;

import java.io.Serializable;

/**
 * One way to reach a place: a phone number, an e-mail address or a web site. getValue is the
 * text a details row shows.
 */
public abstract class ContactDetail implements Serializable {
    public abstract String getValue();

    public String getPhone() {
        return null;
    }
}
