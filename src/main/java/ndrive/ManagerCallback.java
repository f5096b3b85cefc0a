package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.FileWithSize;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

/**
 * The steps of the licence manager's product sync, by kind: 3 the files of all download
 * packages; 4 the paths of those not on disk yet; 5 each path once; 6 the task that records the
 * paths and tells the update listeners; 7 logs a failed sync.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ManagerCallback extends Lambda implements Invoker {
    public final LicenseManager manager;
    public final int kind;

    public ManagerCallback(LicenseManager manager, int kind) {
        super(1);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3: {
                ArrayList files = new ArrayList();
                for (DownloadPackage pkg : (List<DownloadPackage>) value) {
                    files.addAll(pkg.files);
                }
                return files;
            }
            case 4: {
                ArrayList paths = new ArrayList();
                for (FileWithSize file : (List<FileWithSize>) value) {
                    if (!new java.io.File(file.path).isFile()) {
                        paths.add(file.path);
                    }
                }
                return paths;
            }
            case 5:
                return new ArrayList(new LinkedHashSet((List) value));
            case 6: {
                List paths = (List) value;
                return new ActionTask(() -> {
                    synchronized (manager.pendingRemovals) {
                        manager.pendingRemovals.removeAll(paths);
                    }
                    StreamUtils.emit(manager.updateSubject);
                }, 0);
            }
            default:
                manager.logger.warn((Throwable) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
