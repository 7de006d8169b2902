/*
 * Repository that turns the preferred-location stream into hourly or daily UV index streams for a
 * time window. Each query switches to a fresh inner read whenever the preferred location changes,
 * and it wraps the result in a UvIndexFlow whose mode (0 for hourly, 1 for daily) says how
 * collected rows are handled. The DAO holder and the mapper are kept as public fields for the
 * generated flatMapLatest helpers that receive this instance.
 */
package app.weather.core;

import app.datastore.PreferenceDataSource;
import app.weather.db.RoomDatabaseHolder;
import com.elrino.weatherapero.data.UvIndexRepositoryImplGetDailyUvIndexByFlatMapLatest1;
import com.elrino.weatherapero.data.UvIndexRepositoryImplGetHourlyUvIndexByFlatMapLatest1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.datetime.Instant;
import location.SavedLocation;

/**
 * Business logic responsible for UV index data
 */
public final class UvIndexRepositoryImpl implements UvIndexRepository {

    public final RoomDatabaseHolder uvIndexDao;
    public final PreferenceDataSource preferenceDataSource;
    public final AirPollutionPointMapper timelyUvIndexMapper;

    public UvIndexRepositoryImpl(
            RoomDatabaseHolder uvIndexDao,
            PreferenceDataSource preferenceDataSource,
            AirPollutionPointMapper timelyUvIndexMapper,
            WeatherRepository weatherRepository
    ){
        // All four dependencies are checked, so a null argument throws here and not later during
        // collection.
        Intrinsics.checkNotNullParameter(uvIndexDao, "uvIndexDao");
        Intrinsics.checkNotNullParameter(preferenceDataSource, "preferenceDataSource");
        Intrinsics.checkNotNullParameter(timelyUvIndexMapper, "timelyUvIndexMapper");
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherRepository");
        this.uvIndexDao = uvIndexDao; this.preferenceDataSource = preferenceDataSource; this.timelyUvIndexMapper = timelyUvIndexMapper;
    }

    /**
     * Today's hourly UV rows of the preferred location, re-read whenever it changes.
     */
    @Override
    public Flow getHourlyUvIndexBy(Instant minDateTime, Instant maxDateTime) {
        // transformLatest cancels the running inner read when a new preferred location is emitted,
        // so only rows for the latest location reach the collector.
        Flow rows = FlowKt.transformLatest(preferenceDataSource.getPreferredLocationFlow(),
                (collector, preference, cont) -> new UvIndexRepositoryImplGetHourlyUvIndexByFlatMapLatest1(this, minDateTime, maxDateTime)
                        .invoke((FlowCollector) collector, (SavedLocation) preference, cont));
        // Mode 0 marks this as the hourly stream; nothing is read until the returned flow is
        // collected.
        return new UvIndexFlow(rows, this, 0);
    }

    /**
     * The daily UV rows of the preferred location, re-read whenever it changes.
     */
    @Override
    public Flow getDailyUvIndexBy(Instant minDateTime, Instant maxDateTime) {
        Flow rows = FlowKt.transformLatest(preferenceDataSource.getPreferredLocationFlow(),
                (collector, preference, cont) -> new UvIndexRepositoryImplGetDailyUvIndexByFlatMapLatest1(this, minDateTime, maxDateTime)
                        .invoke((FlowCollector) collector, (SavedLocation) preference, cont));
        // Mode 1 marks this as the daily stream; nothing is read until the returned flow is
        // collected.
        return new UvIndexFlow(rows, this, 1);
    }
}
