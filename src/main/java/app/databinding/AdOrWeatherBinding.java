/*
 * Serves several unrelated roles through one class; which constructor runs picks the role, and
 * viewType records it: an ad layout binding (0), a weather card binding (1), an empty instance
 * (2), a holder of the crash-reporting settings collaborators (3), and a deserialization context
 * that owns a type deserializer and a member deserializer (4). The nine Object fields are shared
 * slots whose meaning and runtime type change with the role, so every method casts them and works
 * only on an instance built for its role. The static bind methods look up child views and build
 * role 0 or role 1. createDeserializer and copyWithResolvers derive child contexts of role 4 from
 * an existing one. getCachedSettings reads the role 3 collaborators, and buildDeviceInfo reads the
 * slots as boxed device properties set directly on the public fields.
 */
package app.databinding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.settings.SettingsCacheBehavior;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class AdOrWeatherBinding implements ViewBinding {
    /**
     * Set once in each constructor; getRoot reads it to decide which view type the components slot
     * holds.
     */
    public final int viewType;
    /**
     * Each constructor stores different objects in these slots, so the declared names do not
     * describe the contents; check the constructor for the role before casting any of them.
     */
    public Object components;
    public Object containerSource;
    public Object containingDeclaration;
    public Object innerDeserializer;
    public Object memberDeserializer;
    public Object metadataVersion;
    public Object nameResolver;
    public Object typeTable;
    public Object versionRequirementTable;

    /**
     * Role 2 assigns only the tag and leaves all nine slots null.
     */
    public AdOrWeatherBinding() {
        this.viewType = 2;
    }

    /**
     * In role 1, components holds the root, and containerSource holds the same layout again as
     * rootLayout; the other slots take the two images and the rain, description, temperature, UV
     * and visibility texts.
     */
    public AdOrWeatherBinding(RelativeLayout root, ImageView imgBackground, ImageView imgWeather, RelativeLayout rootLayout, TextView txtAmountOfRain, TextView txtContentWeather, TextView txtTemperature, TextView txtUV, TextView txtVision) {
        this.viewType = 1;
        this.components = root;
        this.containingDeclaration = imgBackground;
        this.nameResolver = imgWeather;
        this.containerSource = rootLayout;
        this.typeTable = txtAmountOfRain;
        this.versionRequirementTable = txtContentWeather;
        this.metadataVersion = txtTemperature;
        this.innerDeserializer = txtUV;
        this.memberDeserializer = txtVision;
    }

    /**
     * In role 0, components holds the shimmer root, and nameResolver holds the same view again
     * because bindAdLayout passes the root twice.
     */
    public AdOrWeatherBinding(ShimmerFrameLayout root, ImageView adAppIcon, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline, MediaView adMedia, ConstraintLayout ctlHeader, ShimmerFrameLayout shimmerLayout, TextView txtAds) {
        this.viewType = 0;
        this.components = root;
        this.containingDeclaration = adAppIcon;
        this.typeTable = adBody;
        this.containerSource = adCallToAction;
        this.versionRequirementTable = adHeadline;
        this.innerDeserializer = adMedia;
        this.memberDeserializer = ctlHeader;
        this.nameResolver = shimmerLayout;
        this.metadataVersion = txtAds;
    }

    public AdOrWeatherBinding(deserialization.DeserializerComponents components, metadata.NameResolver nameResolver,
            descriptors.Declaration containingDeclaration, metadata.TypeTable typeTable,
            metadata.VersionRequirementTable versionRequirementTable, metadata.MetadataVersion metadataVersion,
            sources.ContainerSource containerSource,
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer parentTypeDeserializer,
            List typeParameters) {
        this.viewType = 4;
        // These checks fail fast and name the parameter; containerSource and
        // parentTypeDeserializer are not checked, so either one may be null.
        checks.Intrinsics.checkNotNullParameter(components, "components");
        checks.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        checks.Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        checks.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        checks.Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        checks.Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        checks.Intrinsics.checkNotNullParameter(typeParameters, "typeParameters");
        this.components = components;
        this.nameResolver = nameResolver;
        this.containingDeclaration = containingDeclaration;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.containerSource = containerSource;
        // For example, a containing declaration named Foo gives the debug name Deserializer for
        // "Foo".
        String debugName = "Deserializer for \"" + ((descriptors.Declaration) this.containingDeclaration).getName() + "\"";
        sources.ContainerSource source = (sources.ContainerSource) this.containerSource;
        String containerPresentableName;
        // Falls back to a placeholder text when there is no container source or when its
        // presentable name is null.
        if (source == null || (containerPresentableName = source.getPresentableName()) == null) {
            containerPresentableName = "[container not found]";
        }
        // Built after every other slot is set because it receives this context; the parent
        // deserializer passed in is the one createDeserializer takes from the enclosing context's
        // innerDeserializer.
        this.innerDeserializer = new kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer(
                this, parentTypeDeserializer, typeParameters, debugName, containerPresentableName);
        // Built last; it also receives this context, so it sees the type deserializer that was
        // just stored.
        this.memberDeserializer = new kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer(this);
    }

    public AdOrWeatherBinding(Context context, settings.SettingsParams settingsParams, com.facebook.login.k_2 timeProvider,
            core.SettingsParser settingsParser, storage.SettingsCache settingsCache, loading.SettingsLoader settingsLoader,
            core.CollectionControl collectionControl) {
        this.viewType = 3;
        // In role 3, innerDeserializer becomes an atomic reference to the current settings data,
        // and memberDeserializer an atomic reference that starts with a fresh task completion
        // source.
        this.innerDeserializer = new AtomicReference<>();
        this.memberDeserializer = new AtomicReference<>(new TaskCompletionSource());
        this.components = context;
        this.nameResolver = settingsParams;
        this.typeTable = timeProvider;
        this.containingDeclaration = settingsParser;
        this.versionRequirementTable = settingsCache;
        this.metadataVersion = settingsLoader;
        this.containerSource = collectionControl;
        AtomicReference settingsReference = (AtomicReference) this.innerDeserializer;
        // Start with default settings read from an empty JSON object
        JSONObject defaults = new JSONObject();
        // The JSON object has no keys, so optInt returns its fallback of 8 and optBoolean below
        // returns true.
        int maxCustomExceptionEvents = defaults.optInt("max_custom_exception_events", 8);
        com.facebook.j_2 limits = new com.facebook.j_2(maxCustomExceptionEvents, 4);
        boolean collectReports = defaults.optBoolean("collect_reports", true);
        flags.ReportFlags reportFlags = new flags.ReportFlags(collectReports);
        long expiresAtMillis = com.facebook.login.k_2.b(timeProvider, 3600L, defaults);
        // Seeds the reference with settings built from these defaults, so a value is present
        // before anything else is stored.
        settingsReference.set(new settings.SettingsData(expiresAtMillis, null, limits, reportFlags));
    }

    /**
     * Looks up each child in a fixed order and builds a role 0 binding only when every one of them
     * is found.
     */
    public static AdOrWeatherBinding bindAdLayout(View rootView) {
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                final AppCompatButton adCallToAction = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    final TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        final MediaView adMediaView = (MediaView)ViewBindings.findChildViewById(rootView, id);
                        if (adMediaView != null) {
                            id = R.id.ctlHeader;
                            final ConstraintLayout ctlHeader = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                            if (ctlHeader != null) {
                                // The root view itself must be the shimmer layout; a root of any
                                // other type fails this cast with a ClassCastException.
                                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)rootView;
                                id = R.id.txtAds;
                                final TextView txtAds = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (txtAds != null) {
                                    return new AdOrWeatherBinding(shimmerFrameLayout, adAppIcon, adBody, adCallToAction, adHeadline, adMediaView, ctlHeader, shimmerFrameLayout, txtAds);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, so the message names the first view that was
        // missing; for example, if ad_body is absent, ad_body is reported and no later id is
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Works the same way as bindAdLayout, but for the weather card, and builds a role 1 binding.
     */
    public static AdOrWeatherBinding bindWeatherLayout(View rootView) {
        int id = R.id.imgBackground;
        final ImageView imgBackground = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imgBackground != null) {
            id = R.id.imgWeather;
            final ImageView imgWeather = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgWeather != null) {
                // The root must be a RelativeLayout; it is passed twice, as the root and as
                // rootLayout.
                final RelativeLayout relativeLayout = (RelativeLayout)rootView;
                id = R.id.txtAmountOfRain;
                final TextView txtAmountOfRain = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtAmountOfRain != null) {
                    id = R.id.txtContentWeather;
                    final TextView txtContentWeather = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (txtContentWeather != null) {
                        id = R.id.txtTemperature;
                        final TextView tvTemp = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTemp != null) {
                            id = R.id.txtUV;
                            final TextView txtUV = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (txtUV != null) {
                                id = R.id.txtVision;
                                final TextView txtVision = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (txtVision != null) {
                                    return new AdOrWeatherBinding(relativeLayout, imgBackground, imgWeather, relativeLayout, txtAmountOfRain, txtContentWeather, tvTemp, txtUV, txtVision);
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in bindAdLayout, the message names the first missing id, since the lookups stop
        // there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Passes the given context's own name resolver, type table, version table and metadata
     * version, so the child differs only in its declaration and type parameters; because the same
     * table goes in either way, the version check in createDeserializer has no effect on the
     * result.
     */
    public static AdOrWeatherBinding copyWithResolvers(AdOrWeatherBinding adOrWeatherBinding, declarations.ChildDeclaration descriptor, List typeParameterProtos) {
        return adOrWeatherBinding.createDeserializer(descriptor, typeParameterProtos,
                (metadata.NameResolver) adOrWeatherBinding.nameResolver,
                (metadata.TypeTable) adOrWeatherBinding.typeTable,
                (metadata.VersionRequirementTable) adOrWeatherBinding.versionRequirementTable,
                (metadata.MetadataVersion) adOrWeatherBinding.metadataVersion);
    }

    /**
     * The message ends with the settings JSON text and is written only when the tag allows debug
     * output.
     */
    public static void logWithSettings(String prefix, JSONObject settings) {
        final String string = androidx.compose.foundation.b_2.s(prefix).append(settings.toString()).toString();
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", string, null);
        }
    }

    /**
     * Collects the name of every null slot in a fixed order and fails if any are missing; for
     * example, if only the model and ram slots are null, it throws with Missing required
     * properties: model ram.
     */
    public final report.DeviceInfo buildDeviceInfo() {
        String s;
        // The first check sets the starting text, so later names are appended after either " arch"
        // or an empty start.
        if ((Integer) this.components == null) {
            s = " arch";
        }
        else {
            s = "";
        }
        if ((String) this.nameResolver == null) {
            s = s.concat(" model");
        }
        if ((Integer) this.containingDeclaration == null) {
            s = s + " cores";
        }
        if ((Long) this.typeTable == null) {
            s = s + " ram";
        }
        if ((Long) this.versionRequirementTable == null) {
            s = s + " diskSpace";
        }
        if ((Boolean) this.metadataVersion == null) {
            s = s + " simulator";
        }
        if ((Integer) this.containerSource == null) {
            s = s + " state";
        }
        if ((String) this.innerDeserializer == null) {
            s = s + " manufacturer";
        }
        if ((String) this.memberDeserializer == null) {
            s = s + " modelClass";
        }
        // An empty list means every property was present.
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        // Each slot is unboxed into the type its check above used.
        return new report.DeviceInfo((Integer) this.components, (String) this.nameResolver, (Integer) this.containingDeclaration, (Long) this.typeTable, (Long) this.versionRequirementTable, (Boolean) this.metadataVersion, (Integer) this.containerSource, (String) this.innerDeserializer, (String) this.memberDeserializer);
    }

    /**
     * Builds a child context that shares this context's components and container source, with this
     * context's type deserializer as its parent. The version requirement table is taken from the
     * argument only when the major version is 1 and the minor is at least 4: version 1.3 keeps
     * this context's table, 1.4 or 1.9 take the argument, and 2.0 keeps this context's table
     * because the major version is not 1.
     */
    public final AdOrWeatherBinding createDeserializer(final descriptors.Declaration container, final List typeParameterProtos, final metadata.NameResolver nameResolver, final metadata.TypeTable typeTable, final metadata.VersionRequirementTable versionRequirementTable, final metadata.MetadataVersion metadataVersion) {
        checks.Intrinsics.checkNotNullParameter(container, "descriptor");
        checks.Intrinsics.checkNotNullParameter(typeParameterProtos, "typeParameterProtos");
        checks.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        checks.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        checks.Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        checks.Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        // The given table is used only for metadata version 1.4 and later
        return new AdOrWeatherBinding((deserialization.DeserializerComponents) this.components, nameResolver, container, typeTable,
                (metadataVersion.major != 1 || metadataVersion.minor < 4)
                        ? (metadata.VersionRequirementTable) this.versionRequirementTable
                        : versionRequirementTable,
                metadataVersion, (sources.ContainerSource) this.containerSource,
                (kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer) this.innerDeserializer,
                typeParameterProtos);
    }

    /**
     * Returns null unless cached JSON exists, parses, and is still valid for the given behavior;
     * each way of failing logs a different message.
     */
    public final settings.SettingsData getCachedSettings(final SettingsCacheBehavior settingsCacheBehavior) {
        settings.SettingsData cachedSettings = null;
        try {
            // Skipping the lookup returns before the cache is read at all.
            if (SettingsCacheBehavior.SKIP_CACHE_LOOKUP.equals(settingsCacheBehavior)) {
                return null;
            }
            // The role 3 cache slot; null means nothing has been stored yet.
            final JSONObject settingsJson = ((storage.SettingsCache) this.versionRequirementTable).readCachedSettings();
            if (settingsJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            // Uses the parser held in the containingDeclaration slot; a null result counts as a
            // parse failure.
            final settings.SettingsData parsedSettings = ((core.SettingsParser) this.containingDeclaration).parse(settingsJson);
            if (parsedSettings == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return null;
            }
            logWithSettings("Loaded cached settings: ", settingsJson);
            ((com.facebook.login.k_2) this.typeTable).getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            // Expiry is ignored only for IGNORE_CACHE_EXPIRATION; for example, settings that
            // expire at 1000 are dropped when the current time is 2000.
            if (!SettingsCacheBehavior.IGNORE_CACHE_EXPIRATION.equals(settingsCacheBehavior)
                    && parsedSettings.expiresAtMillis < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
                return null;
            }
            cachedSettings = parsedSettings;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return parsedSettings;
        }
        catch (final Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", ex);
            // cachedSettings is assigned only just before the final log call, so any exception
            // raised earlier returns null here.
            return cachedSettings;
        }
    }

    /**
     * Valid only for role 4, where components holds the deserializer components.
     */
    public final providers.ComponentsProvider getComponentsProvider() {
        return ((deserialization.DeserializerComponents) this.components).provider;
    }

    @Override
    public final View getRoot() {
        // Role 0 stores a shimmer layout as its root; every other value is read as the relative
        // layout that the weather constructor stores.
        switch (this.viewType) {
            case 0:
                return (ShimmerFrameLayout) this.components;
            default:
                return (RelativeLayout) this.components;
        }
    }
}
