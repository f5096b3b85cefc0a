/*
 * Pairs each job message kind with its integer code, from plain lookups (1 to 4) to the two update
 * kinds (20 and 21).
 */
package landeto.cits.sdk.core.model.enums

public enum class JobMessageType(val type:Int){
    GET_JOB_BY_ID(1),
    GET_ASSIGNED_TASKS(2),
    UPDATE_TASK_STATUS(3),
    GET_ASSIGNED_JOBS(4),
    TASK_UPDATED(20),
    ASSIGNMENT_UPDATED(21);

    public companion object {
        /**
         * Returns the first constant whose code matches, or null when none does, for example for
         * 5.
         */
        public fun fromInt(intType:Int): JobMessageType?{
            enumValues<JobMessageType>().forEach {
                if(it.type == intType) {
                    return it
                }
            }
            return null
        }
    }
}
