#!/bin/sh
# Build step (generate-sources, run by pom.xml): unpacks the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes in target/classes, runs Debian's aapt over the app's
# and the AARs' resources (R.java for the app and for each AAR package, and target/app.ap_), and
# points Robolectric at the resource apk and the manifest.
set -e
cd "$(dirname "$0")"
base=$(pwd)
mkdir -p target/classes target/test-classes/com/android/tools target/generated-sources/r
res="" packages=""
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$base/$aar")
  (cd target/classes && jar xf "$base/$dir/classes.jar")
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects <id name="x"/> in values.xml; it takes <item type="id" name="x"/>.
    [ -f "$dir/res/values/values.xml" ] && \
      sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/app.ap_ --extra-packages "${packages#:}"
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$base/target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$package
EOF
