#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR of the build (main and test scope, transitive) to target/aar-files/.
#  1. unpacks each AAR to target/aar/<file name>/
#  2. puts its classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#  3. runs aapt 1 once: app res first, then every AAR's res as an overlay; R.java for the app
#     package and (--extra-packages) for every library whose R.txt is not empty; resources.ap_
# usage: android-resources.sh TARGET_DIR MANIFEST APP_RES_DIR FRAMEWORK_RES_APK ASSETS_DIR
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f "$4" ]; then
  echo "android-resources.sh: needs aapt and $4: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
target=$(cd "$1" && pwd)
manifest=$2
app_res=$3
framework=$4
assets=$5

aar_files=$target/aar-files
aar_dir=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
apk=$target/resources.ap_

# unzip is much faster than one JVM per archive; jar (from the JDK) is the fallback
extract() { # extract ARCHIVE DEST_DIR
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$aar_dir" "$gen"
mkdir -p "$aar_dir" "$classes" "$gen"

res_args=()
packages=()
for aar in "$aar_files"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aar_dir/$name
  mkdir -p "$dir"
  extract "$aar" "$dir"
  if [ -f "$dir/classes.jar" ]; then
    extract "$dir/classes.jar" "$classes"
  fi
  for lib in "$dir"/libs/*.jar; do
    if [ -f "$lib" ]; then extract "$lib" "$classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt2-only syntax that aapt 1 rejects ("Found tag id where item is expected")
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$classes/META-INF/MANIFEST.MF"

packages+=(com.azhon.basic)
extra=$(IFS=:; echo "${packages[*]}")
echo "aapt: ${#res_args[@]} -S args for AARs, extra packages: $extra"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  -S "$app_res" "${res_args[@]}" \
  -A "$assets" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk"
