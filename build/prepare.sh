#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). It
#  1. links each file of src/main/java that is not on build/excluded.txt into target/src, the tree
#     that Kotlin and javac compile;
#  2. puts the classes of the AARs (copied to target/aars by maven-dependency-plugin) into
#     target/classes, and those of test-only AARs into target/test-classes;
#  3. has Debian's aapt write R for the manifest package, the packages the code takes R from and the
#     AARs' packages, from src/main/res and the AARs' res, and the resource table target/resources.ap_
#     (with the tests' assets);
#  4. tells Robolectric where that table and the manifest are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target

rm -rf "$t/src"; mkdir -p "$t/src"
{ grep -v '^[[:space:]]*#' build/excluded.txt || true; } | sed 's/[[:space:]]*$//; /^$/d' | sort -u > "$t/excluded.sorted"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$t/excluded.sorted" > "$t/included.txt"
sed 's|/[^/]*$||' "$t/included.txt" | sort -u | (cd "$t/src" && xargs mkdir -p)
while read -r f; do ln -s "$top/src/main/java/$f" "$t/src/$f"; done < "$t/included.txt"

# AARs: their classes (and libs/*.jar) on the class path, their res and package for aapt.
res_args=(); packages=(com.normezo.app app.lab app.health.lab.core.ui app.devicesync)
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    if [ ! -e "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
      mkdir -p "$2"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && (cd "$2" && jar xf "$j"); done
      if [ -d "$d/res" ]; then
        # aapt1 reads neither <id name=".."/> nor android:lStar (framework-res here is API 29).
        find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
      fi
      touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/aars-test" "$t/test-classes"

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
# The tests' assets (Flutter assets under flutter_assets/, as Dart's bundle puts them in the APK).
asset_args=(); [ -d src/test/assets ] && asset_args=(-A src/test/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" --extra-packages "$extra"

mkdir -p "$t/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/resources.ap_" "$top/src/main/AndroidManifest.xml" \
  > "$t/test-classes/com/android/tools/test_config.properties"
