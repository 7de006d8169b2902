package delegate;

import android.content.Context;

import com.elrino.weatherapero.db.AppDatabase;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;

import java.util.Map;

import javax.inject.Provider;

import app.weather.db.WeatherDao;
import dagger.internal.Preconditions;
import helpers.AppScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One factory class for several bindings built from one input provider. kind: 0 the weather
 * database data source (from the WeatherDao), 1 the view model factory (from the view model map),
 * 2 the app scope (from its dispatcher), 3/4/5 the AirPollutionDao, the WeatherDao and the UV
 * index DAO holder (from the AppDatabase).
 */
public final class DelegateFactory implements Provider {
    public final int kind;
    public final Provider provider;

    public DelegateFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new WeatherDatabaseDataSource((WeatherDao) this.provider.get());
            case 1:
                return new ViewModelMapFactory((Map) this.provider.get());
            case 2:
                return new AppScope((CoroutineDispatcher) this.provider.get());
            case 3:
                return Preconditions.checkNotNullFromProvides(((AppDatabase) this.provider.get()).airPollutionDao());
            case 4:
                return Preconditions.checkNotNullFromProvides(((AppDatabase) this.provider.get()).weatherDao());
            default:
                return Preconditions.checkNotNullFromProvides(((AppDatabase) this.provider.get()).roomDatabaseHolder());
        }
    }
}
