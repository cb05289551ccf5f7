#!/bin/bash
# Build step run by Maven (exec-maven-plugin): unpacks the AARs that maven-dependency-plugin copied
# into target/aars, puts their classes into target/classes, and links the app's and the libraries'
# resources with Debian's aapt into target/resources.ap_ and R.java sources.
# Packages whose R the first commit holds in src/main/java are left out of --extra-packages.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_R=" com.teldavex.converter.currencyexchange androidx.recyclerview androidx.lifecycle.runtime androidx.browser "

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=(-S "$ROOT/src/main/res")
pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1
  done
  if [ -d "$d/res" ]; then
    # aapt 1 takes no <id name="x"/> in values: it wants <item type="id" name="x"/>.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$OWN_R" in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
done
extra=$(IFS=:; echo "${pkgs[*]}")
custom=${pkgs[0]}
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --custom-package "$custom" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# Robolectric reads its resources and manifest from this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.teldavex.converter.currencyexchange
PROPS
