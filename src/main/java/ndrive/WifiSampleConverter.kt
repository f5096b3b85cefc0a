package ndrive

/** What WifiScanCoroutine is built with to convert its samples; the coroutine itself reads nothing of it. */
interface WifiSampleConverter
