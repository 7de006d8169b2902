package app.weather.db;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Air pollution DAO; AirPollutionDaoImpl holds its database and insert adapter. */
public interface AirPollutionDao {
    /** The rows stored for lat/lon whose date (unix seconds) lies in [start, end], earliest first. */
    Flow<List<AirPollutionEntity>> observeAirPollutionBetween(double lat, double lon, long start, long end);

    /** The latest row of the given type stored for lat/lon, or null. */
    Flow<AirPollutionEntity> observeLatestAirPollution(double lat, double lon, AirPollutionEntity.Type type);
}
