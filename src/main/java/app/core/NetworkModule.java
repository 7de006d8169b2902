package app.core;

/**
 * Module object handed to the network factories (HttpClientFactory, the API factories). It holds
 * nothing; the factories only check it is present.
 */
public final class NetworkModule {
}
