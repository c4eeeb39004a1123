#!/bin/bash
# Called by maven-antrun-plugin in generate-sources, from ${project.build.directory}.
# $1 = project basedir, $2 = framework-res.apk, $3 = app package
# 1. copy the sources to src-main, leaving out the files listed in build/excluded.txt
# 2. unzip every AAR copied by maven-dependency-plugin; classes.jar (+ libs/*.jar) go to classes/
#    (aars/main) or test-classes/ (aars/test: test-scoped AARs such as androidx.test:monitor)
# 3. make AAR resources digestible by Debian's aapt v1 (aapt2-era syntax)
# 4. aapt: R.java for the app, the bundled packages and every library package with resources + resources.ap_
# 5. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1 FRAMEWORK=$2 PKG=$3
rm -rf src-main && cp -r "$BASE/src/main/java" src-main
if [ -f "$BASE/build/excluded.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/build/excluded.txt" || true; } | while read -r f; do rm -rf "src-main/$f"; done
fi
mkdir -p classes test-classes generated-sources/r test-classes/com/android/tools
shopt -s nullglob
for a in aars/test/*.aar; do
  unzip -qo "$a" classes.jar -d "${a%.aar}"
  unzip -qo "${a%.aar}/classes.jar" -x META-INF/MANIFEST.MF -d test-classes
done
# aapt v1 (Debian, Android 10) rejects some aapt2-era syntax used by AndroidX/Material resources:
# <id name=".."/> shorthand, format= on redeclared android: attrs, and @id/ forward references
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
rm -rf res-app && cp -r "$BASE/src/main/res" res-app && fix_res res-app
S=() P=(com.pelvinex.checkout hk.cyreren.roomq)
for a in aars/main/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x META-INF/MANIFEST.MF -d classes; done
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    fix_res "$d/res"
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the app's assets and the AARs' (e.g. threetenabp's time-zone data) go into one folder for aapt
rm -rf assets-merged && mkdir assets-merged
for d in aars/main/*/assets "$BASE/src/main/assets"; do if [ -d "$d" ]; then cp -r "$d"/. assets-merged/; fi; done
ASSETS=(-A assets-merged)
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S res-app "${S[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
