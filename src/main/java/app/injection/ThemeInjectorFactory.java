package app.injection;

/**
 * Never instantiated: a null of this type picks one constructor overload of the injector
 * factories.
 */
public final class ThemeInjectorFactory {
    private ThemeInjectorFactory() {}
}
