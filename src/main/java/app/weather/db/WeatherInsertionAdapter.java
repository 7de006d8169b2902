/*
 * Inserts weather data and locations through one Room insertion adapter whose integer entityType
 * picks the target table. createQuery returns the INSERT text for that table, and bind fills its
 * placeholders by position from the entity's getters. Room prepares the statement from createQuery
 * and then calls bind for each entity before running the insert, so the two switches must agree on
 * the same entityType values and column order. Every nullable getter is checked first and becomes
 * SQL NULL, nested Rain, Snow, Temp and FeelLike objects are spread over flat columns, and both
 * location variants share bindLocation.
 */
package app.weather.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrino.weatherapero.db.entity.AlertEntity;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.HourlyEntity;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.db.entity.MinutelyEntity;
import com.elrino.weatherapero.db.entity.WeatherEntity;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import com.elrino.weatherapero.network.model.FeelLike;
import com.elrino.weatherapero.network.model.Rain;
import com.elrino.weatherapero.network.model.Snow;
import com.elrino.weatherapero.network.model.Temp;
import com.google.gson.Gson;

/**
 * The superclass is used as a raw type, so bind receives a plain Object and each case casts it to
 * the entity class its table expects; passing an entity that does not match entityType ends in a
 * ClassCastException at that cast.
 */
public final class WeatherInsertionAdapter extends EntityInsertionAdapter {
    // Selects the target table and conflict strategy: 0-6 weather tables, 7 location (ignore), other location (replace)
    public final int entityType;

    /**
     * The database is handed to the superclass, which uses it to compile the statement text from
     * createQuery; entityType is stored after that call and read on each later createQuery and
     * bind.
     */
    public WeatherInsertionAdapter(RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
    }

