/*
 * Zone provider that, on initialize, goes through the ZoneRegionRegistry service implementations
 * found by ServiceLoader using the registry's own class loader. A ServiceConfigurationError whose
 * cause is a SecurityException makes it skip to the next service; any other such error is
 * rethrown.
 */
package app.zone;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.threeten.bp.jdk8.Jdk8Methods;

import app.util.RemovedTypeCast;

public final class ServiceZoneProviderLoader extends ZoneProviderBase {

    /**
     * Constructs an instance to be set by AtomicReference during initialization.
     */
    public ServiceZoneProviderLoader() {}

    /**
     * Loads {@link ZoneRegionRegistry} services, skipping those that fail for security reasons.
     */
    @Override
    public void initialize() {
        for (Object provider : ServiceLoader.load(ZoneRegionRegistry.class, ZoneRegionRegistry.class.getClassLoader())) {
            RemovedTypeCast.cast(provider);
            try {
                ConcurrentHashMap regions = ZoneRegionRegistry.zoneRegions;
                Jdk8Methods.requireNonNull(null, "provider");
            } catch (final ServiceConfigurationError ex) {
                // Only configuration errors caused by a SecurityException are skipped; every other
                // cause propagates to the caller of initialize.
                if (ex.getCause() instanceof SecurityException == false) {
                    throw ex;
                }
                continue;
            }
            throw null;
        }
    }
}
