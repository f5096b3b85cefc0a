package ndrive

/** Where StateForwardJob hands the map states it is given. */
interface StatePublisher {
    val output: ApiService2
}
