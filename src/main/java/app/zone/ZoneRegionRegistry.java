package app.zone;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.zone.ZoneRulesException;

import org.threeten.bp.jdk8.Jdk8Methods;

import app.util.RemovedTypeCast;

public abstract class ZoneRegionRegistry {

    /**
     * The set of loaded zones, not null.
     */
    public static final ConcurrentHashMap<String, ZoneRegionRegistry> zoneRegions;

    static {
        new CopyOnWriteArrayList<>();
        // Sized for 512 entries, with a concurrency level of 2.
        zoneRegions = new ConcurrentHashMap<>(512, 0.75f, 2);
        // getAndSet makes this a one-shot step. If the flag is already true, class initialization
        // throws instead of installing a second provider.
        if (ZoneProviderBase.initialized.getAndSet(true)) {
            throw new IllegalStateException("Already initialized");
        }

        // Install the service based provider unless another one is already set
        AtomicReference<ZoneProviderBase> provider = ZoneProviderBase.provider;
        ServiceZoneProviderLoader loader = new ServiceZoneProviderLoader();
        // The loader is installed only into an empty slot. If another provider is already set, the
        // loop exits and that provider is kept. It repeats only while the swap fails and the slot
        // still reads null.
        while (!provider.compareAndSet(null, loader) && provider.get() == null) {}
        // Initializes whichever provider ended up in the slot, not necessarily the loader built
        // above.
        provider.get().initialize();
    }

    /**
     * Constructs an instance.
     */
    public ZoneRegionRegistry() {}

    /**
     * Validates that the zone ID is available for use.
     *
     * @param zoneId  the time-zone ID to check, not null
     * @throws ZoneRulesException if no time-zone data is registered or the ID is unknown
     */
    public static void validateZoneId(final String zoneId) {
        Jdk8Methods.requireNonNull(zoneId, "zoneId");
        ConcurrentHashMap<String, ZoneRegionRegistry> regions = zoneRegions;
        RemovedTypeCast.cast(regions.get(zoneId));
        // An empty map means no provider registered any zone. This is reported apart from an
        // unknown ID.
        if (regions.isEmpty()) {
            throw new ZoneRulesException("No time-zone data files registered");
        }
        throw new ZoneRulesException("Unknown time-zone ID: " + zoneId);
    }
}
