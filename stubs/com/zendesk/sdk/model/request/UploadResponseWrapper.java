// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

public final class UploadResponseWrapper {
    private UploadResponse upload;

    public UploadResponse getUpload() {
        return upload;
    }
}
