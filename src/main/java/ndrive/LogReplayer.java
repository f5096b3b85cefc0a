package ndrive;

import java.io.File;

/**
 * The engine's session log files, under the app's files: while the log file exists the engine
 * writes its session log there; while the replay file exists the next start replays that log
 * instead of live input.
 */
public final class LogReplayer {
    public final File baseDir;

    public LogReplayer(File baseDir) {
        this.baseDir = baseDir;
    }

    public final String getLogDirectory() {
        return new File(baseDir, "logs").getPath();
    }

    public final String getLogFilePath() {
        return new File(getLogDirectory(), "session.log").getPath();
    }

    public final String getReplayFilePath() {
        return new File(getLogDirectory(), "replay.log").getPath();
    }

    public final boolean isReplaying() {
        return new File(getReplayFilePath()).exists();
    }
}
