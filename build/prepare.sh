#!/bin/bash
# Runs in generate-sources: unpacks the AARs, makes R with Debian's aapt, and gathers the sources
# that the build compiles (src/main/java and stubs/java, less the files in build/left-out.txt).
#   build/prepare.sh [build-dir [left-out-list]]
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
T=${T#$PWD/}
LEFT_OUT=${2:-build/left-out.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/lib-classes $T/classes $T/test-classes $T/generated-sources/r $T/test-config/com/android/tools

# 1. AARs: classes into the class path, res kept apart for aapt.
unpack() { # aar, classes dir
  local aar=$1 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects parts of newer AARs' res.
      find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
         s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$dir/res" -name '*.xml' ! -path '*values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
}
for aar in $T/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/lib-classes; done
cp -ru $T/lib-classes/. $T/classes/
for aar in $T/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# 2. Sources: the tree, plus stubs/java, less the files left out.
rm -rf $T/app-src; mkdir -p $T/app-src
cp -r src/main/java/. $T/app-src/
if [ -d stubs/java ]; then cp -r stubs/java/. $T/app-src/; fi
if [ -f "$LEFT_OUT" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LEFT_OUT" | { grep -v '^$' || true; } | while read -r f; do
    f=${f#src/main/java/}; rm -f "$T/app-src/${f#stubs/java/}"
  done
fi

# 3. Resources: aapt packages the app's res over the libraries' res and writes R.
RES_ARGS=(-S src/main/res)
for d in $T/aar/*/; do
  # Old support-library AARs (build/classes-only.txt) give classes only: their res repeats AndroidX's.
  grep -qx "$(basename "$d" | sed 's/-[0-9.]*$//')" build/classes-only.txt && continue
  [ -f "$d/.done" ] && [ -d "$d/res" ] && [ -f "$T/aars/$(basename "$d").aar" ] && RES_ARGS+=(-S "$d/res")
done
ASSET_ARGS=()
[ -d src/main/assets ] && ASSET_ARGS=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/r-symbols
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T/r-symbols -F $T/resources.ap_
# Each library package gets its own R, with the app's final ids.
python3 build/library-r.py $T/r-symbols/R.txt $T/aar $T/aars $T/generated-sources/r

cat > $T/test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norsavio
EOF
