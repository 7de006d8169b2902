package app.weather.core;

import app.datastore.PreferenceDataSource;
import app.weather.db.RoomDatabaseHolder;
import app.uvindex.UvIndexTuple;
import com.elrino.weatherapero.data.UvIndexRepositoryImplGetDailyUvIndexByFlatMapLatest1;
import com.elrino.weatherapero.data.UvIndexRepositoryImplGetHourlyUvIndexByFlatMapLatest1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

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
        Intrinsics.checkNotNullParameter(uvIndexDao, "uvIndexDao");
        Intrinsics.checkNotNullParameter(preferenceDataSource, "preferenceDataSource");
        Intrinsics.checkNotNullParameter(timelyUvIndexMapper, "timelyUvIndexMapper");
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherRepository");
        this.uvIndexDao = uvIndexDao; this.preferenceDataSource = preferenceDataSource; this.timelyUvIndexMapper = timelyUvIndexMapper;
    }

    @Override
    public Flow<List<UvIndexTuple>> getHourlyUvIndexBy(Instant minDateTime, Instant maxDateTime) {
        return new UvIndexRepositoryImplGetHourlyUvIndexByFlatMapLatest1(this, minDateTime, maxDateTime).flow();
    }

    @Override
    public Flow<List<UvIndexTuple>> getDailyUvIndexBy(Instant minDateTime, Instant maxDateTime) {
        return new UvIndexRepositoryImplGetDailyUvIndexByFlatMapLatest1(this, minDateTime, maxDateTime).flow();
    }
}
