/*
 * Binds entity objects to Room update statements for five tables: weather, current, minutely,
 * daily and alert. The variant fixed at construction drives both createQuery, which picks the
 * table's UPDATE OR REPLACE text, and bind, which writes the entity's fields into that text's
 * placeholders. The two switches must therefore agree on variant, column order and placeholder
 * count. Every statement sets each column by position and ends with a WHERE id placeholder, which
 * bind fills with the same id it wrote at index 1. Null fields become SQL NULL, and nested value
 * objects are flattened into several columns.
 */
package app.weather.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrino.weatherapero.db.entity.AlertEntity;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.MinutelyEntity;
import com.elrino.weatherapero.db.entity.WeatherEntity;
import com.elrino.weatherapero.network.model.FeelLike;
import com.elrino.weatherapero.network.model.Rain;
import com.elrino.weatherapero.network.model.Snow;
import com.elrino.weatherapero.network.model.Temp;
import com.google.gson.Gson;

/**
 * Room's EntityDeletionOrUpdateAdapter gets the statement text from createQuery and calls bind for
 * each entity passed to an update, so one instance serves the single table chosen by variant.
 */
public final class WeatherEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = weather, 1 = current, 2 = minutely, 3 = daily, anything else = alert
    public final int variant;

    /**
     * Casts the object to the entity type for variant and binds its fields in the exact column
     * order of the matching createQuery text. If the variant does not match the object's type, the
     * cast throws ClassCastException before anything is bound. Each boxed field is checked for
     * null first because unboxing a null would throw. Integer fields are widened to long because
     * the statement binds integers only as long. The last index repeats the id for the WHERE
     * clause.
     */
    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object object) {
        // Holds the daily entity's nested temperature group so its getter runs once, and the null
        // check and the six reads all see the same object.
        Temp temp;
        switch (this.variant) {
            default: {
                // Alert columns 1 to 8 follow the SET list of the default query, and index 9 is
                // the WHERE id.
                AlertEntity alertEntity = (AlertEntity)object;
                if (alertEntity.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, (long)alertEntity.getId().intValue());
                }
                if (alertEntity.getWeatherId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, (long)alertEntity.getWeatherId().intValue());
                }
                if (alertEntity.getSenderName() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, alertEntity.getSenderName());
                }
                if (alertEntity.getEvent() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, alertEntity.getEvent());
                }
                if (alertEntity.getStart() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    // Start and end go through intValue, so they are stored as whole numbers in
                    // integer columns.
                    sQLiteStatement.bindLong(5, (long)alertEntity.getStart().intValue());
                }
                if (alertEntity.getEnd() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, (long)alertEntity.getEnd().intValue());
                }
                if (alertEntity.getDescription() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, alertEntity.getDescription());
                }
                // Gson turns the tags value into JSON text, which is stored in one string column.
                // The object parameter is reused, first for the tags and then for the resulting
                // string, so after this line it no longer refers to the entity.
                object = new Gson().toJson((Object)(object = alertEntity.getTags()));
                if (object == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, (String)object);
                }
                // A null id binds NULL to the WHERE placeholder, and SQLite never treats id = NULL
                // as true, so the update then matches no row.
                if (alertEntity.getId() == null) {
                    sQLiteStatement.bindNull(9);
                    return;
                }
                sQLiteStatement.bindLong(9, (long)alertEntity.getId().intValue());
                return;
            }
            case 3: {
                // Daily uses 30 placeholders: 19 scalar columns, six from Temp, four from
                // FeelLike, and the WHERE id at 30.
                DailyEntity dailyEntity = (DailyEntity)object;
                if (dailyEntity.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, (long)dailyEntity.getId().intValue());
                }
                if (dailyEntity.getWeatherId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, (long)dailyEntity.getWeatherId().intValue());
                }
                if (dailyEntity.getDt() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, (long)dailyEntity.getDt().intValue());
                }
                if (dailyEntity.getSunrise() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, (long)dailyEntity.getSunrise().intValue());
                }
                if (dailyEntity.getSunset() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, (long)dailyEntity.getSunset().intValue());
                }
                if (dailyEntity.getMoonrise() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, (long)dailyEntity.getMoonrise().intValue());
                }
                if (dailyEntity.getMoonset() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, (long)dailyEntity.getMoonset().intValue());
                }
                if (dailyEntity.getMoonPhase() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    // Moon phase, like the other fractional measurements here, is bound as a
                    // double, while counts and timestamps go through intValue to long.
                    sQLiteStatement.bindDouble(8, dailyEntity.getMoonPhase().doubleValue());
                }
                if (dailyEntity.getPressure() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, (long)dailyEntity.getPressure().intValue());
                }
                if (dailyEntity.getHumidity() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindLong(10, (long)dailyEntity.getHumidity().intValue());
                }
                if (dailyEntity.getDewPoint() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindDouble(11, dailyEntity.getDewPoint().doubleValue());
                }
                if (dailyEntity.getWindSpeed() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindDouble(12, dailyEntity.getWindSpeed().doubleValue());
                }
                if (dailyEntity.getWindGust() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindDouble(13, dailyEntity.getWindGust().doubleValue());
                }
                if (dailyEntity.getWindDeg() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindLong(14, (long)dailyEntity.getWindDeg().intValue());
                }
                if (dailyEntity.getClouds() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindLong(15, (long)dailyEntity.getClouds().intValue());
                }
                if (dailyEntity.getUvi() == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindDouble(16, dailyEntity.getUvi().doubleValue());
                }
                if (dailyEntity.getPop() == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindDouble(17, dailyEntity.getPop().doubleValue());
                }
                if (dailyEntity.getRain() == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindDouble(18, dailyEntity.getRain().doubleValue());
                }
                if (dailyEntity.getSnow() == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindDouble(19, dailyEntity.getSnow().doubleValue());
                }
                // When the whole Temp object is absent, columns 20 to 25 are still bound
                // explicitly to NULL. Every placeholder is set on each call, so values bound for
                // an earlier entity on the same statement cannot carry over into this update.
                if ((temp = dailyEntity.getTemp()) != null) {
                    if (temp.getDayTemp() == null) {
                        sQLiteStatement.bindNull(20);
                    } else {
                        sQLiteStatement.bindDouble(20, temp.getDayTemp().doubleValue());
                    }
                    if (temp.getMinTemp() == null) {
                        sQLiteStatement.bindNull(21);
                    } else {
                        sQLiteStatement.bindDouble(21, temp.getMinTemp().doubleValue());
                    }
                    if (temp.getMaxTemp() == null) {
                        sQLiteStatement.bindNull(22);
                    } else {
                        sQLiteStatement.bindDouble(22, temp.getMaxTemp().doubleValue());
                    }
                    if (temp.getNightTemp() == null) {
                        sQLiteStatement.bindNull(23);
                    } else {
                        sQLiteStatement.bindDouble(23, temp.getNightTemp().doubleValue());
                    }
                    if (temp.getEveTemp() == null) {
                        sQLiteStatement.bindNull(24);
                    } else {
                        sQLiteStatement.bindDouble(24, temp.getEveTemp().doubleValue());
                    }
                    if (temp.getMornTemp() == null) {
                        sQLiteStatement.bindNull(25);
                    } else {
                        sQLiteStatement.bindDouble(25, temp.getMornTemp().doubleValue());
                    }
                } else {
                    sQLiteStatement.bindNull(20);
                    sQLiteStatement.bindNull(21);
                    sQLiteStatement.bindNull(22);
                    sQLiteStatement.bindNull(23);
                    sQLiteStatement.bindNull(24);
                    sQLiteStatement.bindNull(25);
                }
                // FeelLike follows the same rule. A null object makes columns 26 to 29 all NULL;
                // otherwise each of its four values is bound or set to NULL on its own.
                FeelLike feelsLike = dailyEntity.getFeelsLike();
                if (feelsLike != null) {
                    if (feelsLike.getDayFeelLike() == null) {
                        sQLiteStatement.bindNull(26);
                    } else {
                        sQLiteStatement.bindDouble(26, feelsLike.getDayFeelLike().doubleValue());
                    }
                    if (feelsLike.getNightFeelLike() == null) {
                        sQLiteStatement.bindNull(27);
                    } else {
                        sQLiteStatement.bindDouble(27, feelsLike.getNightFeelLike().doubleValue());
                    }
                    if (feelsLike.getEveFeelLike() == null) {
                        sQLiteStatement.bindNull(28);
                    } else {
                        sQLiteStatement.bindDouble(28, feelsLike.getEveFeelLike().doubleValue());
                    }
                    if (feelsLike.getMornFeelLike() == null) {
                        sQLiteStatement.bindNull(29);
                    } else {
                        sQLiteStatement.bindDouble(29, feelsLike.getMornFeelLike().doubleValue());
                    }
                } else {
                    sQLiteStatement.bindNull(26);
                    sQLiteStatement.bindNull(27);
                    sQLiteStatement.bindNull(28);
                    sQLiteStatement.bindNull(29);
                }
                // Example: a daily entity with id 42 binds 42 at index 1 and again at index 30, so
                // the row with id 42 is rewritten in place.
                if (dailyEntity.getId() == null) {
                    sQLiteStatement.bindNull(30);
                    return;
                }
                sQLiteStatement.bindLong(30, (long)dailyEntity.getId().intValue());
                return;
            }
            case 2: {
                // Example: id 7, weatherId 3, dt 1000 and a null precipitation bind 7, 3, 1000 and
                // NULL, then 7 for the WHERE clause at index 5.
                MinutelyEntity minutelyEntity = (MinutelyEntity)object;
                if (minutelyEntity.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, (long)minutelyEntity.getId().intValue());
                }
                if (minutelyEntity.getWeatherId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, (long)minutelyEntity.getWeatherId().intValue());
                }
                if (minutelyEntity.getDt() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, (long)minutelyEntity.getDt().intValue());
                }
                if (minutelyEntity.getPrecipitation() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindDouble(4, minutelyEntity.getPrecipitation().doubleValue());
                }
                if (minutelyEntity.getId() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                }
                sQLiteStatement.bindLong(5, (long)minutelyEntity.getId().intValue());
                return;
            }
            case 1: {
                // Current has 19 placeholders: 16 scalar columns, rain1h at 17, snow1h at 18 and
                // the WHERE id at 19.
                CurrentEntity currentEntity = (CurrentEntity)object;
                if (currentEntity.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, (long)currentEntity.getId().intValue());
                }
                if (currentEntity.getWeatherId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, (long)currentEntity.getWeatherId().intValue());
                }
                if (currentEntity.getDt() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, (long)currentEntity.getDt().intValue());
                }
                if (currentEntity.getSunrise() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, (long)currentEntity.getSunrise().intValue());
                }
                if (currentEntity.getSunset() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, (long)currentEntity.getSunset().intValue());
                }
                // Here temp and feels_like are single doubles, unlike daily, where the Temp and
                // FeelLike objects spread over several columns.
                if (currentEntity.getTemp() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindDouble(6, currentEntity.getTemp().doubleValue());
                }
                if (currentEntity.getFeelsLike() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindDouble(7, currentEntity.getFeelsLike().doubleValue());
                }
                if (currentEntity.getPressure() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindLong(8, (long)currentEntity.getPressure().intValue());
                }
                if (currentEntity.getHumidity() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, (long)currentEntity.getHumidity().intValue());
                }
                if (currentEntity.getDewPoint() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindDouble(10, currentEntity.getDewPoint().doubleValue());
                }
                if (currentEntity.getUvi() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindDouble(11, currentEntity.getUvi().doubleValue());
                }
                if (currentEntity.getClouds() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindLong(12, (long)currentEntity.getClouds().intValue());
                }
                if (currentEntity.getVisibility() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindLong(13, (long)currentEntity.getVisibility().intValue());
                }
                if (currentEntity.getWindSpeed() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindDouble(14, currentEntity.getWindSpeed().doubleValue());
                }
                if (currentEntity.getWindGust() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindDouble(15, currentEntity.getWindGust().doubleValue());
                }
                if (currentEntity.getWindDeg() == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindLong(16, (long)currentEntity.getWindDeg().intValue());
                }
                // Only the one-hour rain amount is stored, and both a null Rain and a Rain with a
                // null one-hour value give NULL at index 17. The object parameter is reused to
                // hold the Rain and then the Snow value, which is why each use is cast.
                if ((object = currentEntity.getRain()) != null) {
                    if (((Rain)object).getRain1h() == null) {
                        sQLiteStatement.bindNull(17);
                    } else {
                        sQLiteStatement.bindDouble(17, ((Rain)object).getRain1h().doubleValue());
                    }
                } else {
                    sQLiteStatement.bindNull(17);
                }
                // Snow follows the same pattern as rain, using index 18 and its one-hour value
                // only.
                if ((object = currentEntity.getSnow()) != null) {
                    if (((Snow)object).getSnow1h() == null) {
                        sQLiteStatement.bindNull(18);
                    } else {
                        sQLiteStatement.bindDouble(18, ((Snow)object).getSnow1h().doubleValue());
                    }
                } else {
                    sQLiteStatement.bindNull(18);
                }
                if (currentEntity.getId() == null) {
                    sQLiteStatement.bindNull(19);
                    return;
                }
                sQLiteStatement.bindLong(19, (long)currentEntity.getId().intValue());
                return;
            }
            // Variant 0 has no body and falls through to the weather binding below the switch,
            // which has five columns and the WHERE id at index 6.
            case 0: 
        }
        WeatherEntity weatherEntity = (WeatherEntity)object;
        if (weatherEntity.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, (long)weatherEntity.getId().intValue());
        }
        if (weatherEntity.getLon() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            // Lon and lat are unboxed into bindDouble only after the null checks above, so a
            // missing coordinate becomes NULL rather than throwing.
            sQLiteStatement.bindDouble(2, weatherEntity.getLon());
        }
        if (weatherEntity.getLat() == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindDouble(3, weatherEntity.getLat());
        }
        if (weatherEntity.getTimezone() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindString(4, weatherEntity.getTimezone());
        }
        if (weatherEntity.getTimezoneOffset() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindLong(5, (long)weatherEntity.getTimezoneOffset().intValue());
        }
        if (weatherEntity.getId() == null) {
            sQLiteStatement.bindNull(6);
            return;
        }
        sQLiteStatement.bindLong(6, (long)weatherEntity.getId().intValue());
    }

    /**
     * The base class keeps the database so it can acquire the statement. Because variant is final,
     * createQuery and bind always agree for this instance.
     */
    public WeatherEntityUpdateAdapter(RoomDatabase roomDatabase, int n) {
        super(roomDatabase);
        this.variant = n;
    }

    /**
     * UPDATE OR REPLACE makes SQLite delete rows that would break a uniqueness or primary key
     * constraint and then apply the update, instead of aborting. Since bind sets id to the same
     * value it matches on, the id of the updated row does not change.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            // Each name is quoted in backticks, which SQLite accepts as identifier quotes, so a
            // column named end, a reserved word, still parses as a name.
            default: {
                return "UPDATE OR REPLACE `alert` SET `id` = ?,`weather_id` = ?,`sender_name` = ?,`event` = ?,`start` = ?,`end` = ?,`description` = ?,`tags` = ? WHERE `id` = ?";
            }
            case 3: {
                // The order here must match bind indices 1 to 30. Adding a column means changing
                // both places and shifting every later index, including the WHERE id.
                return "UPDATE OR REPLACE `daily` SET `id` = ?,`weather_id` = ?,`dt` = ?,`sunrise` = ?,`sunset` = ?,`moonrise` = ?,`moonset` = ?,`moon_phase` = ?,`pressure` = ?,`humidity` = ?,`dew_point` = ?,`wind_speed` = ?,`wind_gust` = ?,`wind_deg` = ?,`clouds` = ?,`uvi` = ?,`pop` = ?,`rain` = ?,`snow` = ?,`dayTemp` = ?,`minTemp` = ?,`maxTemp` = ?,`nightTemp` = ?,`eveTemp` = ?,`mornTemp` = ?,`dayFeelLike` = ?,`nightFeelLike` = ?,`eveFeelLike` = ?,`mornFeelLike` = ? WHERE `id` = ?";
            }
            case 2: {
                // Minutely has four set columns, and the WHERE id is at index 5.
                return "UPDATE OR REPLACE `minutely` SET `id` = ?,`weather_id` = ?,`dt` = ?,`precipitation` = ? WHERE `id` = ?";
            }
            case 1: {
                return "UPDATE OR REPLACE `current` SET `id` = ?,`weather_id` = ?,`dt` = ?,`sunrise` = ?,`sunset` = ?,`temp` = ?,`feels_like` = ?,`pressure` = ?,`humidity` = ?,`dew_point` = ?,`uvi` = ?,`clouds` = ?,`visibility` = ?,`wind_speed` = ?,`wind_gust` = ?,`wind_deg` = ?,`rain1h` = ?,`snow1h` = ? WHERE `id` = ?";
            }
            // Variant 0 falls through to the weather text after the switch, matching the
            // fall-through in bind.
            case 0: 
        }
        return "UPDATE OR REPLACE `weather` SET `id` = ?,`lon` = ?,`lat` = ?,`timezone` = ?,`timezone_offset` = ? WHERE `id` = ?";
    }
}
