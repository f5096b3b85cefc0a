// Stand-in for the ads SDK's generated enum of the pending-list signal's result: y gives the value
// of a number. Its constants are named nowhere here, so the value is the number itself.
package ndrive;

public final class PendingListResult {
    private PendingListResult() {
    }

    public static int y(int number) {
        return number;
    }
}
