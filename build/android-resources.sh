#!/usr/bin/env bash
# Turns the unpacked AARs (target/aars) into what the Kotlin/Java compile and Robolectric need:
# their classes on the class path (target/classes), their res/ filtered for Debian's aapt
# (API 29 framework), R.java for the app and each library package, the resources .ap_ and
# Robolectric's test_config.properties.
set -euo pipefail
target=${1:-target}
top=$(cd "$(dirname "$0")/.." && pwd)
cd "$top"
aars="$target/aars"; res="$target/aar-res"; gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
# every build starts from fresh classes and a fresh copy of the sources (the pom's excludes change)
rm -rf "$target/classes" "$target/test-classes" "$target/src-main"
mkdir -p "$target/classes" "$res" "$gen" "$target/test-classes/com/android/tools" "$aars"
for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
done
rm -rf "$res"/* "$gen"/*
packages=()
resargs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
    if [ -f "$jar" ]; then unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$res/$name"
    resargs+=(-S "$res/$name")
  fi
done
# Attributes that the API 29 framework does not know, and styleable attrs defined twice in one styleable.
absent='lStar|preferKeepClear|windowSplashScreen[A-Za-z]*|requiredDisplayCategory|handwritingBoundsOffset[A-Za-z]*|lineBreakStyle|lineBreakWordStyle|allowClickWhenDisabled|windowBackgroundBlurRadius|windowBlurBehindRadius|windowBlurBehindEnabled|fontProviderSystemFontFamily|isCredential|autoHandwritingEnabled'
grep -rlE "android:($absent)" "$res" --include='*.xml' | while read -r f; do
  sed -i -E "/android:($absent)\"/d" "$f"
done
# resource folders with qualifiers newer than API 29 make aapt stop
find "$res" -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9])' -exec rm -rf {} +
python3 "$top/build/dedupe-styleables.py" "$res"
# aapt1 wants @+id where a layout names an id before it is declared
rm -rf "$target/app-res" && cp -r src/main/res "$target/app-res"
find "$res" "$target/app-res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i 's/"@id\//"@+id\//g' {} +
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.accurate.weather.forecast.weather.live$' | paste -sd:)
# Assets: src/main/assets as is, plus the bundled city database built from its SQL source.
rm -rf "$target/assets"; mkdir -p "$target/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"
python3 -c 'import sqlite3, sys; db = sqlite3.connect(sys.argv[2]); db.executescript(open(sys.argv[1]).read()); db.commit(); db.close()' \
  src/main/assets-src/cities.sql "$target/assets/cities.db"
assets=(-A "$target/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$target/app-res" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
python3 "$top/build/framework-attrs-newer.py" "$gen"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$top/$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/$target/assets
android_custom_package=com.accurate.weather.forecast.weather.live
PROPS
