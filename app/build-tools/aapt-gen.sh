#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with aapt v1; writes R.java (app package, full ids), one small R per
# library package that inherits the app's fields, and Robolectric's test_config.properties.
# usage: aapt-gen.sh <project root> <unpacked AARs dir> <build dir> <app package> "<extra packages>"
set -euo pipefail
BASE=$1 AARS=$2 OUT=$3 PKG=$4 EXTRA=${5:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN"

# -S order = priority: the app's res first, then the AARs
S=(-S "$BASE/src/main/res")
LIBPKGS=($EXTRA)
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && LIBPKGS+=("$p")
done
A=(); [ -d "$BASE/src/main/assets" ] && A=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" "${A[@]}" \
  -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" \
  --min-sdk-version 21 --target-sdk-version 29

# Library R classes: AAR bytecode reads e.g. androidx.appcompat.R$attr.x (getstatic); the JVM resolves a static
# field through superclasses, so "class attr extends <app>.R.attr {}" is enough.
R="$GEN/${PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${LIBPKGS[@]}" | sort -u); do
  f="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$f"
done

TC=$OUT/generated-test-resources/aapt/com/android/tools
mkdir -p "$TC" "$OUT/merged-assets"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=${A[1]:-$OUT/merged-assets}
android_custom_package=$PKG
PROPS
echo "aapt-gen: $(( ${#S[@]} / 2 )) res dirs, R for $PKG + ${#LIBPKGS[@]} library packages"
