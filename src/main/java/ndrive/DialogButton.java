package ndrive;

import java.io.Serializable;

/**
 * One button of a car dialog: its label, and the result key it hands back when pressed (null
 * for a plain dismiss).
 */
public final class DialogButton implements Serializable {
    public final String text;
    public final String id;

    public DialogButton(String text, String id) {
        this.text = text;
        this.id = id;
    }
}
