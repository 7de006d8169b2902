package app.weather.db;

/** Air pollution DAO; AirPollutionDaoImpl holds its database and insert adapter. */
public interface AirPollutionDao {
}
