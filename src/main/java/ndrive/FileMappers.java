package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;

import kotlin.jvm.functions.Function1;

/**
 * Mappings of the licensing library's files. toLicensedFile gives a licensed file as it is; a plain
 * file becomes a licensed file of version 0 with no date that is not enabled (a file the licence
 * names nothing for grants nothing).
 */
public final class FileMappers {
    public static final Function1<Object, LicensedFile> toLicensedFile = value -> {
        if (value instanceof LicensedFile) {
            return (LicensedFile) value;
        }
        File file = (File) value;
        return new LicensedFile(file.productId, file.fileType, file.path, 0, null, false);
    };

    private FileMappers() {
    }
}
