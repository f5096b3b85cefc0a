/*
 * Groups the service time figures nested in DriverServiceTimes: driving entries hold current and
 * maximum values, and resting entries hold current and minimum values.
 */
package landeto.cits.sdk.core.model.response

/**
 * dailyAmplitude and the day counters also use ServiceDrivingTime, so they are current/maximum
 * pairs as well.
 */
data class ServicesTimes (
    val drivingTime: ServiceDrivingTime,
    val dailyDrivingTime: ServiceDrivingTime,
    val weeklyDrivingTime: ServiceDrivingTime,
    val biWeeklyDrivingTime: ServiceDrivingTime,
    val dailyAmplitude: ServiceDrivingTime,
    val daysConsecutiveDriving: ServiceDrivingTime,
    val daysDrivingMoreThan9Hours: ServiceDrivingTime,
    val daysOfReducedRest: ServiceDrivingTime,
    val restingTime: ServiceRestingTime,
    val dailyRestingTime: ServiceRestingTime,
    val weeklyRestTime: ServiceRestingTime,
    val weeklyRestTimeM1: ServiceRestingTime,
    val weeklyRestTimeM2: ServiceRestingTime,
    val weeklyRestTimeM3: ServiceRestingTime
)
