/*
 * Acts as several kinds of object behind one type, with variant recording which one. It can be a
 * banner view binding, a shimmer view holder, a builder for installation and token records, or a
 * holder for a provider chain. The seven Object fields change meaning by variant, so each method
 * casts them to the types it expects. bind finds the banner views and uses the variant 1
 * constructor. buildInstallation and buildAuthToken check their required fields before building a
 * record, and setRegistrationStatus fills the field buildAuthToken reads as the status.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.firebase.installations.local.PersistedInstallation;

import app.common.SharedBinding;
import app.di.Cached;
import app.di.Factory;
import app.installations.InstallationEntry;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.providers.CombinedProvider;
import app.report.ApplicationInfo;
import app.storage.StorageModule;
import app.support.WrappedProvider;
import app.util.RemovedTypeCast;

public final class WeatherItemBinding2 implements ViewBinding {

    // Set by each constructor; getRoot() uses it to pick the root's type.
    public int variant;
    /**
     * Meaning depends on variant. For example, version holds an image in variant 1, a shimmer
     * layout in variant 0, a factory in variant 4 and the registration status in variant 7.
     */
    public Object authToken;
    public Object expiresInSecs;
    public Object refreshToken;
    public Object tokenCreationEpochInSecs;
    public Object identifier;
    public Object payload;
    public Object version;

    /**
     * Sets only variant, so the seven fields stay null until assigned, and buildAuthToken would
     * report all three required names.
     */
    public WeatherItemBinding2(int variant) {
        this.variant = variant;
    }

    /**
     * bannerAdRoot goes to identifier and rlBanner to tokenCreationEpochInSecs; bind passes the
     * same RelativeLayout for both.
     */
    public WeatherItemBinding2(RelativeLayout bannerAdRoot, ImageView imgAd, ImageView imgWeather, RelativeLayout rlBanner, TextView txtAddress, TextView txtTemperature, TextView txtTheNext) {
        this.variant = 1;
        this.identifier = bannerAdRoot;
        this.version = imgAd;
        this.expiresInSecs = imgWeather;
        this.tokenCreationEpochInSecs = rlBanner;
        this.authToken = txtAddress;
        this.refreshToken = txtTemperature;
        this.payload = txtTheNext;
    }

    /**
     * Stores each field of the entry in the slot where buildAuthToken looks for it, with the
     * status held in version.
     */
    public WeatherItemBinding2(InstallationEntry authToken) {
        this.variant = 7;
        this.identifier = authToken.identifier;
        this.version = authToken.registrationStatus;
        this.authToken = authToken.authToken;
        this.refreshToken = authToken.refreshToken;
        this.expiresInSecs = authToken.expiresInSecs;
        this.tokenCreationEpochInSecs = authToken.tokenCreationEpochInSecs;
        this.payload = authToken.payload;
    }

    /**
     * Fields are filled by position, not by name: the first argument goes to identifier, the
     * second to version, the third to authToken, and so on, so the parameter names do not match
     * where each value ends up.
     */
    public WeatherItemBinding2(String authToken, String refreshToken, String expiresInSecs, String tokenCreationEpochInSecs, String registrationStatus, String version,  com.bumptech.glide.manager.u_2 payload) {
        this.variant = 5;
        this.identifier = authToken;
        this.version = refreshToken;
        this.authToken = expiresInSecs;
        this.refreshToken = tokenCreationEpochInSecs;
        this.expiresInSecs = registrationStatus;
        this.tokenCreationEpochInSecs = version;
        this.payload = payload;
    }
    public WeatherItemBinding2(ShimmerFrameLayout id, TextView payload, AppCompatButton name, TextView type, MediaView price, ShimmerFrameLayout version, AppCompatTextView refreshToken) {
        this.variant = 0;
        this.identifier = id;
        this.authToken = payload;
        this.expiresInSecs = name;
        this.refreshToken = type;
        this.tokenCreationEpochInSecs = price;
        this.version = version;
        this.payload = refreshToken;
    }

    /**
     * Delegates to the one-argument form, so variant is 7 and the int sets no field.
     */
    public WeatherItemBinding2(InstallationEntry authToken, int refreshToken) {
        this(authToken);
    }

    /**
     * Builds a provider chain in which each step reads fields set by earlier steps, so the
     * assignments must stay in this order or a later step would receive null.
     */
    public WeatherItemBinding2(StorageModule storageModule) {
        this.variant = 4;
        this.identifier = this;
        final ModuleFactory factory = new ModuleFactory(storageModule);

        this.version = factory;
        this.authToken = Cached.of(new ModuleProvider(factory, 1));
        this.refreshToken = Cached.of(new CombinedProvider(8, (Factory)this.version, (Factory)this.authToken));
        this.expiresInSecs = Cached.of(new ModuleProvider((Factory)this.version, 0));
        this.tokenCreationEpochInSecs = Cached.of(new SharedBinding((Factory)this.refreshToken, (Factory)this.expiresInSecs, 8, (Factory)this.version));
        this.payload = Cached.of(new WrappedProvider((Factory)this.tokenCreationEpochInSecs, 26));
    }

    @Override
    public final View getRoot() {
        // Only variants 0 and 1 put a view in identifier. Variant 0 returns it as a
        // ShimmerFrameLayout, and every other variant casts it as a RelativeLayout.
        switch (this.variant) {
            case 0:
                return (ShimmerFrameLayout)this.identifier;
            default:
                return (RelativeLayout)this.identifier;
        }
    }


    /**
     * Looks up five children in a fixed order and stops at the first one absent, leaving that
     * view's id in id for the error message. The view itself must be a RelativeLayout, and it is
     * cast only after both images are found.
     */
    public static WeatherItemBinding2 bind(View view) {
        int id = R.id.imgAd;
        ImageView imageAd = ViewBindings.findChildViewById(view, id);
        if (imageAd != null) {
            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(view, id);
            if (imgWeather != null) {
                RelativeLayout rootLayout = (RelativeLayout)view;
                id = R.id.txtAddress;
                TextView txtAddress = ViewBindings.findChildViewById(view, id);
                if (txtAddress != null) {
                    id = R.id.txtTemperature;
                    TextView txtTemperature = ViewBindings.findChildViewById(view, id);
                    if (txtTemperature != null) {
                        id = R.id.txtTheNext;
                        TextView txtTheNext = ViewBindings.findChildViewById(view, id);
                        if (txtTheNext != null) {
                            return new WeatherItemBinding2(rootLayout, imageAd, imgWeather, rootLayout, txtAddress, txtTemperature, txtTheNext);
                        }
                    }
                }
            }
        }

        // For example, if imgWeather is missing, id is still R.id.imgWeather here and the message
        // names that resource.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }


    /**
     * Requires identifier and version and collects the names of any that are null, so with both
     * null the message ends with " identifier version". Each field is cast to String, so a field
     * holding another type throws ClassCastException.
     */
    public final ApplicationInfo buildInstallation() {
        String missing = "";
        if ((String)this.identifier == null) {
            missing = missing + " identifier";
        }

        if ((String)this.version == null) {
            missing = missing + " version";
        }

        if (missing.isEmpty()) {
            String identifier = (String)this.identifier;
            String version = (String)this.version;
            String authToken = (String)this.authToken;
            RemovedTypeCast.cast(this.refreshToken);
            String expiresInSecs = (String)this.expiresInSecs;
            String tokenCreationEpochInSecs = (String)this.tokenCreationEpochInSecs;
            String payload = (String)this.payload;
            return new ApplicationInfo(identifier, version, authToken, expiresInSecs, tokenCreationEpochInSecs, payload);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    /**
     * Requires the status in version and both Long times, while identifier, the tokens and payload
     * may be null. With all three missing, the message lists registrationStatus, expiresInSecs and
     * tokenCreationEpochInSecs in that order.
     */
    public final InstallationEntry buildAuthToken() {
        String missing = "";
        if ((PersistedInstallation.RegistrationStatus)this.version == null) {
            missing = missing + " registrationStatus";
        }

        if ((Long)this.expiresInSecs == null) {
            missing = missing + " expiresInSecs";
        }

        if ((Long)this.tokenCreationEpochInSecs == null) {
            missing = missing + " tokenCreationEpochInSecs";
        }

        if (missing.isEmpty()) {
            String identifier = (String)this.identifier;
            PersistedInstallation.RegistrationStatus registrationStatus = (PersistedInstallation.RegistrationStatus)this.version;
            String authToken = (String)this.authToken;
            String refreshToken = (String)this.refreshToken;
            Long expiresInSecs = (Long)this.expiresInSecs;
            Long tokenCreationEpochInSecs = (Long)this.tokenCreationEpochInSecs;
            String payload = (String)this.payload;
            return new InstallationEntry(identifier, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, payload);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }


    /**
     * Writes to version, the field buildAuthToken reads as the status. Null is rejected at once
     * rather than surfacing later as a missing property.
     */
    public final void setRegistrationStatus(PersistedInstallation.RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.version = registrationStatus;
        }
    }
}
