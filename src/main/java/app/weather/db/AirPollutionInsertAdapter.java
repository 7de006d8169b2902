/*
 * Maps an AirPollutionEntity.Insert onto the 13 placeholders of an INSERT OR REPLACE statement for
 * air_pollution. Room's EntityInsertionAdapter prepares the SQL from createQuery and calls bind
 * once per entity. id and dbUpdated are not in the column list.
 */
package app.weather.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;
import kotlinx.datetime.Instant;

public final class AirPollutionInsertAdapter extends EntityInsertionAdapter<AirPollutionEntity.Insert> {
    public AirPollutionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `air_pollution` (`lon`,`lat`,`date`,`aqi`,`co`,`no`,`no2`,`o3`,`so2`,`pm2_5`,`pm10`,`nh3`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, AirPollutionEntity.Insert insert) {
        AirPollutionEntity.Insert insert2 = insert;
        supportSQLiteStatement.bindDouble(1, insert2.getLon());
        supportSQLiteStatement.bindDouble(2, insert2.getLat());
        // The date is stored as whole epoch seconds, so any sub-second part is dropped, and a null
        // date is stored as NULL.
        Instant date = insert2.getDate();
        Long timestamp = date != null ? date.getEpochSeconds() : null;
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, timestamp.longValue());
        }
        supportSQLiteStatement.bindLong(4, insert2.getAirQualityIndex());
        supportSQLiteStatement.bindDouble(5, insert2.getCoConcentration());
        supportSQLiteStatement.bindDouble(6, insert2.getNoConcentration());
        supportSQLiteStatement.bindDouble(7, insert2.getNo2Concentration());
        supportSQLiteStatement.bindDouble(8, insert2.getOzoneConcentration());
        supportSQLiteStatement.bindDouble(9, insert2.getSo2Concentration());
        supportSQLiteStatement.bindDouble(10, insert2.getPm2_5Concentration());
        supportSQLiteStatement.bindDouble(11, insert2.getPm10Concentration());
        supportSQLiteStatement.bindDouble(12, insert2.getNh3Concentration());
        // The type is stored by enum name, which the read callables turn back with valueOf, so
        // renaming a constant breaks reading rows written before.
        AirPollutionEntity.Type type = insert2.getType();
        String name = type != null ? type.name() : null;
        if (name == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, name);
        }
    }
}
