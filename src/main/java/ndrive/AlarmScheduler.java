package ndrive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmScheduler {
    public static final int defaultAlarmId;

    static {
        defaultAlarmId = 0;
        TagLogger.tag("Alarms");
    }

    /**
     * If no PendingIntent is returned, or the AlarmManager is missing, nothing is cancelled.
     */
    public static void cancelAlarm(Context context, int i, String str) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, AlarmIntents.create(context, str), 603979776);
        if (service != null && alarmManager != null) {
            TagLogger logger = TagLogger.get();
            logger.debug();
            alarmManager.cancel(service);
        }
    }

    /**
     * Reuses the alarm id stored for this work id. Otherwise it takes the next id from the counter
     * and records it. j is the trigger time passed to setExact.
     */
    public static void scheduleAlarm(Context context, JobScheduler2 jobScheduler2, String str, long j) {
        int i;
        WorkDatabase workDatabase = jobScheduler2.workDatabase;
        JobExecutor dao = workDatabase.o();
        AlarmIdInfo info = dao.find(str);
        if (info != null) {
            // The existing alarm is cancelled before it is set again under the same id, so a
            // reschedule replaces it and does not add a second one.
            cancelAlarm(context, info.alarmId, str);
            int i2 = info.alarmId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, i2, AlarmIntents.create(context, str), 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, j, service);
                return;
            }
            return;
        }
        // the stored id is handed out and the next one is saved, wrapping to 0 at the int limit
        synchronized (AlarmIdGenerator.class) {
            workDatabase.c();
            try {
                Long p = workDatabase.n().readLong("next_alarm_manager_id");
                // A missing counter starts at 0. For example, a stored 5 gives this alarm id 5 and
                // saves 6. A stored Integer.MAX_VALUE is used as is and 0 is saved.
                i = 0;
                if (p != null) {
                    i = p.intValue();
                }
                int i4;
                if (i == Integer.MAX_VALUE) {
                    i4 = 0;
                } else {
                    i4 = i + 1;
                }
                workDatabase.n().write(new PreferenceEntry("next_alarm_manager_id", i4));
                workDatabase.k();
            } finally {
                workDatabase.h();
            }
        }
        // The mapping is inserted outside the class lock, after the counter has been updated.
        dao.insert(new AlarmIdInfo(str, i));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service2 = PendingIntent.getService(context, i, AlarmIntents.create(context, str), 201326592);
        // Without an AlarmManager the id stays recorded but no alarm is set.
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, j, service2);
        }
    }
}
