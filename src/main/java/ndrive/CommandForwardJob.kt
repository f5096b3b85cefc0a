/*
 * Forwards each MapCommand unchanged to the ApiService2 output's send.
 */
package ndrive

class CommandForwardJob(private val output: ApiService2) : suspend (MapCommand) -> Unit {
    override suspend fun invoke(command: MapCommand) {
        output.send(command)
    }
}
