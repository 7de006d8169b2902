package driver;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Host fix: Robolectric never acquires classes of packages {@code kotlin.*} into its sandbox, so the app's own
 * classes that stand in package kotlin (compiled from src/main/java/kotlin, found in a directory of the class path,
 * not in the stdlib jar) would load in the system class loader and fail to link against the sandbox's Android
 * classes. This runner makes the sandbox acquire exactly those classes; everything else is Robolectric's default.
 */
public class AppClassesTestRunner extends RobolectricTestRunner {
    private static final Set<String> APP_KOTLIN_CLASSES = findAppKotlinClasses();

    public AppClassesTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new AppKotlinConfiguration(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)));
    }

    /** The default configuration, which also acquires the app's classes in package kotlin. */
    static final class AppKotlinConfiguration extends InstrumentationConfiguration {
        AppKotlinConfiguration(Builder b) {
            super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
                    b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                    b.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return APP_KOTLIN_CLASSES.contains(name) || super.shouldAcquire(name);
        }

        // Robolectric reuses a sandbox for an equal configuration: keep this one apart from the default's.
        @Override
        public boolean equals(Object o) {
            return o instanceof AppKotlinConfiguration && super.equals(o);
        }

        @Override
        public int hashCode() {
            return Objects.hash(AppKotlinConfiguration.class, super.hashCode());
        }
    }

    private static Set<String> findAppKotlinClasses() {
        Set<String> names = new HashSet<>();
        try {
            Enumeration<URL> roots = AppClassesTestRunner.class.getClassLoader().getResources("kotlin");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (!"file".equals(url.getProtocol())) continue; // the stdlib's jar
                Path root = Paths.get(url.toURI()).getParent();
                try (Stream<Path> files = Files.walk(root.resolve("kotlin"))) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        String rel = root.relativize(p).toString();
                        names.add(rel.substring(0, rel.length() - ".class".length()).replace(File.separatorChar, '.'));
                    });
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
