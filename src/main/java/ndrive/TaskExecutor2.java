package ndrive;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor2 extends ExecutorService {}
