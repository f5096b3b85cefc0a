package ndrive

// TaggedDispatcher type 18's state is the advertising-id info DispatchRunnable5 fills in: its
// pending value is the advertising id, its counter the limit-ad-tracking flag (1 limited, 0 not).
typealias SystemState = AdIdInfo

var AdIdInfo.pendingValue: String?
    get() = advertisingId
    set(value) {
        advertisingId = value
    }

var AdIdInfo.counter: Int
    get() = limitAdTracking
    set(value) {
        limitAdTracking = value
    }
