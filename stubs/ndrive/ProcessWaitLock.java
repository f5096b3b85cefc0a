// Stand-in for the Branch SDK's request-queue wait locks: the waits a queued request can be held by.
package ndrive;

public enum ProcessWaitLock {
    INSTALL_REFERRER_FETCH_WAIT_LOCK
}
