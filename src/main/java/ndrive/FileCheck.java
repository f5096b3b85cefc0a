package ndrive;

import kotlin.jvm.internal.Lambda;

/**
 * True for a licensed file that is on disk (a regular file at its path).
 */
public final class FileCheck extends Lambda implements Invoker {
    public final LicenseManager manager;

    public FileCheck(LicenseManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object value) {
        return new java.io.File(((com.sysator.libmi9.liblicensing.objects.File) value).path).isFile();
    }
}
