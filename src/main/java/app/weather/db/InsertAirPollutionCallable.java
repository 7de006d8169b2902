/*
 * Inserts a batch of AirPollutionEntity.Insert values through the DAO's shared adapter inside one
 * transaction and returns the new row ids in input order.
 */
package app.weather.db;

import androidx.room.RoomDatabase;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAirPollutionCallable implements Callable {
    public final AirPollutionDaoImpl dao;
    public final AirPollutionEntity.Insert[] inserts;

    public InsertAirPollutionCallable(AirPollutionDaoImpl airPollutionDaoImpl, AirPollutionEntity.Insert[] insertArr) {
        this.dao = airPollutionDaoImpl;
        this.inserts = insertArr;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.inserts);
            // Marking success before returning lets endTransaction commit; if any insert throws,
            // this step is skipped and the whole batch rolls back.
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
