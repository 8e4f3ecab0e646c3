#!/bin/bash
# Unzips the AARs that copy-dependencies put in $1/aars, puts their classes in $1/classes, and links
# their res with the app's ($2/res, $2/AndroidManifest.xml) into $1/resources.ap_ and R.java sources.
set -euo pipefail
target=$1; main=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$target/aar" "$target/classes" "$target/flat" "$target/generated-sources/r"
packages=()
resources=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    # Debian's framework-res (API 29) lacks the API 31+ attribute lStar and the API 34 system colours:
    # leave out the values that name them
    grep -rl '@android:color/system_' "$dir/res" 2>/dev/null | xargs -r rm -f || true
    grep -rl 'android:lStar' "$dir/res" 2>/dev/null | xargs -r sed -i '/name="android:lStar"/d' || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$target/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    resources+=(-R "$target/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 | sed 's/:$//')")
  fi
done
rm -f "$target/flat/app.zip"
if [ -d "$main/res" ]; then
  aapt2 compile --dir "$main/res" -o "$target/flat/app.zip"
  resources+=(-R "$target/flat/app.zip")
fi
assets=()
if [ -d "$main/assets" ]; then assets=(-A "$main/assets"); fi
extra=$(IFS=:; echo "${packages[*]}")
# The framework-res.apk predates <queries> (API 30): its manifest check would refuse it.
aapt2 link --auto-add-overlay --warn-manifest-validation --manifest "$main/AndroidManifest.xml" -I "$framework" \
  --java "$target/generated-sources/r" --extra-packages "$extra" -o "$target/resources.ap_" "${assets[@]}" "${resources[@]}"
