/*
 * Reads and writes cached weather for one coordinate pair through the Room database held by the
 * injected WeatherDao. Most readers bind lon and lat into a RoomSQLiteQuery and wrap it in a
 * WeatherQuery. They pass that to CoroutinesRoom.createFlow with the tables to watch, so each
 * returned stream re-runs its query when any watched table is written. Each stream is then handed
 * to dg.c.C together with the shared dispatcher field. getNextThreeDaysForecast instead runs a
 * blocking query and builds its DailyAndWeatherItem rows itself in two cursor passes. The two
 * insert methods give a block and the caller's continuation to b_2.U0 along with that same
 * dispatcher value.
 */
package com.elrino.weatherapero.db.datasource;

import android.database.Cursor;
import android.util.Log;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse;
import com.elrino.weatherapero.network.model.FeelLike;
import com.elrino.weatherapero.network.model.Temp;

import app.weather.db.WeatherDao;
import app.weather.db.WeatherQuery;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ld.b_2;

import pg.h0_2;

import sg.d;
import sg.f;

import vg.c;

public final class WeatherDatabaseDataSource {
    /**
     * Provides the generated observe and load methods, and through its database field the
     * RoomDatabase that every hand-built query here runs against.
     */
    public final WeatherDao weatherDao;
    /**
     * Set once in the constructor, then passed to dg.c.C with every flow and to b_2.U0 with every
     * insert block, so all methods share one value.
     */
    public final c dispatcher;

    /**
     * Only the DAO comes from the caller; the dispatcher field is always taken from the static
     * h0_2.b.
     */
    public WeatherDatabaseDataSource(WeatherDao weatherDao) {
        this.weatherDao = weatherDao;
        this.dispatcher = h0_2.b;
    }

    /**
     * Delegates to the DAO's own observeCurrentByLonLat, handing it lat first and lon second, then
     * applies dg.c.C with the dispatcher and wraps that in dg.c.A; the log line runs once per
     * call, not once per emission.
     */
    public final f getCurrentWeatherByCoords(double lon, double lat) {
        Log.d("WeatherDatabaseDataSource",
                "getCurrentWeatherOfGeoCords3: " + lon + ", " + lat);

        return dg.c.A(dg.c.C(weatherDao.observeCurrentByLonLat(lat, lon), dispatcher));
    }

    /**
     * SQL compares the bound doubles for exact equality, so a stored lon of 10.50001 does not
     * match a requested 10.5 and no current row is returned for it.
     */
    public final d observeCurrentWeather(double lon, double lat) {
        WeatherDao weatherDao = this.weatherDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT current.*  FROM weather, current WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id", 2);
        // Index 1 fills the lon placeholder and index 2 the lat placeholder, in their order in the
        // SQL text; swapping them would compare each column against the other coordinate.
        _statement.bindDouble(1, lon);
        _statement.bindDouble(2, lat);
        // Room re-runs the query whenever any listed table is written, so a write to weather_item
        // also re-emits even though this SQL never reads that table.
        String[] _tables = new String[]{"weather_item", "weather", "current"};
        // The trailing number is different in each observe method here (1, 3, 4, 5 and 6); keep
        // each number with its own query when copying this pattern.
        WeatherQuery computableLiveData = new WeatherQuery(weatherDao, _statement, 3);

        // false runs each re-query outside a transaction; the hourly and daily flows below pass
        // true instead.
        return dg.c.C(CoroutinesRoom.createFlow(weatherDao.database, false, _tables, computableLiveData), dispatcher);
    }

