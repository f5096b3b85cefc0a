// Stand-in for the ads SDK's parse of the stack-trace signal's answer: a value (q), whether a state
// was found (r) and which (s). The answer's format is the SDK's hidden code's own and is not read
// here: no value (-1) and no state.
package ndrive;

public final class StackTraceSignalAnswer {
    public Long q = -1L;
    public Boolean r = Boolean.FALSE;
    public Boolean s = Boolean.FALSE;

    public StackTraceSignalAnswer(String answer) {
    }
}
