package modules;

/**
 * Module object handed to DependencyFactory kind 1 (the preference data source). It holds nothing.
 */
public final class DataSourceModule {
}
