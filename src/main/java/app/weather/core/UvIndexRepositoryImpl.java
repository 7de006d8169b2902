package app.weather.core;

import app.datastore.PreferenceDataSource;
import app.weather.db.RoomDatabaseHolder;
import internal.RuntimeHelpers;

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
        // All four arguments must be non-null. Each check names the argument that failed.
        RuntimeHelpers.checkParameter(uvIndexDao, "uvIndexDao");
        RuntimeHelpers.checkParameter(preferenceDataSource, "preferenceDataSource");
        RuntimeHelpers.checkParameter(timelyUvIndexMapper, "timelyUvIndexMapper");
        RuntimeHelpers.checkParameter(weatherRepository, "weatherRepository");
        this.uvIndexDao = uvIndexDao; this.preferenceDataSource = preferenceDataSource; this.timelyUvIndexMapper = timelyUvIndexMapper;
    }

}