    /**
     * Blocking read of at most three daily rows for this lat and lon dated today or later, each
     * paired with its list of weather items; an empty list comes back when no row matches.
     */
    public final ArrayList getNextThreeDaysForecast(double lon, double lat) {
        WeatherDao daoObj = this.weatherDao;
        // date(dt,'unixepoch') drops the time of day in UTC, so a row stamped 06:00 today still
        // passes at 18:00 today; ordering by dt before LIMIT 3 keeps the earliest three rows, not
        // any three.
        String q = "\n        SELECT daily.* \n        FROM daily, weather \n        WHERE  weather.id = daily.weather_id\n                AND date(daily.dt, 'unixepoch') >= date('now')\n                AND lat = ? AND lon= ? ORDER BY daily.dt ASC LIMIT 3\n    ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(q, 2);

        // Unlike the observe methods, lat is bound first here because this SQL lists lat = ?
        // before lon = ?.
        int _argIndex = 1;
        _statement.bindDouble(_argIndex, lat);

        _argIndex++;
        _statement.bindDouble(_argIndex, lon);
        final RoomDatabase __db = daoObj.database;

        // Room throws here if this thread is inside a suspending transaction, so this method must
        // be called from plain blocking code.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Every column is looked up by name before any row is read, so a missing column throws
            // at once rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
            final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
            final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
            final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
            final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
            final int _cursorIndexOfMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "moon_phase");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
            final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
            final int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
            final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
            final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
            final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
            final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
            final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "rain");
            final int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
            final int _cursorIndexOfDayTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTemp");
            final int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemp");
            final int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemp");
            final int _cursorIndexOfNightTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "nightTemp");
            final int _cursorIndexOfEveTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "eveTemp");
            final int _cursorIndexOfMornTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "mornTemp");
            final int _cursorIndexOfDayFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "dayFeelLike");
            final int _cursorIndexOfNightFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "nightFeelLike");
            final int _cursorIndexOfEveFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "eveFeelLike");
            final int _cursorIndexOfMornFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "mornFeelLike");
            // Collect the daily ids first so their weather items can be loaded in one pass
            final LongSparseArray _collectionDailyId = new LongSparseArray<>();
            // First pass: one empty list per distinct non-null id; a repeated id finds its list
            // already present and adds nothing, and rows with a null id are skipped.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList _tmpDailyIdCollection = (ArrayList) _collectionDailyId.get(_tmpKey);
                    if (_tmpDailyIdCollection == null) {
                        _tmpDailyIdCollection = new ArrayList<>();
                        _collectionDailyId.put(_tmpKey, _tmpDailyIdCollection);
                    }
                }
            }
            // Rewinds to before the first row; without this the second pass's first moveToNext
            // would return false and the result would always be empty.
            _cursor.moveToPosition(-1);
            // The DAO receives the whole id-to-list map in one call, and the second pass below
            // reads each row's list back out of this same map.
            daoObj.loadWeatherItemsByDailyId(_collectionDailyId);
            // The row count sizes the result list, and LIMIT 3 keeps that count at three or fewer.
            final int _resultCount = _cursor.getCount();
            final ArrayList<DailyAndWeatherItem> _result = new ArrayList<DailyAndWeatherItem>(
                    _resultCount);
            // Second pass: each nullable column becomes either null or its stored value, never a
            // default such as 0, so a missing sunrise stays distinct from a stored 0.
            while (_cursor.moveToNext()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                Integer _tmpWeatherId;
                if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                    _tmpWeatherId = null;
                } else {
                    _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                }
                Integer _tmpDt;
                if (_cursor.isNull(_cursorIndexOfDt)) {
                    _tmpDt = null;
                } else {
                    _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                }
                Integer _tmpSunrise;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                    _tmpSunrise = null;
                } else {
                    _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
                }
                Integer _tmpSunset;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                    _tmpSunset = null;
                } else {
                    _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
                }
                Integer _tmpMoonrise;
                if (_cursor.isNull(_cursorIndexOfMoonrise)) {
                    _tmpMoonrise = null;
                } else {
                    _tmpMoonrise = _cursor.getInt(_cursorIndexOfMoonrise);
                }
                Integer _tmpMoonset;
                if (_cursor.isNull(_cursorIndexOfMoonset)) {
                    _tmpMoonset = null;
                } else {
                    _tmpMoonset = _cursor.getInt(_cursorIndexOfMoonset);
                }
                Double _tmpMoonPhase;
                if (_cursor.isNull(_cursorIndexOfMoonPhase)) {
                    _tmpMoonPhase = null;
                } else {
                    _tmpMoonPhase = _cursor.getDouble(_cursorIndexOfMoonPhase);
                }
                Integer _tmpPressure;
                if (_cursor.isNull(_cursorIndexOfPressure)) {
                    _tmpPressure = null;
                } else {
                    _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                }
                Integer _tmpHumidity;
                if (_cursor.isNull(_cursorIndexOfHumidity)) {
                    _tmpHumidity = null;
                } else {
                    _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                }
                Double _tmpDewPoint;
                if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                    _tmpDewPoint = null;
                } else {
                    _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                }
                Double _tmpWindSpeed;
                if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                    _tmpWindSpeed = null;
                } else {
                    _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                }
                Double _tmpWindGust;
                if (_cursor.isNull(_cursorIndexOfWindGust)) {
                    _tmpWindGust = null;
                } else {
                    _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                }
                Integer _tmpWindDeg;
                if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                    _tmpWindDeg = null;
                } else {
                    _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                }
                Integer _tmpClouds;
                if (_cursor.isNull(_cursorIndexOfClouds)) {
                    _tmpClouds = null;
                } else {
                    _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                }
                Double _tmpUvi;
                if (_cursor.isNull(_cursorIndexOfUvi)) {
                    _tmpUvi = null;
                } else {
                    _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                }
                Double _tmpPop;
                if (_cursor.isNull(_cursorIndexOfPop)) {
                    _tmpPop = null;
                } else {
                    _tmpPop = _cursor.getDouble(_cursorIndexOfPop);
                }
                Double _tmpRain;
                if (_cursor.isNull(_cursorIndexOfRain)) {
                    _tmpRain = null;
                } else {
                    _tmpRain = _cursor.getDouble(_cursorIndexOfRain);
                }
                Double _tmpSnow;
                if (_cursor.isNull(_cursorIndexOfSnow)) {
                    _tmpSnow = null;
                } else {
                    _tmpSnow = _cursor.getDouble(_cursorIndexOfSnow);
                }
                // A Temp is built only when at least one of the six temperature columns has a
                // value; a row with only maxTemp set gives a Temp whose other five fields are
                // null, while six null columns give a null Temp.
                final Temp _tmpTemp;
                if (_cursor.isNull(_cursorIndexOfDayTemp) && _cursor.isNull(
                        _cursorIndexOfMinTemp) && _cursor.isNull(
                        _cursorIndexOfMaxTemp) && _cursor.isNull(
                        _cursorIndexOfNightTemp) && _cursor.isNull(
                        _cursorIndexOfEveTemp) && _cursor.isNull(_cursorIndexOfMornTemp)) {
                    _tmpTemp = null;
                } else {
                    Double _tmpDayTemp;
                    if (_cursor.isNull(_cursorIndexOfDayTemp)) {
                        _tmpDayTemp = null;
                    } else {
                        _tmpDayTemp = _cursor.getDouble(_cursorIndexOfDayTemp);
                    }
                    Double _tmpMinTemp;
                    if (_cursor.isNull(_cursorIndexOfMinTemp)) {
                        _tmpMinTemp = null;
                    } else {
                        _tmpMinTemp = _cursor.getDouble(_cursorIndexOfMinTemp);
                    }
                    Double _tmpMaxTemp;
                    if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
                        _tmpMaxTemp = null;
                    } else {
                        _tmpMaxTemp = _cursor.getDouble(_cursorIndexOfMaxTemp);
                    }
                    Double _tmpNightTemp;
                    if (_cursor.isNull(_cursorIndexOfNightTemp)) {
                        _tmpNightTemp = null;
                    } else {
                        _tmpNightTemp = _cursor.getDouble(_cursorIndexOfNightTemp);
                    }
                    Double _tmpEveTemp;
                    if (_cursor.isNull(_cursorIndexOfEveTemp)) {
                        _tmpEveTemp = null;
                    } else {
                        _tmpEveTemp = _cursor.getDouble(_cursorIndexOfEveTemp);
                    }
                    Double _tmpMornTemp;
                    if (_cursor.isNull(_cursorIndexOfMornTemp)) {
                        _tmpMornTemp = null;
                    } else {
                        _tmpMornTemp = _cursor.getDouble(_cursorIndexOfMornTemp);
                    }
                    _tmpTemp = new Temp(_tmpDayTemp, _tmpMinTemp, _tmpMaxTemp, _tmpNightTemp,
                            _tmpEveTemp, _tmpMornTemp);
                }
                // Same rule over four columns; there are no min or max feel-like columns, so those
                // two temperatures have no counterpart here.
                final FeelLike _tmpFeelLike;
                if (_cursor.isNull(_cursorIndexOfDayFeelLike) && _cursor.isNull(
                        _cursorIndexOfNightFeelLike) && _cursor.isNull(
                        _cursorIndexOfEveFeelLike) && _cursor.isNull(_cursorIndexOfMornFeelLike)) {
                    _tmpFeelLike = null;
                } else {
                    Double _tmpDayFeelLike;
                    if (_cursor.isNull(_cursorIndexOfDayFeelLike)) {
                        _tmpDayFeelLike = null;
                    } else {
                        _tmpDayFeelLike = _cursor.getDouble(_cursorIndexOfDayFeelLike);
                    }
                    Double _tmpNightFeelLike;
                    if (_cursor.isNull(_cursorIndexOfNightFeelLike)) {
                        _tmpNightFeelLike = null;
                    } else {
                        _tmpNightFeelLike = _cursor.getDouble(_cursorIndexOfNightFeelLike);
                    }
                    Double _tmpEveFeelLike;
                    if (_cursor.isNull(_cursorIndexOfEveFeelLike)) {
                        _tmpEveFeelLike = null;
                    } else {
                        _tmpEveFeelLike = _cursor.getDouble(_cursorIndexOfEveFeelLike);
                    }
                    Double _tmpMornFeelLike;
                    if (_cursor.isNull(_cursorIndexOfMornFeelLike)) {
                        _tmpMornFeelLike = null;
                    } else {
                        _tmpMornFeelLike = _cursor.getDouble(_cursorIndexOfMornFeelLike);
                    }
                    _tmpFeelLike = new FeelLike(_tmpDayFeelLike, _tmpNightFeelLike, _tmpEveFeelLike,
                            _tmpMornFeelLike);
                }
                final DailyEntity _tmpDaily = new DailyEntity(_tmpId, _tmpWeatherId, _tmpDt,
                        _tmpSunrise, _tmpSunset, _tmpMoonrise, _tmpMoonset, _tmpMoonPhase, _tmpTemp,
                        _tmpFeelLike, _tmpPressure, _tmpHumidity, _tmpDewPoint, _tmpWindSpeed,
                        _tmpWindGust, _tmpWindDeg, _tmpClouds, _tmpUvi, _tmpPop, _tmpRain, _tmpSnow);
                // Takes the row's list from the map filled in the first pass; a null id was never
                // put into the map, so it falls back to a fresh empty list, as does any id the map
                // lacks.
                ArrayList _tmpItemsCollection;
                if (!(_cursor.isNull(_cursorIndexOfId))) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpItemsCollection = (ArrayList) _collectionDailyId.get(_tmpKey_1);
                } else {
                    _tmpItemsCollection = null;
                }
                if (_tmpItemsCollection == null) {
                    _tmpItemsCollection = new ArrayList<>();
                }
                // Each cursor row gives exactly one DailyAndWeatherItem in cursor order, so the
                // result keeps the ascending dt order from the SQL.
                final DailyAndWeatherItem _item = new DailyAndWeatherItem(_tmpDaily,
                        _tmpItemsCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the cursor is always closed and the
            // statement returned to Room's pool; the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Streams every hourly row of the matching weather row, ascending by dt; unlike the current,
     * location and weather flows, true makes Room run each re-query inside a transaction.
     */
    public final d observeHourlyForecast(double lon, double lat) {
        WeatherDao weatherDao = this.weatherDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT hourly.* FROM weather, hourly WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id ORDER BY hourly.dt ASC", 2);
        _statement.bindDouble(1, lon);
        _statement.bindDouble(2, lat);
        String[] _tables = new String[]{"weather_item", "weather", "hourly"};
        WeatherQuery computableLiveData = new WeatherQuery(weatherDao, _statement, 4);

        return dg.c.C(CoroutinesRoom.createFlow(weatherDao.database, true, _tables, computableLiveData), dispatcher);
    }

    /**
     * Same pattern as the hourly flow but over daily rows and with no ORDER BY, so row order is
     * whatever SQLite returns, unlike getNextThreeDaysForecast.
     */
    public final d observeDailyForecast(double lon, double lat) {
        WeatherDao weatherDao = this.weatherDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT daily.* FROM weather, daily WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id", 2);
        _statement.bindDouble(1, lon);
        _statement.bindDouble(2, lat);
        String[] _tables = new String[]{"weather_item", "weather", "daily"};
        WeatherQuery computableLiveData = new WeatherQuery(weatherDao, _statement, 5);

        return dg.c.C(CoroutinesRoom.createFlow(weatherDao.database, true, _tables, computableLiveData), dispatcher);
    }

    /**
     * Matches on the location table's own longitude and latitude columns rather than on the
     * weather table, so only writes to location re-emit this flow.
     */
    public final d observeLocation(double lon, double lat) {
        WeatherDao weatherDao = this.weatherDao;

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE longitude = ? AND latitude = ?", 2);
        _statement.bindDouble(1, lon);
        _statement.bindDouble(2, lat);
        String[] _tables = new String[]{"location"};
        WeatherQuery computableLiveData = new WeatherQuery(weatherDao, _statement, 6);

        return dg.c.C(CoroutinesRoom.createFlow(weatherDao.database, false, _tables, computableLiveData), dispatcher);
    }

    /**
     * Streams the weather row itself for an exact lon and lat match; only writes to the weather
     * table trigger a re-query.
     */
    public final d observeWeather(double lon, double lat) {
        WeatherDao weatherDao = this.weatherDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weather WHERE weather.lon=? AND weather.lat=?", 2);
        _statement.bindDouble(1, lon);
        _statement.bindDouble(2, lat);
        String[] _tables = new String[]{"weather"};
        WeatherQuery computableLiveData = new WeatherQuery(weatherDao, _statement, 1);

        return dg.c.C(CoroutinesRoom.createFlow(weatherDao.database, false, _tables, computableLiveData), dispatcher);
    }

    /**
     * Hands the insert block and the caller's continuation to b_2.U0 with the shared dispatcher
     * and returns that call's result unchanged, unlike insertOrUpdateWeather below.
     */
    public final Object insertLocation(LocationEntity location, ud.c continuation) {
        return b_2.U0(dispatcher,
                new WeatherDatabaseDataSource$insertLocation$2(this, location, null), continuation);
    }

    public final Object insertOrUpdateWeather(double lon, double lat,
                                              CurrentAndForecastResponse response,
                                              ud.c continuation) {
        // The block receives lat before lon, the reverse of this method's own parameter order,
        // plus this data source so it can reach the DAO.
        Object res = b_2.U0(this.dispatcher,
                new WeatherDatabaseDataSource$insertOrUpdateWeather$2(response, lat, lon, this,
                        null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any finished
        // result is replaced by qd.n_2.a, so callers never see the block's own return value.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : qd.n_2.a;
    }
}
