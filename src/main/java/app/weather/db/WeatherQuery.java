/*
 * Runs one of several Room read queries, chosen by an integer type, and maps the cursor rows into
 * weather, current, hourly, daily or location entity objects. call() dispatches on queryType: 0
 * reads one nullable Integer, 1 reads one WeatherEntity, and 2 reads one current record with its
 * weather items. Every other value goes through queryByType, which handles 3, 4 and 6 inline,
 * sends 5 to the transactional daily reader and any other value to the plain daily reader. The
 * relation readers make two passes over one cursor: the first collects row ids into a
 * LongSparseArray of empty lists, the matching DAO loader is given that map, and the second pass
 * builds each entity and attaches the list stored under its id. The dao's database and the single
 * sqlQuery are shared by every path, and the statement is released in call() for type 0 and in
 * finalize() for types 1 through 7.
 */
package app.weather.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;
import com.elrino.weatherapero.db.entity.HourlyEntity;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.db.entity.WeatherEntity;
import com.elrino.weatherapero.network.model.FeelLike;
import com.elrino.weatherapero.network.model.Rain;
import com.elrino.weatherapero.network.model.Snow;
import com.elrino.weatherapero.network.model.Temp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The class implements the raw Callable interface, so call() returns Object and the caller has to
 * cast the result to match the type it passed. That result is an Integer, a WeatherEntity, a
 * CurrentAndWeatherItem, or an ArrayList of the matching entity. Instances hold no state beyond
 * the three final fields set in the constructor.
 */
