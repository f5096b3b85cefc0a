// Stand-in for the Play billing library (billing is not served here): the error records its client logs.
package ndrive;

public final class BillingErrors {
    private BillingErrors() {
    }

    /** A record of a failed store call: why (reason), which call (operation) and its result. */
    public static String create(int reason, int operation, ErrorMessage result) {
        return "billing error " + reason + " in operation " + operation + ": " + result;
    }
}
