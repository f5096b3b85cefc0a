/*
 * Holds the files and download URLs handed to its JNI-target constructor as one package; both
 * lists are kept as passed, without copying or null checks.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.util.List;

public class DownloadPackage {
    @SuppressWarnings("unused")
    public final List files; //List<FileWithSize>

    @SuppressWarnings("unused")
    public final List urls; //List<DownloadUrl>

    @JniTarget
    public DownloadPackage(List<FileWithSize> files, List<DownloadUrl> urls) {
        this.files = files;
        this.urls = urls;
    }
}
