/*
 * The downloader service class handed to ExpansionServiceBase.scheduleAlarm; it adds one static
 * byte array to what it inherits.
 */
package com.sysator.common.services.extension_files;

import ndrive.ExpansionServiceBase;

public class ExtensionFilesDownloaderService extends ExpansionServiceBase {
    public static final byte[] keyData = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0 };
}
