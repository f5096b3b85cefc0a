/*
 * Supplies a dependency built from one application scope, chosen by kind. 0 injects the library
 * module, and any other value injects the storage module. Each call builds it again.
 */
package ndrive;

import com.zendesk.sdk.network.impl.ApplicationScope;
import com.zendesk.sdk.storage.StorageInjector;
import com.zendesk.sdk.util.DependencyProvider;
import com.zendesk.sdk.util.ModuleInjector;

public final class ServiceDependencyProvider implements DependencyProvider {
    public final int kind;
    public final ApplicationScope scope;

    public ServiceDependencyProvider(ApplicationScope applicationScope, int n) {
        this.kind = n;
        this.scope = applicationScope;
    }

    @Override
    public final Object provideDependency() {
        switch (this.kind) {
            case 0:
                return ModuleInjector.injectLibraryModule(scope);
            default:
                return StorageInjector.injectStorageModule(scope);
        }
    }

}
