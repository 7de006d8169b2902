/*
 * Holds eight untyped fields whose meaning depends on which constructor filled them, recorded in
 * sourceKind: kind 0 holds the views of a weather row found by bind, kind 1 calendar item styles
 * and a Paint read from the theme, kind 2 crash-report properties checked by build, kind 3 indexed
 * providers plus a combined factory, and kinds 4 to 7 an ad-session context built from a partner
 * and a verification script list. The getters and build cast the fields the same way whatever
 * sourceKind holds, so calling one on an instance from another constructor can throw
 * ClassCastException.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.accurate.weather.forecast.weather.live.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.iab.omid.library.mmadbridge.adsession.AdSessionContextType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WeatherItemBinding3 implements ViewBinding {

    // Selects which of the unrelated uses of the shared fields below this instance serves.
    public int sourceKind;
    /**
     * Kind 0: the row's root RelativeLayout; 1: style from attribute index 3; 2: sdkVersion; 3:
     * provider at index 1; 4 to 7: the partner.
     */
    public Object root;
    /**
     * Kind 0: the same RelativeLayout as root; 1: style index 2; 2: gmpAppId; 3: provider index 4;
     * 4 to 7: the WebView, null when built by either static factory.
     */
    public Object webView;
    /**
     * Kind 0: imgBackground; 1: style index 4; 2: platform as an Integer; 3: provider index 2; 4
     * to 7: a private ArrayList copy of the script list.
     */
    public Object verificationScripts;
    /**
     * Kind 0: imgWeather; 1: style index 8; 2: installationUuid; 3: provider index 6; 4 to 7: a
     * HashMap from a random UUID string to each script.
     */
    public Object verificationResources;
    /**
     * Kind 0: txtContentWeather; 1: style index 7; 2: buildVersion; 3: provider index 5; 4 to 7:
     * the script content string.
     */
    public Object scriptContent;
    /**
     * Kind 0: txtTemperature; 1: style index 9; 2: displayVersion; 3: provider index 0; 4 to 7:
     * reference data, always null for kinds 4 and 7.
     */
    public Object customReferenceData;
    /**
     * Kind 0: txtTemperatureHigh; 1: style index 1; 2: section; 3: provider index 3; 4 to 7:
     * vendor name, always null for kinds 5 and 7.
     */
    public Object vendorName;
    /**
     * Kind 0: txtTemperatureLow; 1: the Paint; 2: extras; 3: the wrapped combined factory; 4 to 7:
     * the session context type.
     */
    public Object sessionContextType;

    /**
     * Starts an empty crash-report builder, so calling build at once throws IllegalStateException
     * naming all six required properties.
     */
    public WeatherItemBinding3() {
        this.sourceKind = 2;
    }

    /**
     * Looks up six children in a fixed order and moves i to each ID just before its lookup, so the
     * first null result leaves i on the missing view's ID; for example, a layout without
     * imgWeather fails with a message naming imgWeather.
     */
    public static WeatherItemBinding3 bind(View view) {
        int i = R.id.imgBackground;
        ImageView imgBackground = ViewBindings.findChildViewById(view, i);
        if (imgBackground != null) {
            i = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(view, i);
            if (imgWeather != null) {
                // The cast runs only after both image lookups succeed; a root of any other type
                // throws ClassCastException here, not the missing-view error.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.txtContentWeather;
                TextView txtContentWeather = ViewBindings.findChildViewById(view, i);
                if (txtContentWeather != null) {
                    i = R.id.txtTemperature;
                    TextView txtTemperature = ViewBindings.findChildViewById(view, i);
                    if (txtTemperature != null) {
                        i = R.id.txtTemperatureHigh;
                        TextView txtTemperatureHigh = ViewBindings.findChildViewById(view, i);
                        if (txtTemperatureHigh != null) {
                            i = R.id.txtTemperatureLow;
                            TextView txtTemperatureLow = ViewBindings.findChildViewById(view, i);
                            if (txtTemperatureLow != null) {
                                // The root is passed twice, filling both root and webView.
                                return new WeatherItemBinding3(relativeLayout, imgBackground, imgWeather, relativeLayout, txtContentWeather, txtTemperature, txtTemperatureHigh, txtTemperatureLow);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Only meaningful for kind 0; the other kinds store something else in root and fail this
        // cast.
        return (RelativeLayout) root;
    }

    public WeatherItemBinding3(RelativeLayout relativeLayout, ImageView imgBackground, ImageView imgWeather, RelativeLayout relativeLayout2, TextView txtContentWeather, TextView txtTemperature, TextView txtTemperatureHigh, TextView txtTemperatureLow) {
        this.sourceKind = 0;
        this.root = relativeLayout;
        this.verificationScripts = imgBackground;
        this.verificationResources = imgWeather;
        this.webView = relativeLayout2;
        this.scriptContent = txtContentWeather;
        this.customReferenceData = txtTemperature;
        this.vendorName = txtTemperatureHigh;
        this.sessionContextType = txtTemperatureLow;
    }

    public WeatherItemBinding3(provider.ProviderSource source, int i) {
        this(source);
        this.sourceKind = 3;
    }

    /**
     * Wraps the same source in seven IndexedProviders with indices 0 to 6, then hands all seven to
     * CombinedFactory in field order (indices 1, 4, 2, 6, 5, 0, 3), not index order, and stores
     * the result of CachingProvider.wrap.
     */
    public WeatherItemBinding3(provider.ProviderSource source) {
        this.sourceKind = 3;
        provider.IndexedProvider rootProvider = new provider.IndexedProvider(source, 1);
        this.root = rootProvider;
        provider.IndexedProvider webViewProvider = new provider.IndexedProvider(source, 4);
        this.webView = webViewProvider;
        provider.IndexedProvider scriptsProvider = new provider.IndexedProvider(source, 2);
        this.verificationScripts = scriptsProvider;
        provider.IndexedProvider resourcesProvider = new provider.IndexedProvider(source, 6);
        this.verificationResources = resourcesProvider;
        provider.IndexedProvider scriptContentProvider = new provider.IndexedProvider(source, 5);
        this.scriptContent = scriptContentProvider;
        provider.IndexedProvider referenceDataProvider = new provider.IndexedProvider(source, 0);
        this.customReferenceData = referenceDataProvider;
        provider.IndexedProvider vendorNameProvider = new provider.IndexedProvider(source, 3);
        this.vendorName = vendorNameProvider;
        this.sessionContextType = cache.CachingProvider.wrap(new factory.CombinedFactory(rootProvider, webViewProvider, scriptsProvider, resourcesProvider, scriptContentProvider, referenceDataProvider, vendorNameProvider));
    }

    /**
     * Copies every property of an existing report so a builder can start from it; any CrashReport
     * that is not a CrashReportImpl fails the cast.
     */
    public WeatherItemBinding3(crashreport.CrashReport report) {
        this.sourceKind = 2;
        crashreport.CrashReportImpl reportImpl = (crashreport.CrashReportImpl) report;
        this.root = reportImpl.sdkVersion;
        this.webView = reportImpl.gmpAppId;
        this.verificationScripts = reportImpl.platform;
        this.verificationResources = reportImpl.installationUuid;
        this.scriptContent = reportImpl.buildVersion;
        this.customReferenceData = reportImpl.displayVersion;
        this.vendorName = reportImpl.section;
        this.sessionContextType = reportImpl.extras;
    }

    public WeatherItemBinding3(crashreport.CrashReport report, int i) {
        this(report);
        this.sourceKind = 2;
    }

    /**
     * Collects the name of each null required property with a leading space and throws if any were
     * found; section and extras may stay null. For example, with sdkVersion and platform unset the
     * message is "Missing required properties: sdkVersion platform".
     */
    public final crashreport.CrashReportImpl build() {
        String missingFields = "";
        if (((String) this.root) == null) {
            missingFields = "" + " sdkVersion";
        }
        if (((String) this.webView) == null) {
            missingFields = missingFields + " gmpAppId";
        }
        if (((Integer) this.verificationScripts) == null) {
            missingFields = missingFields + " platform";
        }
        if (((String) this.verificationResources) == null) {
            missingFields = missingFields + " installationUuid";
        }
        if (((String) this.scriptContent) == null) {
            missingFields = missingFields + " buildVersion";
        }
        if (((String) this.customReferenceData) == null) {
            missingFields = missingFields + " displayVersion";
        }
        if (missingFields.isEmpty()) {
            return new crashreport.CrashReportImpl((String) this.root, (String) this.webView, (Integer) this.verificationScripts, (String) this.verificationResources, (String) this.scriptContent, (String) this.customReferenceData, (crashreport.ReportSection) this.vendorName, (crashreport.ReportExtras) this.sessionContextType);
        }
        throw new IllegalStateException("Missing required properties:".concat(missingFields));
    }

    public final String getCustomReferenceData() {
        // Every branch returns the same cast, so the result depends only on what the field holds;
        // on a kind 0 instance the field holds a TextView and the cast throws.
        switch (this.sourceKind) {
            case 4:
                return (String) this.customReferenceData;
            default:
                return (String) this.customReferenceData;
            case 6:
                return (String) this.customReferenceData;
        }
    }

    public final String getScriptContent() {
        switch (this.sourceKind) {
            case 4:
                return (String) this.scriptContent;
            default:
                return (String) this.scriptContent;
            case 6:
                return (String) this.scriptContent;
        }
    }

    public final String getVendorName() {
        switch (this.sourceKind) {
            case 4:
                return (String) this.vendorName;
            default:
                return (String) this.vendorName;
            case 6:
                return (String) this.vendorName;
        }
    }

    /**
     * Returns a read-only view over the stored map, so callers cannot add or remove entries, while
     * the map's own contents stay shared.
     */
    public final Map getVerificationResources() {
        switch (this.sourceKind) {
            case 4:
                return Collections.unmodifiableMap((Map) this.verificationResources);
            default:
                return Collections.unmodifiableMap((Map) this.verificationResources);
            case 6:
                return Collections.unmodifiableMap((Map) this.verificationResources);
        }
    }

    /**
     * Returns a read-only view over the constructor's own copy of the list, not the caller's
     * original.
     */
    public final List getVerificationScripts() {
        switch (this.sourceKind) {
            case 4:
                return Collections.unmodifiableList((List) this.verificationScripts);
            default:
                return Collections.unmodifiableList((List) this.verificationScripts);
            case 6:
                return Collections.unmodifiableList((List) this.verificationScripts);
        }
    }

    /**
     * Null for sessions made by createWithScript or createPartnerSession, which pass no web view.
     */
    public final WebView getWebView() {
        switch (this.sourceKind) {
            case 4:
                return (WebView) this.webView;
            default:
                return (WebView) this.webView;
            case 6:
                return (WebView) this.webView;
        }
    }

    /**
     * Rejects null script content or a null script list, and reference data longer than 256
     * characters; exactly 256 passes and null is allowed. The session gets no web view and the
     * NATIVE context type.
     */
    public static WeatherItemBinding3 createWithScript(omidpartner.OmidPartner partner, String scriptContent, List list, String vendorName, String customReferenceData) {
        checks.Preconditions.checkNotNull(scriptContent, "OM SDK JS script content is null");
        checks.Preconditions.checkNotNull(list, "VerificationScriptResources is null");
        if (customReferenceData != null && customReferenceData.length() > 256) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }
        return new WeatherItemBinding3(partner, null, scriptContent, list, vendorName, customReferenceData, AdSessionContextType.NATIVE);
    }

    /**
     * Kind 6 stores every argument, including vendor name and reference data.
     */
    public WeatherItemBinding3(omidpartner.OmidPartner partner, WebView webView, String scriptContent, List list, String vendorName, String customReferenceData, AdSessionContextType adSessionContextType) {
        this.sourceKind = 6;
        this.verificationScripts = new ArrayList();
        this.verificationResources = new HashMap();
        this.root = partner;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.sessionContextType = adSessionContextType;
        // A null list leaves both collections empty rather than failing.
        if (list != null) {
            ((List) this.verificationScripts).addAll(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                bridgeomid.BridgeVerificationScript scriptResource = (bridgeomid.BridgeVerificationScript) it.next();
                // A fresh random key per element means a script object that appears twice in the
                // list gets two map entries.
                String uuid = UUID.randomUUID().toString();
                ((Map) this.verificationResources).put(uuid, scriptResource);
            }
        }
        this.vendorName = vendorName;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Kind 4 keeps no reference data, so unlike createWithScript there is no length check; vendor
     * name is left null.
     */
    public static WeatherItemBinding3 createPartnerSession(colonyomid.ColonyPartner partner, String scriptContent, List list) {
        validation.Validate.notNull(partner, "Partner is null");
        validation.Validate.notNull(scriptContent, "OM SDK JS script content is null");
        validation.Validate.notNull(list, "VerificationScriptResources is null");
        return new WeatherItemBinding3(partner, null, scriptContent, list, null, com.iab.omid.library.adcolony.adsession.AdSessionContextType.NATIVE);
    }

    public WeatherItemBinding3(colonyomid.ColonyPartner partner, WebView webView, String scriptContent, List list, String vendorName, com.iab.omid.library.adcolony.adsession.AdSessionContextType adSessionContextType) {
        // Kind 4 stores a vendor name but always sets reference data to null.
        this.sourceKind = 4;
        this.verificationScripts = new ArrayList();
        this.verificationResources = new HashMap();
        this.root = partner;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.sessionContextType = adSessionContextType;
        if (list != null) {
            ((List) this.verificationScripts).addAll(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                colonyomid.ColonyVerificationScript scriptResource = (colonyomid.ColonyVerificationScript) it.next();
                String uuid = UUID.randomUUID().toString();
                ((Map) this.verificationResources).put(uuid, scriptResource);
            }
        }
        this.vendorName = vendorName;
        this.customReferenceData = null;
    }

    public WeatherItemBinding3(omidpartner.OmidPartner partner, WebView webView, String scriptContent, List list, com.iab.omid.library.vungle.adsession.AdSessionContextType adSessionContextType) {
        // Kind 7 always sets both vendor name and reference data to null.
        this.sourceKind = 7;
        this.verificationScripts = new ArrayList();
        this.verificationResources = new HashMap();
        this.root = partner;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.sessionContextType = adSessionContextType;
        if (list != null) {
            ((List) this.verificationScripts).addAll(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                vungleomid.VungleVerificationScript scriptResource = (vungleomid.VungleVerificationScript) it.next();
                String uuid = UUID.randomUUID().toString();
                ((Map) this.verificationResources).put(uuid, scriptResource);
            }
        }
        this.vendorName = null;
        this.customReferenceData = null;
    }

    public WeatherItemBinding3(omidpartner.OmidPartner partner, WebView webView, String scriptContent, ArrayList arrayList, String customReferenceData, com.iab.omid.library.bigosg.b.e contextType) {
        // Kind 5 takes an ArrayList and stores reference data without a length check, but always
        // sets vendor name to null.
        this.sourceKind = 5;
        this.verificationScripts = new ArrayList();
        this.verificationResources = new HashMap();
        this.root = partner;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.sessionContextType = contextType;
        if (arrayList != null) {
            ((List) this.verificationScripts).addAll(arrayList);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                bigoomid.BigoVerificationScript scriptResource = (bigoomid.BigoVerificationScript) it.next();
                String uuid = UUID.randomUUID().toString();
                ((Map) this.verificationResources).put(uuid, scriptResource);
            }
        }
        this.vendorName = null;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Resolves the materialCalendarStyle theme attribute to a style and reads the styleable
     * attributes from it, turning indices 3, 1, 2, 4, 8, 7 and 9 into item styles and index 6 into
     * a color list whose default color sets the Paint.
     */
    public WeatherItemBinding3(Context context) {
        this.sourceKind = 1;
        TypedArray a = context.obtainStyledAttributes(attrs.AttrResolver.resolve(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.m);
        this.root = calendar.ItemStyle.fromResource(a.getResourceId(3, 0), context);
        this.vendorName = calendar.ItemStyle.fromResource(a.getResourceId(1, 0), context);
        this.webView = calendar.ItemStyle.fromResource(a.getResourceId(2, 0), context);
        this.verificationScripts = calendar.ItemStyle.fromResource(a.getResourceId(4, 0), context);
        ColorStateList colorStateList = attrs.ColorResolver.getColorStateList(context, a, 6);
        this.verificationResources = calendar.ItemStyle.fromResource(a.getResourceId(8, 0), context);
        this.scriptContent = calendar.ItemStyle.fromResource(a.getResourceId(7, 0), context);
        this.customReferenceData = calendar.ItemStyle.fromResource(a.getResourceId(9, 0), context);
        Paint paint = new Paint();
        this.sessionContextType = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycled only after every read, since a recycled TypedArray must not be read again.
        a.recycle();
    }

}
