/*
 * Schedules and cancels exact wake-up alarms for work items. Each item is keyed by a work id
 * string and an int alarm id kept in the work database. scheduleAlarm reuses the id already stored
 * for the work id, or takes the next id from a persisted counter and records it, and then sets the
 * alarm. cancelAlarm removes a pending alarm built from the same id and intent.
 */
package ndrive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.AlarmIntents;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public abstract class AlarmScheduler {
    public static final int defaultAlarmId;

    static {
        defaultAlarmId = 0;
        TagLogger.tagWithPrefix("Alarms");
    }

    public static void cancelAlarm(Context context, int i, String str) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE returns null instead of creating an intent when none matches. An alarm
        // that was never set is therefore skipped without error.
        PendingIntent service = PendingIntent.getService(context, i, AlarmIntents.create(context, str), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (service != null && alarmManager != null) {
            Logger logger = Logger.get();
            logger.debug(TagLogger.tagWithPrefix("Alarms"), "Cancelling alarm " + i + " of " + str);
            alarmManager.cancel(service);
        }
    }

    /**
     * j is an absolute wall-clock time in milliseconds, as RTC_WAKEUP expects. The alarm wakes the
     * device when it fires.
     */
    public static void scheduleAlarm(Context context, WorkManagerImpl jobScheduler2, String str, long j) {
        int i;
        WorkDatabase workDatabase = jobScheduler2.getWorkDatabase();
        SystemIdInfoDao dao = workDatabase.systemIdInfoDao();
        SystemIdInfo info = dao.getSystemIdInfo(str);
        if (info != null) {
            // The existing alarm for this id is cancelled before the same id is set again with the
            // new time.
            cancelAlarm(context, info.systemId, str);
            int i2 = info.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, i2, AlarmIntents.create(context, str), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Without an AlarmManager nothing is set, and the method returns.
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, j, service);
                return;
            }
            return;
        }
        // the stored id is handed out and the next one is saved, wrapping to 0 at the int limit
        synchronized (IdGenerator.class) {
            // The counter is read and bumped in one transaction while holding the IdGenerator
            // class lock, so two callers cannot get the same id. For example, a stored 41 hands
            // out 41 and saves 42. With no stored value, 0 is handed out and 1 is saved.
            workDatabase.beginTransaction();
            try {
                Long p = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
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
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) i4));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // The id is recorded before the alarm is set, so a later call for the same work id takes
        // the reuse path above, even when AlarmManager is missing.
        dao.insertSystemIdInfo(new SystemIdInfo(str, i));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service2 = PendingIntent.getService(context, i, AlarmIntents.create(context, str), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager2 != null) {
            alarmManager2.setExact(AlarmManager.RTC_WAKEUP, j, service2);
        }
    }
}
