package ndrive;

/** What a player command's future gives: its result code (0 done, below 0 an error). */
public final class CommandResult {
    public final int code;

    public CommandResult(int code) {
        this.code = code;
    }
}
