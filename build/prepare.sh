#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs onto the class path, copies the sources that are in
# the build, makes R and the resources apk with Debian's aapt, and writes Robolectric's config.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# stripe-android 8.7.0 is built on the android.support library: Jetifier rewrites it to AndroidX.
s="$T/aars/stripe-android-8.7.0.aar"
[ -d "$T/aar/stripe-android-8.7.0" ] || { java -cp "$T/jetifier/*" build/Jetify.java "$s" "$s.tmp" && mv "$s.tmp" "$s"; }
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  [ -d "$T/aar/$n" ] || { mkdir -p "$T/aar/$n" && unzip -qo "$a" -d "$T/aar/$n"; }
  if [ ! -f "$T/classes/META-INF/aar/$n" ]; then
    for j in "$T/aar/$n"/classes.jar "$T/aar/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    mkdir -p "$T/classes/META-INF/aar" && touch "$T/classes/META-INF/aar/$n"
  fi
done
rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA

python3 build/fixres.py "$T/aar"

rm -rf "$T/src-included" && mkdir -p "$T/src-included"
grep -v '^\s*\(#\|$\)' excluded-sources.txt > "$T/excluded.lst" || true
tar -C src/main/java --exclude-from="$T/excluded.lst" -cf - . | tar -C "$T/src-included" -xf -

packages=$(for d in "$T"/aar/*; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1; done | sort -u | paste -sd: -)
# Debian's aapt has no "navigation" resource type: the graphs are linked as xml resources, and
# R.navigation is written below with the same ids.
rm -rf "$T/res" && mkdir -p "$T/res" && cp -r src/main/res/. "$T/res/" 2>/dev/null || true
if [ -d "$T/res/navigation" ]; then
  mkdir -p "$T/res/xml" && mv "$T/res/navigation"/* "$T/res/xml/" && rmdir "$T/res/navigation"
  grep -rl '@navigation/' "$T/res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
args=(-S "$T/res")
for d in "$T"/aar/*; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
# The app's assets over the libraries' (threetenabp's time-zone rules among them), as a merge would.
rm -rf "$T/assets" && mkdir -p "$T/assets"
for d in "$T"/aar/* src/main; do if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi; done
args+=(-A "$T/assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F "$T/resources.ap_"
# The app's own R again, with constant ids: ButterKnife's annotations take them.
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk
# The app's Manifest class (its permission names) is checked in.
rm -f "$T/generated-sources/r/com/ralderio/android/Manifest.java"
python3 build/navigation.py "$T/generated-sources/r/com/ralderio/android/R.java" src/main/res/navigation

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralderio.android
PROPS
