package ndrive;

/** Something a screen does on its own (open the next screen...). */
public interface UiAction {
    void perform();
}
