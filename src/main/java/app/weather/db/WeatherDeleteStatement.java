/*
 * Supplies the SQL text for a set of Room shared statements that clear weather rows for one
 * coordinate pair or change the location table. The constructor fixes variant, and createQuery
 * maps it to one query, so each instance compiles and reuses a single statement. Callers bind lon
 * at index 1 and lat at index 2 where those placeholders appear, or the id at index 1 for the
 * single-row deletes.
 */
package app.weather.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeatherDeleteStatement extends SharedSQLiteStatement {
    // Selects which of the shared statements this instance produces
    public final int variant;

    /**
     * Room calls this when it needs the compiled statement, and the text stays the same for the
     * instance because variant is final. Any value outside 0 to 11, such as 12 or -1, reaches
     * default and deletes every location row instead of failing.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            default: {
                return "DELETE FROM location";
            }
            case 11: {
                return "UPDATE location SET favorite = 0 WHERE favorite = 1";
            }
            case 10: {
                return "DELETE FROM location WHERE id = ?";
            }
            case 9: {
                return "DELETE FROM weather_item WHERE item_month_id IN (SELECT weather_item.id FROM weather, weather_item WHERE lon =? AND lat =?)";
            }
            case 8: {
                return "\n        DELETE FROM weather_item \n        WHERE daily_id \n            IN (\n                SELECT daily.id \n                FROM weather, daily \n                WHERE lon =? AND lat =? AND weather.id = daily.weather_id\n            )\n    ";
            }
            case 7: {
                return "\n        DELETE FROM weather_item \n        WHERE hourly_id \n            IN (\n                SELECT hourly.id \n                FROM weather, hourly \n                WHERE lon =? AND lat =? AND weather.id = hourly.weather_id\n            )\n    ";
            }
            case 6: {
                return "\n        DELETE FROM weather_item \n        WHERE current_id \n            IN (\n                SELECT current.id \n                FROM weather, current \n                WHERE lon =? AND lat =? AND weather.id = current.weather_id\n            )\n    ";
            }
            case 5: {
                return "DELETE FROM weather_item WHERE id =?";
            }
            case 4: {
                return "DELETE FROM alert WHERE weather_id = (SELECT id FROM weather WHERE lon =? AND lat =?) ";
            }
            case 3: {
                return "DELETE FROM daily WHERE weather_id = (SELECT id FROM weather WHERE lon =? AND lat =?) ";
            }
            case 2: {
                return "DELETE FROM hourly WHERE weather_id = (SELECT id FROM weather WHERE lon =? AND lat =?) ";
            }
            case 1: {
                return "DELETE FROM minutely WHERE weather_id = (SELECT id FROM weather WHERE lon =? AND lat =?) ";
            }
            // Variant 0 has no body and falls through to the return after the switch, which clears
            // the current rows of the weather matching lon and lat.
            case 0: 
        }
        return "DELETE FROM current WHERE weather_id = (SELECT id FROM weather WHERE lon =? AND lat =?) ";
    }

    public WeatherDeleteStatement(RoomDatabase roomDatabase, int n) {
        super(roomDatabase);
        this.variant = n;
    }
}
