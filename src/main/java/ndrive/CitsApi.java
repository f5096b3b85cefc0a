package ndrive;

import javax.inject.Provider;

/** The C-ITS server: its service and the headers every call sends. */
public final class CitsApi {
    public final Provider service;
    public final Provider headers;

    public CitsApi(Provider service, Provider headers) {
        this.service = service;
        this.headers = headers;
    }
}