    @Override
    public final String createQuery() {
        // Any value outside 0 to 7, negative numbers included, falls to the default branch, so an
        // unexpected entityType silently writes a location row with replace semantics rather than
        // failing.
        switch (entityType) {
            case 0:
                // The column order in each statement fixes the placeholder index used in bind;
                // here id is index 1 and timezone_offset index 5, matching the five bind calls in
                // case 0.
                return "INSERT OR ABORT INTO `weather` (`id`,`lon`,`lat`,`timezone`,`timezone_offset`) VALUES (?,?,?,?,?)";
            case 1:
                // Eighteen placeholders; rain1h and snow1h are the 17th and 18th and come from
                // nested Rain and Snow objects, not from fields of the current entity itself.
                return "INSERT OR ABORT INTO `current` (`id`,`weather_id`,`dt`,`sunrise`,`sunset`,`temp`,`feels_like`,`pressure`,`humidity`,`dew_point`,`uvi`,`clouds`,`visibility`,`wind_speed`,`wind_gust`,`wind_deg`,`rain1h`,`snow1h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `minutely` (`id`,`weather_id`,`dt`,`precipitation`) VALUES (?,?,?,?)";
            case 3:
                // Unlike the current table, wind_deg comes before wind_gust here, at indexes 13
                // and 14, so bind case 3 must keep that order rather than copying case 1.
                return "INSERT OR ABORT INTO `hourly` (`id`,`weather_id`,`dt`,`temp`,`feels_like`,`pressure`,`humidity`,`dew_point`,`uvi`,`clouds`,`visibility`,`wind_speed`,`wind_deg`,`wind_gust`,`pop`,`sunStatus`,`rain1h`,`snow1h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Twenty-nine placeholders: indexes 1 to 19 come from direct getters, 20 to 25
                // from the nested Temp object and 26 to 29 from the nested FeelLike object.
                return "INSERT OR ABORT INTO `daily` (`id`,`weather_id`,`dt`,`sunrise`,`sunset`,`moonrise`,`moonset`,`moon_phase`,`pressure`,`humidity`,`dew_point`,`wind_speed`,`wind_gust`,`wind_deg`,`clouds`,`uvi`,`pop`,`rain`,`snow`,`dayTemp`,`minTemp`,`maxTemp`,`nightTemp`,`eveTemp`,`mornTemp`,`dayFeelLike`,`nightFeelLike`,`eveFeelLike`,`mornFeelLike`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // The tags column receives text, because bind turns the tag value into a JSON
                // string before binding it at index 8.
                return "INSERT OR ABORT INTO `alert` (`id`,`weather_id`,`sender_name`,`event`,`start`,`end`,`description`,`tags`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                // The four parent columns current_id, hourly_id, daily_id and item_month_id let
                // one item row point at whichever parent it belongs to; weather_id is last, at
                // index 9.
                return "INSERT OR ABORT INTO `weather_item` (`id`,`current_id`,`hourly_id`,`daily_id`,`item_month_id`,`icon`,`description`,`main`,`weather_id`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                // With OR IGNORE a row that breaks a uniqueness constraint is skipped and the
                // existing row keeps its values, including favorite and insert_at.
                return "INSERT OR IGNORE INTO `location` (`id`,`city_id`,`city_name`,`longitude`,`latitude`,`state_name`,`country_name`,`favorite`,`insert_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE a conflicting row is deleted and the new one inserted in its
                // place, so every column of the old row is overwritten by the bound values.
                return "INSERT OR REPLACE INTO `location` (`id`,`city_id`,`city_name`,`longitude`,`latitude`,`state_name`,`country_name`,`favorite`,`insert_at`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Declared outside the switch because cases 1 and 3 both read a nested Rain and Snow and
        // reuse these two variables.
        Rain rain;
        Snow snow;
        // Each case binds every placeholder of its statement, using one-based indexes, and
        // returns; a null value is bound as NULL instead of being skipped, so a statement reused
        // for the next entity carries no value left from an earlier row.
        switch (entityType) {
            case 0:
                WeatherEntity weather = (WeatherEntity)entity;
                // The getters return nullable boxed values; the explicit check is needed because
                // passing null straight to bindLong would fail on unboxing instead of storing
                // NULL.
                if (weather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, weather.getId());
                }
                if (weather.getLon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, weather.getLon());
                }
                if (weather.getLat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, weather.getLat());
                }
                if (weather.getTimezone() == null) {
                    statement.bindNull(4);
                } else {
                    // Timezone is the only text column of the weather row; the other four values
                    // are bound as long or double.
                    statement.bindString(4, weather.getTimezone());
                }
                if (weather.getTimezoneOffset() == null) {
                    statement.bindNull(5);
                } else {
                    // The offset is bound as a long integer; for example an offset of 3600 is
                    // stored as the integer 3600.
                    statement.bindLong(5, weather.getTimezoneOffset());
                }
                return;
            case 1:
                // Indexes 1 to 16 come directly from the current entity's getters, in the column
                // order of the current statement.
                CurrentEntity current = (CurrentEntity)entity;
                if (current.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, current.getId());
                }
                if (current.getWeatherId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, current.getWeatherId());
                }
                if (current.getDt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, current.getDt());
                }
                if (current.getSunrise() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, current.getSunrise());
                }
                if (current.getSunset() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, current.getSunset());
                }
                if (current.getTemp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, current.getTemp());
                }
                if (current.getFeelsLike() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, current.getFeelsLike());
                }
                if (current.getPressure() == null) {
                    statement.bindNull(8);
                } else {
                    // Pressure, humidity, clouds, visibility and wind_deg are bound as integers,
                    // while temperatures, dew point, uvi, wind speed and gust are bound as
                    // doubles.
                    statement.bindLong(8, current.getPressure());
                }
                if (current.getHumidity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, current.getHumidity());
                }
                if (current.getDewPoint() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, current.getDewPoint());
                }
                if (current.getUvi() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, current.getUvi());
                }
                if (current.getClouds() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, current.getClouds());
                }
                if (current.getVisibility() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, current.getVisibility());
                }
                if (current.getWindSpeed() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, current.getWindSpeed());
                }
                if (current.getWindGust() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, current.getWindGust());
                }
                if (current.getWindDeg() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, current.getWindDeg());
                }
                // A missing Rain object and a Rain object with no one-hour value both end as NULL
                // at index 17, so the column cannot tell those two cases apart.
                rain = current.getRain();
                if (rain != null) {
                    if (rain.getRain1h() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindDouble(17, rain.getRain1h());
                    }
                } else {
                    statement.bindNull(17);
                }
                // Snow follows the same rule at index 18: a null Snow or a null one-hour amount
                // both store NULL.
                snow = current.getSnow();
                if (snow != null) {
                    if (snow.getSnow1h() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindDouble(18, snow.getSnow1h());
                    }
                } else {
                    statement.bindNull(18);
                }
                return;
            case 2:
                // A minutely row has four columns; precipitation is the only measured value and is
                // bound as a double at index 4.
                MinutelyEntity minutely = (MinutelyEntity)entity;
                if (minutely.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, minutely.getId());
                }
                if (minutely.getWeatherId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, minutely.getWeatherId());
                }
                if (minutely.getDt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, minutely.getDt());
                }
                if (minutely.getPrecipitation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, minutely.getPrecipitation());
                }
                return;
            case 3:
                // Same getter pattern as the current case, but the hourly row has no sunrise or
                // sunset and adds pop and sunStatus, so the indexes shift.
                HourlyEntity hourly = (HourlyEntity)entity;
                if (hourly.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, hourly.getId());
                }
                if (hourly.getWeatherId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, hourly.getWeatherId());
                }
                if (hourly.getDt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, hourly.getDt());
                }
                if (hourly.getTemp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, hourly.getTemp());
                }
                if (hourly.getFeelsLike() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, hourly.getFeelsLike());
                }
                if (hourly.getPressure() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, hourly.getPressure());
                }
                if (hourly.getHumidity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, hourly.getHumidity());
                }
                if (hourly.getDewPoint() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, hourly.getDewPoint());
                }
                if (hourly.getUvi() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, hourly.getUvi());
                }
                if (hourly.getClouds() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, hourly.getClouds());
                }
                if (hourly.getVisibility() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, hourly.getVisibility());
                }
                if (hourly.getWindSpeed() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, hourly.getWindSpeed());
                }
                // Wind direction goes to index 13 and gust to 14 here, while the current case uses
                // 16 for direction and 15 for gust.
                if (hourly.getWindDeg() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, hourly.getWindDeg());
                }
                if (hourly.getWindGust() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, hourly.getWindGust());
                }
                // The probability value at index 15 is bound as a double as returned by the
                // getter, with no scaling.
                if (hourly.getPop() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, hourly.getPop());
                }
                // sunStatus is the only text column of an hourly row and is stored as given.
                if (hourly.getSunStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, hourly.getSunStatus());
                }
                // Rain and Snow are read again for the hourly row, reusing the variables declared
                // before the switch, and land at indexes 17 and 18 as in the current case.
                rain = hourly.getRain();
                if (rain != null) {
                    if (rain.getRain1h() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindDouble(17, rain.getRain1h());
                    }
                } else {
                    statement.bindNull(17);
                }
                snow = hourly.getSnow();
                if (snow != null) {
                    if (snow.getSnow1h() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindDouble(18, snow.getSnow1h());
                    }
                } else {
                    statement.bindNull(18);
                }
                return;
            case 4:
                // The daily row binds rain and snow at indexes 18 and 19 from plain getters, not
                // through the nested Rain and Snow objects that the current and hourly cases use.
                DailyEntity daily = (DailyEntity)entity;
                if (daily.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, daily.getId());
                }
                if (daily.getWeatherId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, daily.getWeatherId());
                }
                if (daily.getDt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, daily.getDt());
                }
                if (daily.getSunrise() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, daily.getSunrise());
                }
                if (daily.getSunset() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, daily.getSunset());
                }
                // Moonrise and moonset are bound as integers at indexes 6 and 7, and moon_phase as
                // a double at index 8.
                if (daily.getMoonrise() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, daily.getMoonrise());
                }
                if (daily.getMoonset() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, daily.getMoonset());
                }
                if (daily.getMoonPhase() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, daily.getMoonPhase());
                }
                if (daily.getPressure() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, daily.getPressure());
                }
                if (daily.getHumidity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, daily.getHumidity());
                }
                if (daily.getDewPoint() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, daily.getDewPoint());
                }
                if (daily.getWindSpeed() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, daily.getWindSpeed());
                }
                if (daily.getWindGust() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, daily.getWindGust());
                }
                if (daily.getWindDeg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, daily.getWindDeg());
                }
                if (daily.getClouds() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, daily.getClouds());
                }
                if (daily.getUvi() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindDouble(16, daily.getUvi());
                }
                if (daily.getPop() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, daily.getPop());
                }
                if (daily.getRain() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindDouble(18, daily.getRain());
                }
                if (daily.getSnow() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, daily.getSnow());
                }
                // The Temp object is spread over six columns in the order day, min, max, night,
                // eve, morn, matching indexes 20 to 25 of the daily statement.
                Temp temp = daily.getTemp();
                if (temp != null) {
                    if (temp.getDayTemp() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindDouble(20, temp.getDayTemp());
                    }
                    if (temp.getMinTemp() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindDouble(21, temp.getMinTemp());
                    }
                    if (temp.getMaxTemp() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindDouble(22, temp.getMaxTemp());
                    }
                    if (temp.getNightTemp() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindDouble(23, temp.getNightTemp());
                    }
                    if (temp.getEveTemp() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindDouble(24, temp.getEveTemp());
                    }
                    if (temp.getMornTemp() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindDouble(25, temp.getMornTemp());
                    }
                } else {
                    // When the whole Temp object is absent all six temperature columns are still
                    // bound, each as NULL, so the statement has no unbound index.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
                // FeelLike spreads over four columns, day, night, eve and morn at indexes 26 to
                // 29; unlike Temp it has no min or max.
                FeelLike feelLike = daily.getFeelsLike();
                if (feelLike != null) {
                    if (feelLike.getDayFeelLike() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindDouble(26, feelLike.getDayFeelLike());
                    }
                    if (feelLike.getNightFeelLike() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindDouble(27, feelLike.getNightFeelLike());
                    }
                    if (feelLike.getEveFeelLike() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindDouble(28, feelLike.getEveFeelLike());
                    }
                    if (feelLike.getMornFeelLike() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindDouble(29, feelLike.getMornFeelLike());
                    }
                } else {
                    // A missing FeelLike binds NULL to all four feel columns, keeping every
                    // placeholder of the 29 bound.
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                return;
            case 5:
                // Start and end are bound as integers; sender name, event and description are
                // text.
                AlertEntity alert = (AlertEntity)entity;
                if (alert.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, alert.getId());
                }
                if (alert.getWeatherId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, alert.getWeatherId());
                }
                if (alert.getSenderName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, alert.getSenderName());
                }
                if (alert.getEvent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, alert.getEvent());
                }
                if (alert.getStart() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, alert.getStart());
                }
                if (alert.getEnd() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, alert.getEnd());
                }
                if (alert.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, alert.getDescription());
                }
                // A new Gson instance serializes the tags on each bind, so a tag list of two
                // strings a and b is stored as the JSON array text ["a","b"] in one column.
                String tagsJson = new Gson().toJson(alert.getTags());
                if (tagsJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, tagsJson);
                }
                return;
            case 6:
                // Every parent id is optional and bound as NULL when absent, so a single item row
                // may carry any mix of current, hourly, daily or month links.
                WeatherItemEntity weatherItemEntity = (WeatherItemEntity)entity;
                if (weatherItemEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, weatherItemEntity.getId());
                }
                if (weatherItemEntity.getCurrentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, weatherItemEntity.getCurrentId());
                }
                if (weatherItemEntity.getHourlyId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, weatherItemEntity.getHourlyId());
                }
                if (weatherItemEntity.getDailyId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, weatherItemEntity.getDailyId());
                }
                if (weatherItemEntity.getItemMonthId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, weatherItemEntity.getItemMonthId());
                }
                // Icon, description and main are the three text columns of the item, at indexes 6
                // to 8.
                if (weatherItemEntity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, weatherItemEntity.getIcon());
                }
                if (weatherItemEntity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, weatherItemEntity.getDescription());
                }
                if (weatherItemEntity.getMain() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, weatherItemEntity.getMain());
                }
                // weather_id is bound last, at index 9, matching its position at the end of the
                // weather_item column list.
                if (weatherItemEntity.getWeatherId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, weatherItemEntity.getWeatherId());
                }
                return;
            case 7:
                // Both location statements list the same nine columns, so the shared bindLocation
                // fills either one; only the conflict clause from createQuery differs.
                bindLocation(statement, (LocationEntity)entity);
                return;
            default:
                bindLocation(statement, (LocationEntity)entity);
                return;
        }
    }

    /**
     * Binds all nine location columns in the order of both location statements; it is public and
     * takes the statement and entity directly, so it does not consult entityType.
     */
    public final void bindLocation(SupportSQLiteStatement statement, LocationEntity location) {
        if (location.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, location.getId());
        }
        // cityId is bound as a long integer at index 2, separate from the row id at index 1.
        if (location.getCityId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, location.getCityId());
        }
        if (location.getCityName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, location.getCityName());
        }
        // Longitude is bound before latitude, at indexes 4 and 5, the reverse of the lon, lat
        // naming order being irrelevant since only the column list decides placement.
        if (location.getLongitude() == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, location.getLongitude());
        }
        if (location.getLatitude() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, location.getLatitude());
        }
        if (location.getStateName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, location.getStateName());
        }
        if (location.getCountryName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, location.getCountryName());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1, false
        // becomes 0 and a null flag stays null and is bound as NULL.
        Integer favorite = location.getFavorite() == null ? null : (location.getFavorite() ? 1 : 0);
        if (favorite == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, favorite);
        }
        // insert_at is bound as a long integer at index 9, the last placeholder of both location
        // statements.
        if (location.getInsertAt() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, location.getInsertAt());
        }
    }
}