public final class WeatherQuery implements Callable {
    // Selects which query this callable runs
    public final int queryType;
    /**
     * Supplies the RoomDatabase used for every cursor and transaction, and the three
     * loadWeatherItemsBy methods that receive the id-keyed maps. Every path dereferences it right
     * away, so a null dao fails on the first access.
     */
    public final WeatherDao dao;
    /**
     * The one bound statement that every branch executes. Its projection must contain the column
     * names the chosen branch asks for, because getColumnIndexOrThrow rejects a missing name. It
     * is released in call() for type 0 and in finalize() for types 1 to 7.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * Reads daily rows inside a database transaction (type 5) and pairs each DailyEntity with a
     * weather item list. The transaction covers both the main query and the
     * loadWeatherItemsByDailyId call, so the two reads run as one unit. The success flag is set
     * only after the result list is complete, and endTransaction runs in the outer finally even
     * when mapping throws.
     */
    private ArrayList queryDailyInTransaction() {
        WeatherDao __dao = this.dao;
        RoomDatabase db = __dao.database;
        // The transaction begins before the cursor is opened, and the nested try blocks undo the
        // two steps in reverse order: the cursor is closed first and the transaction is ended
        // second.
        db.beginTransaction();
        try {
            // The true argument is DBUtil's maybeCopy flag. The readers that rescan the cursor
            // after moveToPosition(-1) pass true here, while the single-pass readers for types 0,
            // 1 and 6 pass false.
            Cursor _cursor = DBUtil.query(db, sqlQuery, true, null);
            try {
                // Column indexes are looked up once by name before any row is read.
                // getColumnIndexOrThrow throws if a name such as moon_phase or dayTemp is missing
                // from the projection, so a renamed column fails at query time instead of reading
                // the wrong index.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
                int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
                int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
                int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
                int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
                int _cursorIndexOfMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "moon_phase");
                int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
                int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
                int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
                int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
                int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
                int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
                int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
                int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
                int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
                int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "rain");
                int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
                // dayTemp through mornTemp are the flattened columns of the nested Temp object,
                // and dayFeelLike through mornFeelLike belong to FeelLike. Both objects are
                // rebuilt per row further down from these six and four columns.
                int _cursorIndexOfDayTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTemp");
                int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemp");
                int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemp");
                int _cursorIndexOfNightTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "nightTemp");
                int _cursorIndexOfEveTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "eveTemp");
                int _cursorIndexOfMornTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "mornTemp");
                int _cursorIndexOfDayFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "dayFeelLike");
                int _cursorIndexOfNightFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "nightFeelLike");
                int _cursorIndexOfEveFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "eveFeelLike");
                int _cursorIndexOfMornFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "mornFeelLike");
                // Maps each daily id to the list that will hold its weather items. Keys are read
                // with getLong, and the second pass uses the same getLong value to find the list
                // again.
                LongSparseArray _collectionWeather = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    // A row whose id is NULL gets no map entry, and in the second pass it falls
                    // through to a fresh empty list.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        // Reading the key first and putting a list only when none exists keeps one
                        // list per distinct id. If the query returned ids 7, 7 and 9, the map ends
                        // with two keys, and both rows with id 7 share one list object.
                        ArrayList _tmpDailyWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey);
                        if (_tmpDailyWeatherCollection == null) {
                            _tmpDailyWeatherCollection = new ArrayList<>();
                            _collectionWeather.put(_tmpKey, _tmpDailyWeatherCollection);
                        }
                    }
                }
                // Rewinds to before the first row so that the mapping loop below starts at row 0.
                // The first loop leaves the cursor past the last row, so without this step
                // moveToNext would return false at once and the result would be empty.
                _cursor.moveToPosition(-1);
                // Called once with the complete id map, after the id scan and before any entity is
                // built. Each item built afterwards takes whatever list the map holds for its id
                // at that point. The call still happens when the cursor had no rows and the map is
                // empty.
                __dao.loadWeatherItemsByDailyId(_collectionWeather);
                // getCount sizes the list to the row count, so 8 rows give a capacity of 8. The
                // loop adds exactly one item per row, including rows whose id is NULL.
                final ArrayList<DailyAndWeatherItem> _result = new ArrayList<DailyAndWeatherItem>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final DailyAndWeatherItem _item;
                    final DailyEntity _tmpDaily;
                    final Integer _tmpId;
                    // Each nullable column is checked with isNull before it is read, because
                    // getInt or getDouble on a NULL returns 0 and would erase the difference
                    // between a missing value and zero.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        // The id is read as an int for the entity here, but as a long for the map
                        // key; both come from the same column value.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final Integer _tmpWeatherId;
                    if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                        _tmpWeatherId = null;
                    } else {
                        _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                    }
                    // dt, sunrise, sunset, moonrise and moonset are all read as nullable Integers
                    // with the same isNull guard.
                    final Integer _tmpDt;
                    if (_cursor.isNull(_cursorIndexOfDt)) {
                        _tmpDt = null;
                    } else {
                        _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                    }
                    final Integer _tmpSunrise;
                    if (_cursor.isNull(_cursorIndexOfSunrise)) {
                        _tmpSunrise = null;
                    } else {
                        _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
                    }
                    final Integer _tmpSunset;
                    if (_cursor.isNull(_cursorIndexOfSunset)) {
                        _tmpSunset = null;
                    } else {
                        _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
                    }
                    final Integer _tmpMoonrise;
                    if (_cursor.isNull(_cursorIndexOfMoonrise)) {
                        _tmpMoonrise = null;
                    } else {
                        _tmpMoonrise = _cursor.getInt(_cursorIndexOfMoonrise);
                    }
                    final Integer _tmpMoonset;
                    if (_cursor.isNull(_cursorIndexOfMoonset)) {
                        _tmpMoonset = null;
                    } else {
                        _tmpMoonset = _cursor.getInt(_cursorIndexOfMoonset);
                    }
                    // moon_phase is the one fractional value among the sun and moon columns, so it
                    // is read with getDouble into a Double.
                    final Double _tmpMoonPhase;
                    if (_cursor.isNull(_cursorIndexOfMoonPhase)) {
                        _tmpMoonPhase = null;
                    } else {
                        _tmpMoonPhase = _cursor.getDouble(_cursorIndexOfMoonPhase);
                    }
                    // pressure and humidity are read as Integers, while dew_point just below is a
                    // Double.
                    final Integer _tmpPressure;
                    if (_cursor.isNull(_cursorIndexOfPressure)) {
                        _tmpPressure = null;
                    } else {
                        _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                    }
                    final Integer _tmpHumidity;
                    if (_cursor.isNull(_cursorIndexOfHumidity)) {
                        _tmpHumidity = null;
                    } else {
                        _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                    }
                    final Double _tmpDewPoint;
                    if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                        _tmpDewPoint = null;
                    } else {
                        _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                    }
                    final Double _tmpWindSpeed;
                    if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                        _tmpWindSpeed = null;
                    } else {
                        _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                    }
                    final Double _tmpWindGust;
                    if (_cursor.isNull(_cursorIndexOfWindGust)) {
                        _tmpWindGust = null;
                    } else {
                        _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                    }
                    // wind_deg is an Integer read between the Double wind_gust and the Integer
                    // clouds columns; each getter matches the Java type of the variable it fills.
                    final Integer _tmpWindDeg;
                    if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                        _tmpWindDeg = null;
                    } else {
                        _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                    }
                    final Integer _tmpClouds;
                    if (_cursor.isNull(_cursorIndexOfClouds)) {
                        _tmpClouds = null;
                    } else {
                        _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                    }
                    final Double _tmpUvi;
                    if (_cursor.isNull(_cursorIndexOfUvi)) {
                        _tmpUvi = null;
                    } else {
                        _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                    }
                    final Double _tmpPop;
                    if (_cursor.isNull(_cursorIndexOfPop)) {
                        _tmpPop = null;
                    } else {
                        _tmpPop = _cursor.getDouble(_cursorIndexOfPop);
                    }
                    // rain and snow here are plain Double columns on the daily row. The current
                    // and hourly readers instead wrap rain1h and snow1h into Rain and Snow
                    // objects.
                    final Double _tmpRain;
                    if (_cursor.isNull(_cursorIndexOfRain)) {
                        _tmpRain = null;
                    } else {
                        _tmpRain = _cursor.getDouble(_cursorIndexOfRain);
                    }
                    final Double _tmpSnow;
                    if (_cursor.isNull(_cursorIndexOfSnow)) {
                        _tmpSnow = null;
                    } else {
                        _tmpSnow = _cursor.getDouble(_cursorIndexOfSnow);
                    }
                    final Temp _tmpTemp;
                    // Temp is null only when all six temperature columns are NULL. If any one of
                    // them has a value, the object is built with the others left null. For
                    // example, dayTemp 21.5 with the rest NULL yields Temp(21.5, null, null, null,
                    // null, null).
                    if (_cursor.isNull(_cursorIndexOfDayTemp) && _cursor.isNull(_cursorIndexOfMinTemp) && _cursor.isNull(_cursorIndexOfMaxTemp) && _cursor.isNull(_cursorIndexOfNightTemp) && _cursor.isNull(_cursorIndexOfEveTemp) && _cursor.isNull(_cursorIndexOfMornTemp)) {
                        _tmpTemp = null;
                    } else {
                        // Inside the non-null branch, each of the six values still gets its own
                        // isNull check, because one present column does not imply the others are
                        // present.
                        final Double _tmpDayTemp;
                        if (_cursor.isNull(_cursorIndexOfDayTemp)) {
                            _tmpDayTemp = null;
                        } else {
                            _tmpDayTemp = _cursor.getDouble(_cursorIndexOfDayTemp);
                        }
                        final Double _tmpMinTemp;
                        if (_cursor.isNull(_cursorIndexOfMinTemp)) {
                            _tmpMinTemp = null;
                        } else {
                            _tmpMinTemp = _cursor.getDouble(_cursorIndexOfMinTemp);
                        }
                        final Double _tmpMaxTemp;
                        if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
                            _tmpMaxTemp = null;
                        } else {
                            _tmpMaxTemp = _cursor.getDouble(_cursorIndexOfMaxTemp);
                        }
                        final Double _tmpNightTemp;
                        if (_cursor.isNull(_cursorIndexOfNightTemp)) {
                            _tmpNightTemp = null;
                        } else {
                            _tmpNightTemp = _cursor.getDouble(_cursorIndexOfNightTemp);
                        }
                        final Double _tmpEveTemp;
                        if (_cursor.isNull(_cursorIndexOfEveTemp)) {
                            _tmpEveTemp = null;
                        } else {
                            _tmpEveTemp = _cursor.getDouble(_cursorIndexOfEveTemp);
                        }
                        final Double _tmpMornTemp;
                        if (_cursor.isNull(_cursorIndexOfMornTemp)) {
                            _tmpMornTemp = null;
                        } else {
                            _tmpMornTemp = _cursor.getDouble(_cursorIndexOfMornTemp);
                        }
                        // Arguments go in day, min, max, night, eve, morn order, the same order
                        // the columns are checked above.
                        _tmpTemp = new Temp(_tmpDayTemp,_tmpMinTemp,_tmpMaxTemp,_tmpNightTemp,_tmpEveTemp,_tmpMornTemp);
                    }
                    final FeelLike _tmpFeelsLike;
                    // FeelLike follows the same all-NULL rule across its four columns. A row with
                    // only nightFeelLike set to 12.0 produces FeelLike(null, 12.0, null, null).
                    if (_cursor.isNull(_cursorIndexOfDayFeelLike) && _cursor.isNull(_cursorIndexOfNightFeelLike) && _cursor.isNull(_cursorIndexOfEveFeelLike) && _cursor.isNull(_cursorIndexOfMornFeelLike)) {
                        _tmpFeelsLike = null;
                    } else {
                        final Double _tmpDayFeelLike;
                        if (_cursor.isNull(_cursorIndexOfDayFeelLike)) {
                            _tmpDayFeelLike = null;
                        } else {
                            _tmpDayFeelLike = _cursor.getDouble(_cursorIndexOfDayFeelLike);
                        }
                        final Double _tmpNightFeelLike;
                        if (_cursor.isNull(_cursorIndexOfNightFeelLike)) {
                            _tmpNightFeelLike = null;
                        } else {
                            _tmpNightFeelLike = _cursor.getDouble(_cursorIndexOfNightFeelLike);
                        }
                        final Double _tmpEveFeelLike;
                        if (_cursor.isNull(_cursorIndexOfEveFeelLike)) {
                            _tmpEveFeelLike = null;
                        } else {
                            _tmpEveFeelLike = _cursor.getDouble(_cursorIndexOfEveFeelLike);
                        }
                        final Double _tmpMornFeelLike;
                        if (_cursor.isNull(_cursorIndexOfMornFeelLike)) {
                            _tmpMornFeelLike = null;
                        } else {
                            _tmpMornFeelLike = _cursor.getDouble(_cursorIndexOfMornFeelLike);
                        }
                        _tmpFeelsLike = new FeelLike(_tmpDayFeelLike,_tmpNightFeelLike,_tmpEveFeelLike,_tmpMornFeelLike);
                    }
                    // Temp and FeelLike are passed between moon phase and pressure, so the
                    // constructor's argument order differs from the order of the column lookups
                    // above. A new column has to be placed to match the DailyEntity constructor,
                    // not the lookup list.
                    _tmpDaily = new DailyEntity(_tmpId,_tmpWeatherId,_tmpDt,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpMoonPhase,_tmpTemp,_tmpFeelsLike,_tmpPressure,_tmpHumidity,_tmpDewPoint,_tmpWindSpeed,_tmpWindGust,_tmpWindDeg,_tmpClouds,_tmpUvi,_tmpPop,_tmpRain,_tmpSnow);
                    ArrayList _tmpWeatherCollection = null;
                    // Looks up the list with the same long key used in the first pass. A row whose
                    // id is NULL skips this lookup and receives a new empty list instead of null.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey_1);
                    }
                    // Ensures an item never carries a null list, even when the id is NULL or the
                    // map holds no entry for it.
                    if (_tmpWeatherCollection == null) {
                        _tmpWeatherCollection = new ArrayList<>();
                    }
                    // Pairs the entity with its list; the list object is the one from the map, not
                    // a copy made here.
                    _item = new DailyAndWeatherItem(_tmpDaily,_tmpWeatherCollection);
                    _result.add(_item);
                }
                // Marks the transaction successful only after every row has been mapped. If an
                // exception escapes earlier, endTransaction runs without this flag and the
                // transaction ends as unsuccessful.
                db.setTransactionSuccessful();
                return _result;
            } finally {
                // Closes the cursor before the outer finally ends the transaction, on both normal
                // return and exception.
                _cursor.close();
            }
        } finally {
            // Runs on every exit path, so each beginTransaction above is matched by exactly one
            // endTransaction.
            db.endTransaction();
        }
    }

    /**
     * Uses the same two-pass daily mapping as the transactional reader, but with no transaction,
     * so the main query and loadWeatherItemsByDailyId run as separate reads. It serves
     * queryByType's default branch, which call() reaches for type 7 and for any value outside 0 to
     * 6, such as -1 or 9.
     */
    private ArrayList queryDaily() {
        WeatherDao __dao =  this.dao;
        // The cursor is opened without beginTransaction, so there is no setTransactionSuccessful
        // or endTransaction here; only the cursor needs closing.
        final Cursor _cursor = DBUtil.query(__dao.database, sqlQuery, true, null);
        try {
            // These column names must stay identical to those in the transactional reader, because
            // both map the same DailyEntity and they share no code.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
            int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
            int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
            int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
            int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
            int _cursorIndexOfMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "moon_phase");
            int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
            int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
            int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
            int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
            int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
            int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
            int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
            int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "rain");
            int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
            int _cursorIndexOfDayTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTemp");
            int _cursorIndexOfMinTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemp");
            int _cursorIndexOfMaxTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemp");
            int _cursorIndexOfNightTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "nightTemp");
            int _cursorIndexOfEveTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "eveTemp");
            int _cursorIndexOfMornTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "mornTemp");
            int _cursorIndexOfDayFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "dayFeelLike");
            int _cursorIndexOfNightFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "nightFeelLike");
            int _cursorIndexOfEveFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "eveFeelLike");
            int _cursorIndexOfMornFeelLike = CursorUtil.getColumnIndexOrThrow(_cursor, "mornFeelLike");
            // Keys are daily ids, and each distinct non-NULL id receives one empty list before the
            // loader runs.
            LongSparseArray _collectionWeather = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList _tmpDailyWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey);
                    if (_tmpDailyWeatherCollection == null) {
                        _tmpDailyWeatherCollection = new ArrayList<>();
                        _collectionWeather.put(_tmpKey, _tmpDailyWeatherCollection);
                    }
                }
            }
            // Rewinds after the id scan, because the mapping loop below relies on starting before
            // row 0.
            _cursor.moveToPosition(-1);
            // The loader gets the full id map before mapping begins, and the entities built below
            // take whatever list the map holds for their id at that point.
            __dao.loadWeatherItemsByDailyId(_collectionWeather);
            // Holds one result item per cursor row, sized with getCount.
            final ArrayList<DailyAndWeatherItem> _result = new ArrayList<DailyAndWeatherItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DailyAndWeatherItem _item;
                final DailyEntity _tmpDaily;
                final Integer _tmpId;
                // From here on, every row is decoded column by column with the same null handling
                // as in the transactional reader.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpWeatherId;
                if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                    _tmpWeatherId = null;
                } else {
                    _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                }
                final Integer _tmpDt;
                if (_cursor.isNull(_cursorIndexOfDt)) {
                    _tmpDt = null;
                } else {
                    _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                }
                final Integer _tmpSunrise;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                    _tmpSunrise = null;
                } else {
                    _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
                }
                final Integer _tmpSunset;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                    _tmpSunset = null;
                } else {
                    _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
                }
                final Integer _tmpMoonrise;
                if (_cursor.isNull(_cursorIndexOfMoonrise)) {
                    _tmpMoonrise = null;
                } else {
                    _tmpMoonrise = _cursor.getInt(_cursorIndexOfMoonrise);
                }
                final Integer _tmpMoonset;
                if (_cursor.isNull(_cursorIndexOfMoonset)) {
                    _tmpMoonset = null;
                } else {
                    _tmpMoonset = _cursor.getInt(_cursorIndexOfMoonset);
                }
                final Double _tmpMoonPhase;
                if (_cursor.isNull(_cursorIndexOfMoonPhase)) {
                    _tmpMoonPhase = null;
                } else {
                    _tmpMoonPhase = _cursor.getDouble(_cursorIndexOfMoonPhase);
                }
                final Integer _tmpPressure;
                if (_cursor.isNull(_cursorIndexOfPressure)) {
                    _tmpPressure = null;
                } else {
                    _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                }
                final Integer _tmpHumidity;
                if (_cursor.isNull(_cursorIndexOfHumidity)) {
                    _tmpHumidity = null;
                } else {
                    _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                }
                final Double _tmpDewPoint;
                if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                    _tmpDewPoint = null;
                } else {
                    _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                }
                final Double _tmpWindSpeed;
                if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                    _tmpWindSpeed = null;
                } else {
                    _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                }
                final Double _tmpWindGust;
                if (_cursor.isNull(_cursorIndexOfWindGust)) {
                    _tmpWindGust = null;
                } else {
                    _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                }
                final Integer _tmpWindDeg;
                if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                    _tmpWindDeg = null;
                } else {
                    _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                }
                final Integer _tmpClouds;
                if (_cursor.isNull(_cursorIndexOfClouds)) {
                    _tmpClouds = null;
                } else {
                    _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                }
                final Double _tmpUvi;
                if (_cursor.isNull(_cursorIndexOfUvi)) {
                    _tmpUvi = null;
                } else {
                    _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                }
                final Double _tmpPop;
                if (_cursor.isNull(_cursorIndexOfPop)) {
                    _tmpPop = null;
                } else {
                    _tmpPop = _cursor.getDouble(_cursorIndexOfPop);
                }
                final Double _tmpRain;
                if (_cursor.isNull(_cursorIndexOfRain)) {
                    _tmpRain = null;
                } else {
                    _tmpRain = _cursor.getDouble(_cursorIndexOfRain);
                }
                final Double _tmpSnow;
                if (_cursor.isNull(_cursorIndexOfSnow)) {
                    _tmpSnow = null;
                } else {
                    _tmpSnow = _cursor.getDouble(_cursorIndexOfSnow);
                }
                final Temp _tmpTemp;
                // As in the transactional reader, when all six temperature columns are NULL the
                // field is a null Temp, not a Temp full of nulls.
                if (_cursor.isNull(_cursorIndexOfDayTemp) && _cursor.isNull(_cursorIndexOfMinTemp) && _cursor.isNull(_cursorIndexOfMaxTemp) && _cursor.isNull(_cursorIndexOfNightTemp) && _cursor.isNull(_cursorIndexOfEveTemp) && _cursor.isNull(_cursorIndexOfMornTemp)) {
                    _tmpTemp = null;
                } else {
                    final Double _tmpDayTemp;
                    if (_cursor.isNull(_cursorIndexOfDayTemp)) {
                        _tmpDayTemp = null;
                    } else {
                        _tmpDayTemp = _cursor.getDouble(_cursorIndexOfDayTemp);
                    }
                    final Double _tmpMinTemp;
                    if (_cursor.isNull(_cursorIndexOfMinTemp)) {
                        _tmpMinTemp = null;
                    } else {
                        _tmpMinTemp = _cursor.getDouble(_cursorIndexOfMinTemp);
                    }
                    final Double _tmpMaxTemp;
                    if (_cursor.isNull(_cursorIndexOfMaxTemp)) {
                        _tmpMaxTemp = null;
                    } else {
                        _tmpMaxTemp = _cursor.getDouble(_cursorIndexOfMaxTemp);
                    }
                    final Double _tmpNightTemp;
                    if (_cursor.isNull(_cursorIndexOfNightTemp)) {
                        _tmpNightTemp = null;
                    } else {
                        _tmpNightTemp = _cursor.getDouble(_cursorIndexOfNightTemp);
                    }
                    final Double _tmpEveTemp;
                    if (_cursor.isNull(_cursorIndexOfEveTemp)) {
                        _tmpEveTemp = null;
                    } else {
                        _tmpEveTemp = _cursor.getDouble(_cursorIndexOfEveTemp);
                    }
                    final Double _tmpMornTemp;
                    if (_cursor.isNull(_cursorIndexOfMornTemp)) {
                        _tmpMornTemp = null;
                    } else {
                        _tmpMornTemp = _cursor.getDouble(_cursorIndexOfMornTemp);
                    }
                    _tmpTemp = new Temp(_tmpDayTemp,_tmpMinTemp,_tmpMaxTemp,_tmpNightTemp,_tmpEveTemp,_tmpMornTemp);
                }
                final FeelLike _tmpFeelsLike;
                // When all four feels-like columns are NULL, FeelLike is null; any single value is
                // enough to build one.
                if (_cursor.isNull(_cursorIndexOfDayFeelLike) && _cursor.isNull(_cursorIndexOfNightFeelLike) && _cursor.isNull(_cursorIndexOfEveFeelLike) && _cursor.isNull(_cursorIndexOfMornFeelLike)) {
                    _tmpFeelsLike = null;
                } else {
                    final Double _tmpDayFeelLike;
                    if (_cursor.isNull(_cursorIndexOfDayFeelLike)) {
                        _tmpDayFeelLike = null;
                    } else {
                        _tmpDayFeelLike = _cursor.getDouble(_cursorIndexOfDayFeelLike);
                    }
                    final Double _tmpNightFeelLike;
                    if (_cursor.isNull(_cursorIndexOfNightFeelLike)) {
                        _tmpNightFeelLike = null;
                    } else {
                        _tmpNightFeelLike = _cursor.getDouble(_cursorIndexOfNightFeelLike);
                    }
                    final Double _tmpEveFeelLike;
                    if (_cursor.isNull(_cursorIndexOfEveFeelLike)) {
                        _tmpEveFeelLike = null;
                    } else {
                        _tmpEveFeelLike = _cursor.getDouble(_cursorIndexOfEveFeelLike);
                    }
                    final Double _tmpMornFeelLike;
                    if (_cursor.isNull(_cursorIndexOfMornFeelLike)) {
                        _tmpMornFeelLike = null;
                    } else {
                        _tmpMornFeelLike = _cursor.getDouble(_cursorIndexOfMornFeelLike);
                    }
                    _tmpFeelsLike = new FeelLike(_tmpDayFeelLike,_tmpNightFeelLike,_tmpEveFeelLike,_tmpMornFeelLike);
                }
                // Assembles the daily entity with the nested Temp and FeelLike objects, either of
                // which may be null, placed between moon phase and pressure.
                _tmpDaily = new DailyEntity(_tmpId,_tmpWeatherId,_tmpDt,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpMoonPhase,_tmpTemp,_tmpFeelsLike,_tmpPressure,_tmpHumidity,_tmpDewPoint,_tmpWindSpeed,_tmpWindGust,_tmpWindDeg,_tmpClouds,_tmpUvi,_tmpPop,_tmpRain,_tmpSnow);
                ArrayList _tmpWeatherCollection = null;
                // The id is read again with getLong so the lookup key equals the one stored in the
                // first pass.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey_1);
                }
                // Falls back to an empty list when the id is NULL or the map has no list under it.
                if (_tmpWeatherCollection == null) {
                    _tmpWeatherCollection = new ArrayList<>();
                }
                _item = new DailyAndWeatherItem(_tmpDaily,_tmpWeatherCollection);
                _result.add(_item);
            }
            // Returned without any transaction bookkeeping; the finally block closes the cursor.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Dispatches the list-returning queries by queryType. Type 3 maps current rows, 4 maps hourly
     * rows inside a transaction, 5 delegates to the transactional daily reader, 6 maps location
     * rows with no relation, and anything else goes to the non-transactional daily reader. Each
     * case returns from inside its own block, so no case falls through to the next.
     */
    public final ArrayList queryByType() {
        WeatherDao __dao =  this.dao;
        RoomSQLiteQuery _statement = this.sqlQuery;
        // The switch reads the final queryType field. call() forwards 3, 4, 5, 6 and every
        // unmatched value here, so values like 7 or -1 end in queryDaily.
        switch (queryType) {
            case 3: {
                // Type 3 runs without a transaction. It has the same shape as queryCurrent, but
                // keeps every row instead of only the first.
                final Cursor _cursor = DBUtil.query(__dao.database, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                    final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
                    final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
                    final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
                    // Current rows store temp and feels_like as single Double columns, unlike
                    // daily rows, which flatten Temp and FeelLike objects.
                    final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                    final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like");
                    final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
                    final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
                    final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
                    final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
                    final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
                    // visibility is an Integer column that exists on current and hourly rows but
                    // is not read by the daily readers.
                    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                    final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
                    final int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
                    final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
                    // rain1h and snow1h are the flattened fields of the Rain and Snow objects
                    // rebuilt further down.
                    final int _cursorIndexOfRain1h = CursorUtil.getColumnIndexOrThrow(_cursor, "rain1h");
                    final int _cursorIndexOfSnow1h = CursorUtil.getColumnIndexOrThrow(_cursor, "snow1h");
                    // Keys are current-record ids, and this map is handed to the loader for
                    // current ids.
                    final LongSparseArray _collectionWeather = new LongSparseArray<>();
                    while (_cursor.moveToNext()) {
                        // Current rows with a NULL id are left out of the map, just as in the
                        // daily readers.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _tmpCurrentWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey);
                            if (_tmpCurrentWeatherCollection == null) {
                                _tmpCurrentWeatherCollection = new ArrayList<>();
                                _collectionWeather.put(_tmpKey, _tmpCurrentWeatherCollection);
                            }
                        }
                    }
                    // Rewinds so that the mapping pass starts at the first row again.
                    _cursor.moveToPosition(-1);
                    // Uses loadWeatherItemsByCurrentId rather than the daily or hourly loader,
                    // because the keys here come from current rows.
                    __dao.loadWeatherItemsByCurrentId(_collectionWeather);
                    // The list is sized to the row count, so the result has one
                    // CurrentAndWeatherItem per row.
                    final ArrayList<CurrentAndWeatherItem> _result = new ArrayList<CurrentAndWeatherItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CurrentEntity _tmpCurrent;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpWeatherId;
                        if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                            _tmpWeatherId = null;
                        } else {
                            _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                        }
                        final Integer _tmpDt;
                        if (_cursor.isNull(_cursorIndexOfDt)) {
                            _tmpDt = null;
                        } else {
                            _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                        }
                        final Integer _tmpSunrise;
                        if (_cursor.isNull(_cursorIndexOfSunrise)) {
                            _tmpSunrise = null;
                        } else {
                            _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
                        }
                        final Integer _tmpSunset;
                        if (_cursor.isNull(_cursorIndexOfSunset)) {
                            _tmpSunset = null;
                        } else {
                            _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
                        }
                        // temp is a single nullable Double on a current row; a NULL stays null
                        // rather than becoming 0.0.
                        final Double _tmpTemp;
                        if (_cursor.isNull(_cursorIndexOfTemp)) {
                            _tmpTemp = null;
                        } else {
                            _tmpTemp = _cursor.getDouble(_cursorIndexOfTemp);
                        }
                        final Double _tmpFeelsLike;
                        if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
                            _tmpFeelsLike = null;
                        } else {
                            _tmpFeelsLike = _cursor.getDouble(_cursorIndexOfFeelsLike);
                        }
                        final Integer _tmpPressure;
                        if (_cursor.isNull(_cursorIndexOfPressure)) {
                            _tmpPressure = null;
                        } else {
                            _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                        }
                        final Integer _tmpHumidity;
                        if (_cursor.isNull(_cursorIndexOfHumidity)) {
                            _tmpHumidity = null;
                        } else {
                            _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                        }
                        final Double _tmpDewPoint;
                        if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                            _tmpDewPoint = null;
                        } else {
                            _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                        }
                        final Double _tmpUvi;
                        if (_cursor.isNull(_cursorIndexOfUvi)) {
                            _tmpUvi = null;
                        } else {
                            _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                        }
                        final Integer _tmpClouds;
                        if (_cursor.isNull(_cursorIndexOfClouds)) {
                            _tmpClouds = null;
                        } else {
                            _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                        }
                        final Integer _tmpVisibility;
                        if (_cursor.isNull(_cursorIndexOfVisibility)) {
                            _tmpVisibility = null;
                        } else {
                            _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
                        }
                        final Double _tmpWindSpeed;
                        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                            _tmpWindSpeed = null;
                        } else {
                            _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                        }
                        final Double _tmpWindGust;
                        if (_cursor.isNull(_cursorIndexOfWindGust)) {
                            _tmpWindGust = null;
                        } else {
                            _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                        }
                        final Integer _tmpWindDeg;
                        if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                            _tmpWindDeg = null;
                        } else {
                            _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                        }
                        final Rain _tmpRain;
                        // Rain is built only when rain1h is not NULL. A row with rain1h 0.4 yields
                        // Rain(0.4), and a NULL leaves the field as null rather than Rain(null).
                        if (!_cursor.isNull(_cursorIndexOfRain1h)) {
                            final Double _tmpRain1h_1;
                            if (_cursor.isNull(_cursorIndexOfRain1h)) {
                                _tmpRain1h_1 = null;
                            } else {
                                _tmpRain1h_1 = _cursor.getDouble(_cursorIndexOfRain1h);
                            }
                            _tmpRain = new Rain(_tmpRain1h_1);
                        } else {
                            _tmpRain = null;
                        }
                        final Snow _tmpSnow;
                        // Snow follows the same rule with snow1h: a value is wrapped into Snow,
                        // and NULL leaves the field null.
                        if (!_cursor.isNull(_cursorIndexOfSnow1h)) {
                            final Double _tmpSnow1h_1;
                            if (_cursor.isNull(_cursorIndexOfSnow1h)) {
                                _tmpSnow1h_1 = null;
                            } else {
                                _tmpSnow1h_1 = _cursor.getDouble(_cursorIndexOfSnow1h);
                            }
                            _tmpSnow = new Snow(_tmpSnow1h_1);
                        } else {
                            _tmpSnow = null;
                        }
                        // The argument order here, with sunrise and sunset before temp and
                        // visibility after clouds, must match the CurrentEntity constructor. Rain
                        // and Snow are passed last.
                        _tmpCurrent = new CurrentEntity(_tmpId,_tmpWeatherId,_tmpDt,_tmpSunrise,_tmpSunset,_tmpTemp,_tmpFeelsLike,_tmpPressure,_tmpHumidity,_tmpDewPoint,_tmpUvi,_tmpClouds,_tmpVisibility,_tmpWindSpeed,_tmpWindGust,_tmpWindDeg,_tmpRain,_tmpSnow);
                        ArrayList _tmpWeatherCollection = null;
                        // Reads the id as a long again to find the list collected in the first
                        // pass.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey_1);
                        }
                        // Current rows with a NULL id still produce an item, with an empty weather
                        // list.
                        if (_tmpWeatherCollection == null) {
                            _tmpWeatherCollection = new ArrayList<>();
                        }
                        _result.add(new CurrentAndWeatherItem(_tmpCurrent,_tmpWeatherCollection));
                    }
                    // Returned directly, with no transaction bookkeeping for this case.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Type 4 wraps the hourly mapping in a transaction the same way the daily
            // transactional reader does. The transaction begins before the cursor, is marked
            // successful after mapping, and ends in the outermost finally.
            case 4: {
                final RoomDatabase db = __dao.database;
                db.beginTransaction();
                try {
                    // maybeCopy is true here because this cursor is scanned twice.
                    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                        final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
                        final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                        final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like");
                        final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
                        final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
                        final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
                        final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
                        final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
                        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                        final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
                        // wind_deg is looked up before wind_gust here, and that is also the order
                        // they are passed to HourlyEntity. The current and daily readers pass gust
                        // before deg.
                        final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
                        final int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
                        final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
                        // sunStatus is looked up with the other columns, but it is not a
                        // constructor argument; it is applied through a setter after the entity is
                        // built.
                        final int _cursorIndexOfSunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sunStatus");
                        final int _cursorIndexOfRain1h = CursorUtil.getColumnIndexOrThrow(_cursor, "rain1h");
                        final int _cursorIndexOfSnow1h = CursorUtil.getColumnIndexOrThrow(_cursor, "snow1h");
                        // Keys are hourly ids, and this map is handed to
                        // loadWeatherItemsByHourlyId.
                        final LongSparseArray _collectionWeather = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList _tmpHourlyWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey);
                                if (_tmpHourlyWeatherCollection == null) {
                                    _tmpHourlyWeatherCollection = new ArrayList<>();
                                    _collectionWeather.put(_tmpKey, _tmpHourlyWeatherCollection);
                                }
                            }
                        }
                        // Rewinds before the second pass; without it the mapping loop would see no
                        // rows.
                        _cursor.moveToPosition(-1);
                        __dao.loadWeatherItemsByHourlyId(_collectionWeather);
                        // Capacity equals the hourly row count, and one item is added per row.
                        final ArrayList<HourlyAndWeatherItem> _result = new ArrayList<HourlyAndWeatherItem>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyEntity _tmpHourly;
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final Integer _tmpWeatherId;
                            if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                                _tmpWeatherId = null;
                            } else {
                                _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                            }
                            final Integer _tmpDt;
                            if (_cursor.isNull(_cursorIndexOfDt)) {
                                _tmpDt = null;
                            } else {
                                _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                            }
                            final Double _tmpTemp;
                            if (_cursor.isNull(_cursorIndexOfTemp)) {
                                _tmpTemp = null;
                            } else {
                                _tmpTemp = _cursor.getDouble(_cursorIndexOfTemp);
                            }
                            final Double _tmpFeelsLike;
                            if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
                                _tmpFeelsLike = null;
                            } else {
                                _tmpFeelsLike = _cursor.getDouble(_cursorIndexOfFeelsLike);
                            }
                            final Integer _tmpPressure;
                            if (_cursor.isNull(_cursorIndexOfPressure)) {
                                _tmpPressure = null;
                            } else {
                                _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                            }
                            final Integer _tmpHumidity;
                            if (_cursor.isNull(_cursorIndexOfHumidity)) {
                                _tmpHumidity = null;
                            } else {
                                _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                            }
                            final Double _tmpDewPoint;
                            if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                                _tmpDewPoint = null;
                            } else {
                                _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                            }
                            final Double _tmpUvi;
                            if (_cursor.isNull(_cursorIndexOfUvi)) {
                                _tmpUvi = null;
                            } else {
                                _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                            }
                            final Integer _tmpClouds;
                            if (_cursor.isNull(_cursorIndexOfClouds)) {
                                _tmpClouds = null;
                            } else {
                                _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                            }
                            final Integer _tmpVisibility;
                            if (_cursor.isNull(_cursorIndexOfVisibility)) {
                                _tmpVisibility = null;
                            } else {
                                _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
                            }
                            final Double _tmpWindSpeed;
                            if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                                _tmpWindSpeed = null;
                            } else {
                                _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                            }
                            final Integer _tmpWindDeg;
                            if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                                _tmpWindDeg = null;
                            } else {
                                _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                            }
                            final Double _tmpWindGust;
                            if (_cursor.isNull(_cursorIndexOfWindGust)) {
                                _tmpWindGust = null;
                            } else {
                                _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                            }
                            // pop is read as a Double on hourly rows; the current readers have no
                            // pop column.
                            final Double _tmpPop;
                            if (_cursor.isNull(_cursorIndexOfPop)) {
                                _tmpPop = null;
                            } else {
                                _tmpPop = _cursor.getDouble(_cursorIndexOfPop);
                            }
                            final Rain _tmpRain;
                            // A NULL rain1h gives no Rain object; a value such as 1.2 gives
                            // Rain(1.2).
                            if (!_cursor.isNull(_cursorIndexOfRain1h)) {
                                final Double _tmpRain1h_1;
                                if (_cursor.isNull(_cursorIndexOfRain1h)) {
                                    _tmpRain1h_1 = null;
                                } else {
                                    _tmpRain1h_1 = _cursor.getDouble(_cursorIndexOfRain1h);
                                }
                                _tmpRain = new Rain(_tmpRain1h_1);
                            } else {
                                _tmpRain = null;
                            }
                            final Snow _tmpSnow;
                            if (!_cursor.isNull(_cursorIndexOfSnow1h)) {
                                final Double _tmpSnow1h_1;
                                if (_cursor.isNull(_cursorIndexOfSnow1h)) {
                                    _tmpSnow1h_1 = null;
                                } else {
                                    _tmpSnow1h_1 = _cursor.getDouble(_cursorIndexOfSnow1h);
                                }
                                _tmpSnow = new Snow(_tmpSnow1h_1);
                            } else {
                                _tmpSnow = null;
                            }
                            // HourlyEntity takes seventeen arguments, with Rain and Snow last;
                            // sunStatus is set separately just below.
                            _tmpHourly = new HourlyEntity(_tmpId,_tmpWeatherId,_tmpDt,_tmpTemp,_tmpFeelsLike,_tmpPressure,_tmpHumidity,_tmpDewPoint,_tmpUvi,_tmpClouds,_tmpVisibility,_tmpWindSpeed,_tmpWindDeg,_tmpWindGust,_tmpPop,_tmpRain,_tmpSnow);
                            final String _tmpSunStatus;
                            // sunStatus is text, read with getString, and a NULL column gives a
                            // null String.
                            if (_cursor.isNull(_cursorIndexOfSunStatus)) {
                                _tmpSunStatus = null;
                            } else {
                                _tmpSunStatus = _cursor.getString(_cursorIndexOfSunStatus);
                            }
                            // Runs after the constructor, since the setter needs the built entity.
                            // A NULL column passes null explicitly instead of skipping the call.
                            _tmpHourly.setSunStatus(_tmpSunStatus);
                            ArrayList _tmpWeatherCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey_1);
                            }
                            // Hourly rows with a NULL id, or with no list in the map, get an empty
                            // weather list.
                            if (_tmpWeatherCollection == null) {
                                _tmpWeatherCollection = new ArrayList<>();
                            }
                            _result.add(new HourlyAndWeatherItem(_tmpHourly,_tmpWeatherCollection));
                        }
                        // The success flag is set only after every hourly row is mapped. An
                        // exception before this point leaves the transaction to end unflagged.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Ends the hourly transaction on every exit path, after the inner finally has
                    // closed the cursor.
                    db.endTransaction();
                }
            }
            // Type 5 reuses the dedicated transactional daily method instead of an inline block.
            case 5:
                return queryDailyInTransaction();
            // Type 6 reads location rows in a single pass. There is no relation, so there is no id
            // map, no loader call and no rewind, and the cursor is opened with false for
            // maybeCopy.
            case 6: {
                final Cursor _cursor = DBUtil.query(__dao.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
                    // The column is named country_name while the variable drops the suffix; the
                    // string, not the variable, must match the projection.
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfInsertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_at");
                    // The list is sized to the row count, so each location row becomes exactly one
                    // LocationEntity.
                    final ArrayList<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LocationEntity _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        final String _tmpCityName;
                        if (_cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null;
                        } else {
                            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                        }
                        // longitude is read before latitude, and they are passed to LocationEntity
                        // in that same order.
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final String _tmpStateName;
                        if (_cursor.isNull(_cursorIndexOfStateName)) {
                            _tmpStateName = null;
                        } else {
                            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final Boolean _tmpFavorite;
                        // favorite is stored as an integer and converted to a nullable Boolean in
                        // two steps, so that NULL stays distinct from false.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        // 0 maps to false and any other integer maps to true, so both 1 and 5
                        // yield true; NULL yields null.
                        if(_tmp == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmp != 0;
                        }
                        // insert_at is read with getLong into a Long, so values beyond the int
                        // range are kept whole.
                        final Long _tmpInsertAt;
                        if (_cursor.isNull(_cursorIndexOfInsertAt)) {
                            _tmpInsertAt = null;
                        } else {
                            _tmpInsertAt = _cursor.getLong(_cursorIndexOfInsertAt);
                        }
                        // Location entities carry no weather list, so the result is a plain
                        // ArrayList of LocationEntity.
                        _item = new LocationEntity(_tmpId,_tmpCityId,_tmpCityName,_tmpLongitude,_tmpLatitude,_tmpStateName,_tmpCountry,_tmpFavorite,_tmpInsertAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Every queryType not matched above, including 7, is treated as a non-transactional
            // daily query.
            default:
                return queryDaily();
        }
    }


    /**
     * Stores the DAO, the bound statement and the type selector without checking them. The type
     * alone decides which columns the statement must supply and which release path it takes.
     */
    public WeatherQuery(final WeatherDao dao, final RoomSQLiteQuery sqlQuery, final int queryType
    ) {
        this.queryType = queryType;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    // Releases the query once this callable is collected
    @Override
    public final void finalize() throws Throwable {
        // Because this runs at finalization, the release for types 1 through 7 happens at an
        // unspecified time after the object becomes unreachable. Those call paths do not release
        // the statement themselves. Type 0 has no case here, because call() releases its statement
        // directly.
        final RoomSQLiteQuery statement = this.sqlQuery;
        switch (queryType) {
            case 1:
                // Each case ends with break, so one finalization performs at most one release.
                statement.release();
                break;
            case 2:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            case 4:
                statement.release();
                break;
            case 5:
                statement.release();
                break;
            case 6:
                statement.release();
                break;
            case 7:
                statement.release();
                break;
            default:
                // This branch does not release the statement; it only runs Object's finalize.
                super.finalize();
                break;
        }
    }

    /**
     * Entry point. It returns the result of the query chosen by queryType: an Integer for 0, a
     * WeatherEntity for 1, a CurrentAndWeatherItem for 2, and an ArrayList for every other value.
     * Types 0 to 2 return null when the cursor has no row.
     */
    @Override
    public final Object call() {
        // Types 3 to 6 and the default all route to queryByType, which switches on the same field
        // a second time.
        switch (queryType) {
            case 0:
                WeatherDao __dao =  this.dao;
                RoomSQLiteQuery _statement = this.sqlQuery;
                // Type 0 reads a single scalar, and maybeCopy is false because the cursor is
                // positioned only once.
                final Cursor _cursor = DBUtil.query(__dao.database, _statement, false, null);
                try {
                    final Integer _result;
                    // Only the first column of the first row is used. An empty cursor and a NULL
                    // value both give null, while a stored 0 gives Integer 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The release follows the close, on success or exception. finalize has no case
                    // for type 0, so this is the only release for this type.
                    _statement.release();
                }
            case 1:
                // Types 1 and 2 return single objects rather than lists.
                return queryWeather();
            case 2:
                return queryCurrent();
            case 3:
                return queryByType();
            case 4:
                return queryByType();
            case 5:
                return queryByType();
            case 6:
                return queryByType();
            default:
                return queryByType();
        }
    }

    /**
     * Reads at most one WeatherEntity from the first row, resolving id, lon, lat, timezone and
     * timezone_offset by name. Extra rows are ignored and an empty result returns null. No
     * relation is loaded, so the cursor is walked once and opened with maybeCopy false.
     */
    private final WeatherEntity queryWeather() {
        WeatherDao __dao =  this.dao;
        RoomSQLiteQuery _statement = this.sqlQuery;
        final Cursor _cursor = DBUtil.query(__dao.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_offset");
            final WeatherEntity _result;
            // moveToFirst returns false on an empty cursor, which leads to the null result.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                    _tmpTimezone = null;
                } else {
                    // timezone is the only text column, while timezone_offset is read as an
                    // Integer.
                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final Integer _tmpTimezoneOffset;
                if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                    _tmpTimezoneOffset = null;
                } else {
                    _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
                }
                // The constructor receives lon before lat, the same order in which the columns
                // were resolved.
                _result = new WeatherEntity(_tmpId,_tmpLon,_tmpLat,_tmpTimezone,_tmpTimezoneOffset);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the first current row paired with its weather items, or null when there are no rows.
     * The id scan covers every row and the loader receives all of those ids, though only the first
     * row is mapped. No transaction surrounds the two reads.
     */
    private final CurrentAndWeatherItem queryCurrent() {
       WeatherDao __dao =  this.dao;
        RoomSQLiteQuery _statement = this.sqlQuery;
        // maybeCopy is true because the cursor is scanned for ids and then repositioned.
        final Cursor _cursor = DBUtil.query(__dao.database, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
            final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
            final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
            final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
            final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
            final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
            final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
            final int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_gust");
            final int _cursorIndexOfWindDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_deg");
            final int _cursorIndexOfRain1h = CursorUtil.getColumnIndexOrThrow(_cursor, "rain1h");
            final int _cursorIndexOfSnow1h = CursorUtil.getColumnIndexOrThrow(_cursor, "snow1h");
            final LongSparseArray _collectionWeather = new LongSparseArray<>();
            // Every row contributes a key, not just the first, so the loader sees every id the
            // query returned.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList _tmpCurrentWeatherCollection = (ArrayList) _collectionWeather.get(_tmpKey);
                    if (_tmpCurrentWeatherCollection == null) {
                        _tmpCurrentWeatherCollection = new ArrayList<>();
                        _collectionWeather.put(_tmpKey, _tmpCurrentWeatherCollection);
                    }
                }
            }
            // After this rewind, moveToFirst below selects row 0; on an empty cursor moveToFirst
            // returns false and the method returns null.
            _cursor.moveToPosition(-1);
            // Called even when the scan found no ids, in which case the map is empty.
            __dao.loadWeatherItemsByCurrentId(_collectionWeather);
            final CurrentAndWeatherItem _result;
            // Only row 0 is mapped, so with three rows the result still describes only the first.
            if (_cursor.moveToFirst()) {
                final CurrentEntity _tmpCurrent;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpWeatherId;
                if (_cursor.isNull(_cursorIndexOfWeatherId)) {
                    _tmpWeatherId = null;
                } else {
                    _tmpWeatherId = _cursor.getInt(_cursorIndexOfWeatherId);
                }
                final Integer _tmpDt;
                if (_cursor.isNull(_cursorIndexOfDt)) {
                    _tmpDt = null;
                } else {
                    _tmpDt = _cursor.getInt(_cursorIndexOfDt);
                }
                final Integer _tmpSunrise;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                    _tmpSunrise = null;
                } else {
                    _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
                }
                final Integer _tmpSunset;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                    _tmpSunset = null;
                } else {
                    _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
                }
                final Double _tmpTemp;
                if (_cursor.isNull(_cursorIndexOfTemp)) {
                    _tmpTemp = null;
                } else {
                    _tmpTemp = _cursor.getDouble(_cursorIndexOfTemp);
                }
                final Double _tmpFeelsLike;
                if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
                    _tmpFeelsLike = null;
                } else {
                    _tmpFeelsLike = _cursor.getDouble(_cursorIndexOfFeelsLike);
                }
                final Integer _tmpPressure;
                if (_cursor.isNull(_cursorIndexOfPressure)) {
                    _tmpPressure = null;
                } else {
                    _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                }
                final Integer _tmpHumidity;
                if (_cursor.isNull(_cursorIndexOfHumidity)) {
                    _tmpHumidity = null;
                } else {
                    _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                }
                final Double _tmpDewPoint;
                if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                    _tmpDewPoint = null;
                } else {
                    _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                }
                final Double _tmpUvi;
                if (_cursor.isNull(_cursorIndexOfUvi)) {
                    _tmpUvi = null;
                } else {
                    _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
                }
                final Integer _tmpClouds;
                if (_cursor.isNull(_cursorIndexOfClouds)) {
                    _tmpClouds = null;
                } else {
                    _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
                }
                final Integer _tmpVisibility;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmpVisibility = null;
                } else {
                    _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
                }
                final Double _tmpWindSpeed;
                if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
                    _tmpWindSpeed = null;
                } else {
                    _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                }
                final Double _tmpWindGust;
                if (_cursor.isNull(_cursorIndexOfWindGust)) {
                    _tmpWindGust = null;
                } else {
                    _tmpWindGust = _cursor.getDouble(_cursorIndexOfWindGust);
                }
                final Integer _tmpWindDeg;
                if (_cursor.isNull(_cursorIndexOfWindDeg)) {
                    _tmpWindDeg = null;
                } else {
                    _tmpWindDeg = _cursor.getInt(_cursorIndexOfWindDeg);
                }
                final Rain _tmpRain;
                // Rain and Snow objects exist only when their one-hour column holds a value;
                // otherwise the entity receives null.
                if (!_cursor.isNull(_cursorIndexOfRain1h)) {
                    final Double _tmpRain1h_1;
                    if (_cursor.isNull(_cursorIndexOfRain1h)) {
                        _tmpRain1h_1 = null;
                    } else {
                        _tmpRain1h_1 = _cursor.getDouble(_cursorIndexOfRain1h);
                    }
                    _tmpRain = new Rain(_tmpRain1h_1);
                } else {
                    _tmpRain = null;
                }
                final Snow _tmpSnow;
                if (!_cursor.isNull(_cursorIndexOfSnow1h)) {
                    final Double _tmpSnow1h_1;
                    if (_cursor.isNull(_cursorIndexOfSnow1h)) {
                        _tmpSnow1h_1 = null;
                    } else {
                        _tmpSnow1h_1 = _cursor.getDouble(_cursorIndexOfSnow1h);
                    }
                    _tmpSnow = new Snow(_tmpSnow1h_1);
                } else {
                    _tmpSnow = null;
                }
                // Uses the same constructor order as the type 3 list reader, so both must change
                // together if CurrentEntity's parameters change.
                _tmpCurrent = new CurrentEntity(_tmpId,_tmpWeatherId,_tmpDt,_tmpSunrise,_tmpSunset,_tmpTemp,_tmpFeelsLike,_tmpPressure,_tmpHumidity,_tmpDewPoint,_tmpUvi,_tmpClouds,_tmpVisibility,_tmpWindSpeed,_tmpWindGust,_tmpWindDeg,_tmpRain,_tmpSnow);
                ArrayList _tmpWeatherCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpWeatherCollection_1 = (ArrayList) _collectionWeather.get(_tmpKey_1);
                }
                // Ensures the returned item always holds a list, empty when the id is NULL.
                if (_tmpWeatherCollection_1 == null) {
                    _tmpWeatherCollection_1 = new ArrayList<>();
                }
                _result = new CurrentAndWeatherItem(_tmpCurrent,_tmpWeatherCollection_1);
            } else {
                _result = null;
            }
            // null here means the query returned no rows; a row whose columns are all NULL still
            // produces a CurrentAndWeatherItem.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
