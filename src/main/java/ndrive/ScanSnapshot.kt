package ndrive

/** The scan results ScanReceiverManager keeps between scans (ScanReceiverManager.cachedScanner). */
class ScanSnapshot
