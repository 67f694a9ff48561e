#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aars-*.txt) into the class paths and runs Debian's aapt
# over the app's and every AAR's resources, making R and the resources apk that Robolectric reads.
set -euo pipefail
framework_res=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=${2:-$base/target}
mkdir -p "$target/classes" "$target/test-classes" "$target/aars" "$target/generated-sources/r" \
  "$target/generated-test-resources/com/android/tools"
compile=$(tr ':' '\n' < "$target/aars-compile.txt")
res_args=(-S "$base/src/main/res")
packages=()
for aar in $(tr ':' '\n' < "$target/aars-all.txt"); do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    out=$target/test-classes
    grep -qxF "$aar" <<< "$compile" && out=$target/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework_res" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_custom_package=renroVik.pointOfCare
PROPS
