package ndrive

/** The Wi-Fi scan WifiScanCoroutine's samples come from: scanTime goes into each sample. */
interface WifiScanState {
    val scanTime: Long
}
