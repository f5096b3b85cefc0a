/*
 * Supplier that reads the session from the job executor's value field on each get and passes it
 * through CommonUtils.checkProvided before returning it.
 */
package ndrive;

public final class SessionSupplier implements Supplier {
    public final JobExecutor source;

    public SessionSupplier(JobExecutor jobExecutor) {
        this.source = jobExecutor;
    }

    @Override
    public final Object get() {
        Session session = (Session) this.source.value;
        CommonUtils.checkProvided(session);
        return session;
    }
}
