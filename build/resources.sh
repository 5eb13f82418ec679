#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that copy-dependencies put under
# target/aar (classes into target/classes, test AARs into target/test-classes), then lets aapt make
# the R classes and target/resources.ap_ from the app's resources and the libraries' ones, and
# tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=() packages=com.braintreepayments.api
for aar in "$out"/aar/main/*.aar "$out"/aar/test/*.aar; do
  dir=$out/aar/unpacked/$(basename "$aar" .aar)
  classes=$out/classes
  [[ $aar == */aar/test/* ]] && classes=$out/test-classes
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
  done
  if [[ $classes == "$out/classes" && -d $dir/res && -n $(ls -A "$dir/res") ]]; then
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.core's R is src/main/java/androidx/core/R.java, kept as given.
    [ "$package" = androidx.core ] || packages+=:$package
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
EOF
