#!/usr/bin/env python3
"""Rewrites README.md's last section from the pom's excludes: each file with why."""
import re, os, sys
os.chdir(sys.argv[1])
ex = sorted(re.findall(r'<exclude>([^<]+)</exclude>', open('pom.xml').read()))
twins = {
 'com/elrino/weatherapero/db/datasource/WeatherDatabaseDataSource.java': 'WeatherDatabaseDataSource.kt (reads and writes joined there)',
 'com/elrino/weatherapero/ui/home/card/AirQualityIndexCardKt.java': 'AirQualityIndexCard.kt',
 'com/elrino/weatherapero/ui/home/card/HumidityCardKt.java': 'HumidityCard.kt',
 'com/elrino/weatherapero/ui/home/card/RainfallAmountCardKt.java': 'RainfallAmountCard.kt (Java calling Kotlin-mangled Compose names)',
 'com/elrino/weatherapero/ui/home/card/TemperatureCardKt.java': 'TemperatureCard.kt (Java calling Kotlin-mangled Compose names)',
 'com/elrino/weatherapero/ui/home/card/VisibilityDistanceCardKt.java': 'VisibilityDistanceCard.kt (Java calling Kotlin-mangled Compose names)',
 'com/elrino/weatherapero/ui/component/wind/WindCardViewKt.java': 'wind/WindCardView.kt (Java calling Kotlin-mangled Compose names)',
 'com/elrino/weatherapero/ui/component/wind/WindCardViewKtWindCardView2.kt': 'wind/WindCardView.kt (a compiler-made lambda of it)',
 'com/elrino/weatherapero/ui/component/uv/UvCardLambdas.java': 'the UV card composables (compiler-made lambdas)',
 'com/elrino/weatherapero/ui/home/HomeComposeContentBelowLambda.kt': "HomeFragment's Compose content (a compiler-made lambda of it)",
 'com/elrino/weatherapero/ui/home/card/TemperatureCardLambda2.kt': 'TemperatureCard.kt (a compiler-made lambda of it)',
 'com/elrino/weatherapero/ui/home/mapper/AirQualityIndexMapper.java': 'AirQualityIndexMapper.kt',
 'com/elrino/weatherapero/ui/home/mapper/UvIndexMapper.java': 'UvIndexMapper.kt',
 'com/elrino/weatherapero/ui/home/mapper/VisibilityDistanceMapper.java': 'VisibilityDistanceMapper.kt',
 'app/ui/theme/AppColors.java': 'AppColors.kt (Compose reads the colours as Color)',
 'app/home/CurrentWeatherHomeUiState.java': 'CurrentWeatherHomeUiState.kt',
 'app/home/DailyConditionHomeUiState.java': 'DailyConditionHomeUiState.kt',
 'app/home/ListHourlyUiState.java': 'ListHourlyUiState.kt',
 'app/home/SevenDailyUiState.java': 'SevenDailyUiState.kt',
 'app/home/CityNameUiState.java': 'CityNameUiState.kt',
 'com/elrino/weatherapero/ui/home/HomeViewModel.java': 'HomeViewModel.kt',
 'com/elrino/weatherapero/ui/uv/UvScreenKt.java': 'UvScreenKt.kt',
 'com/elrino/weatherapero/ui/uv/UvScreenComposableLambdas.java': 'UvScreenKt.kt',
 'com/elrino/weatherapero/core/ComposeFragment.java': 'core/ComposeFragment.kt (a Composer-signature Content cannot be overridden from Kotlin)',
 'com/elrino/weatherapero/utils/BaseViewModelXKt.java': 'utils/BaseViewModelX.kt',
 'app/weather/ui/HourlyUiState.java': 'HourlyUiState.kt',
 'com/elrino/weatherapero/core/BaseActivity.java': 'core/BaseActivity.kt',
 'com/elrino/weatherapero/core/InsetsListener.java': 'core/InsetsListener.kt',
 'ads/helper2/ConfigOption.java': 'ads/helper2/ConfigOption.kt',
 'com/elrino/weatherapero/ui/searchlocation/SearchLocationResultCallback.java': 'FetchLocation.kt with OnActivityResultFetchLocation.kt and OnActivityResultRequestPermission.kt',
 'com/elrino/weatherapero/ui/splash/ads/SplashAdLoader.java': 'SplashAdLoader.kt',
 'com/elrino/weatherapero/utils/ads/ad_open/BannerAdDialog.java': 'BannerAdDialog.kt',
 'com/elrino/weatherapero/ui/compose/SubActivityLambdas.java': 'ComposableSingletonsSubActivityKtLambda1.kt and ...Lambda2.kt',
 'app/ads/nativeload/Empty.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Idle.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Loading.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Loaded.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/FailToLoad.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/LoadedWithCallback.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/LoadStateBase.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Stopped.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Paused.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/ads/nativeload/Ready.java': 'app/ads/nativeload/LoadState.kt and LoadStateBase.kt',
 'app/databinding/TutorialBinding.java': 'databinding/FragmentWidgetNewBinding.kt (fragment_widget_new)',
}
cannot = [
 ('^app/ads4/MultiHolder', 'a merged holder of AdColony, AppsFlyer, Mintegral, mediation and Play-services internals (none served) with a view binding, a tooltip and dialog tags; the roles callers need got their own classes'),
 ('^(app/drawable/StreamImageDecoder|com/ads/control/helper/adnative/callback/CallOnRewardLoaded)', 'built on app/ads4/MultiHolder, which cannot compile'),
 ('^app/ads2/DispatchRunnable2', 'a merged runnable over Play-services internals (zzaf) and about twenty packages that stand nowhere (errors, queue, taskbridge, webframe, webpanel, ...)'),
 ('^app/ads2/TaskRunner', 'a merged task runner over Facebook Audience Network dynamic loading, Firebase Sessions internals and a dozen packages that stand nowhere'),
 ('^app/AppOpenAdController', 'built on an app-open ad library (ads.BaseAdController, com.ads.appopenad.admob.listener) that is neither in the tree nor served'),
 ('^app/ads/appopen/AppOpenAdManagerBase', 'built on perf/logging/TypedHandler and app/core2/AppRuntime, which cannot compile, and an app-open ad library (com.ads.appopenad) that is not served'),
 ('^app/databinding/(AdOrWeatherBinding|WeatherItemBinding2|WeatherItemBinding3|WeatherLayoutBinding)', 'a binding merged with Lottie, Glide and SDK internals under other names; the bindings the screens use stand as their own classes'),
 ('^app/weather/core/SortKeyComparator', 'a merged comparator of kotlin-reflect internals, Apache Commons CLI and the datetime copies, none of which compile or are served as named'),
 ('^app/weather/db/TaskCallable', 'renamed Crashlytics internals (com.google.firebase.crashlytics.internal.common and app.weather.crash, reports and tasks, which stand nowhere) and app/databinding/AdOrWeatherBinding'),
 ('^app/weather/db/LocationDeleteCallable', 'runs four statements (country, state, city, region by coordinates) that WeatherDao does not hold and whose SQL the first commit does not give; nothing calls it'),
 ('^databinding/LayoutIds', "maps seven layouts of a rating library's feedback screens (activity_feedback, dialog_feedback_rate, ...) that the first commit does not hold and no code inflates"),
 ('^databinding2/RateUsDialogBindingImpl', 'maps com.applovin.mediation.R.id.imageView, a resource of the AppLovin SDK, which is not served (its stand-in has no resources)'),
 ('^viewjson/ViewSerializer', "its parameter type HeartBeatRecord (Firebase's heartbeat record, as heartbeat/HeartBeatTask reads it) stands nowhere; nothing implements the interface"),
 ('(ui/dialog/LandingPageExitDialog|ui/dialog/DialogLandingPageExit|ui/home/BackPressExitAction)', "the landing-page exit dialog, reached only from BackPressExitAction, which nothing creates (Home's back goes through HomeBackPressCallback); it is built on the merged ad classes that cannot compile"),
 ('ui/home/NavigateUpListener', 'another form of HomeFragment.initListenerNavigateUp, whose listener re-fetches on UPDATE_CONFIG; this one calls updateConfigFirst/updateConfigSecond, which HomeFragment does not have'),
 ('ui/home/CheckUpdateListener', 'built on heartbeat/FileDescriptorLoader (a merged class that cannot compile) as its interstitial manager'),
 (r'^shape/content/Mask', "its fields are typed app/animation/KeyframeValueFactory, which cannot compile"),
 (r'^shape/content/', "passes itself to Lottie's content constructors, which take Lottie's own model classes"),
 (r'^animation/transform/ValueCallbackAnimation', "extends Lottie's BaseKeyframeAnimation, whose constructor and getValue are package-private"),
 (r'^animation/transform/TransformAnimation', "built from the app/animation copies and reads Lottie's protected xValueCallback/yValueCallback"),
 (r'^app/animation/(KeyframeValueFactory|PathKeyframeAnimatable)', "extends Lottie's package-private BaseAnimatableValue (merged with Glide's bitmap-pool keys)"),
 (r'^app/animation/AnimatableKeyframes', "built on Lottie internals and a Play Billing internal under shrunk names"),
 (r'^app/animation/(SplitDimensionPathValue|AnimatableTextProperties)', "its fields are the app/animation copies that cannot compile"),
 (r'^(animation2/)', 'a copy of SpinKit, which no registry here serves'),
 (r'^app/ui/spinner/', "needs the ad library's private SpinKit Style enum, neither in the tree nor served"),
 (r'^app/coroutines/AbstractCoroutineContextElement', "passes the copied interfaces to the stdlib's DefaultImpls helpers, which take kotlin.coroutines types"),
 (r'^app/drawable/SizedDrawableResource', "reads the private state of Glide's GifDrawable and package-private GifFrameLoader fields"),
 (r'^image/codec/ByteBufferReader', "implements Glide's package-private DefaultImageHeaderParser.Reader"),
 (r'^app/io/disk/DiskCacheEntry', "reads DiskLruCache's private fields"),
 (r'^app/loader/MediaStoreUriLoader', "builds Glide's package-private QMediaStoreUriFetcher"),
 (r'^app/api/proto/', "library copies of protobuf messages whose DEFAULT_INSTANCE the real classes keep private"),
 (r'^datetime/', "casts itself to threetenbp's LocalDateTime/ZonedDateTime and reads their private fields"),
 (r'^com/applovin/impl/', 'a merged AppLovin and Facebook SDK runnable with about 70 renamed SDK internals'),
 (r'^(heartbeat/FileDescriptorLoader|threading/)', "a merged multi-role class (Glide loaders, threetenbp's private LocalTime constructor, the DI factories), or built on it"),
 (r'^(heartbeat/|app/messaging/PayloadBuilder)', 'renamed Firebase heartbeat, messaging, installations and transport internals'),
 (r'^install/referrer/InstallReferrerProxy', "the real referrer interface declares only a shrunk Bundle c(Bundle)"),
 (r'^(perf/|app/core2/AppRuntime)', "implements Lottie's package-private KeyframesWrapper and Glide interfaces under other signatures (perf/logging/TypedHandler), or is built on it"),
 (r'^policy/', 'flag types of an SDK that could not be identified'),
 (r'^(visibility/|adsession/|ads/omid/)', 'renamed Open Measurement (OMID) internals, which ship inside ad SDKs and are not served'),
 (r'^tracking/', "renamed Facebook suggested-events internals (CrashShield, ViewListeners)"),
 (r'^spotlight/(ClickDispatcher|DispatchHandler)', 'merged with Material, consent and Facebook-login internals'),
 (r'^fenvolio/OperatorWrapper', 'a merged multi-role class (billing, Facebook, Firebase encoders, a screen)'),
 (r'ui/compose/(ConstraintLayoutContent|ConstraintLayoutSemanticsLambda|DesignInfoSemantics|CustomSelectSub)', "an alternate paywall layout that nothing calls, written against ConstraintLayout-compose internals (Measurer, helpersHashCode)"),
 (r'ui/compose/(FeatureItemUILambda|LazyListFeatureSub)', "compiler-made lambdas that call SubActivity's private composables and a Compose internal"),
 (r'ui/uv/UvForecastFlow', "calls a weatherRepository()/observeForecast that nothing has, and a missing flows.MappedFlow; nothing calls it"),
 (r'ui/uv/component/UvGraphContent', "its arguments fit another UV graph signature than the one wired in; nothing calls it"),
]
slices = [
 (r'(ui/compose/|SubActivity)', 'the paywall'),
 (r'(ui/dialog/|app/dialog/|utils/tooltip/|app/settings/)', 'the dialogs, tooltips and settings listeners of the screens'),
 (r'(^ui/|^base/|utils/BaseViewModelX|core/ComposeFragment|core/InsetsListener|utils/WeatherUtils|utils/LocationErrorHandlers|utils/SnowConditionMapper)', 'the screens\' shared base classes and helpers'),
 (r'(^app/databinding|^databinding2?/|^app/common/)', 'the generated binding classes, their layouts and the screens that use them'),
 (r'(^injection/|^app/injection/|^app/core/|^app/core2/|/App\.kt$|^app2/|^app/helpers/|^delegate/|^core/|^modules/|^providers/|^mapping/|^registry/)', 'the Application class and the DI graph'),
 (r'(ui/splash/|onboarding|com/talroza/|ui/main/|request_location|languageopen|^viewmodel/|^activities/|/core/Base|^androidx/databinding/|DataBinderMapper)', 'the start path and data binding'),
 (r'(^app/ads|^com/ads/|^ads/|utils/ads|admanager|adnetwork|^app/billing|^rating/|ui/sub|HandleSubAction|^app/update|^com/facebook/|^app/callbacks|^app/util/)', 'the ad glue, billing, rating and update'),
 (r'(notification|reminder|alarm|/widget/Widget|/widget/Base|service/|^push/|^timing/|WidgetAction)', 'notifications and widgets'),
 (r'(ui/home/|^app/home/|ui/component/|/home/)', 'the Home screen'),
 (r'(ui/forecast|hourinfo|^forecast/|^app/weather/ui|^weather/ui|ui/uv/|^hourly/|^dailyforecast/|^uistate/|uvindex)', 'the forecast and UV screens'),
 (r'(searchlocation|^location/|^search/|ui/setting|language|notifypro|tutorial|howto|ui/widget/|^screens/)', 'search, settings, language, how-to-use, Notification Pro and the widget gallery'),
 (r'(/db/|^db/|/data/|/network/|^app/api/|datastore|^app/weather/|^app/datastore|^response/)', 'the data layer'),
]
lines = []
for f in ex:
    if f in twins: why = 'second copy; its twin ' + twins[f] + ' is built'
    else:
        why = next((r for p, r in cannot if re.search(p, f)), None)
        if why: why = 'cannot compile as it stands: ' + why
        else:
            s = next((r for p, r in slices if re.search(p, f)), 'library copies and leftover helpers')
            why = 'does not compile yet: waits on the missing pieces of ' + s
    lines.append(f'- `{f}`: {why}')
readme = open('README.md').read()
head = readme.split('## First-commit files left out of the build')[0]
open('README.md', 'w').write(head + '## First-commit files left out of the build\n\n'
  'The pom\'s `<excludes>` list names them; it only shrinks. A second copy of one class stays out for good\n'
  '(its twin is built); each of the others says why it cannot compile as it stands.\n\n' + '\n'.join(lines) + '\n')
print(len(lines))
