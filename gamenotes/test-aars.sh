#!/bin/bash
# Unzips the classes of the test-only AARs (ui-test, androidx.test, espresso, work-testing) that
# copy-dependencies put in $1/test-aars into $1/test-classes.
set -euo pipefail
target=$1
mkdir -p "$target/test-aar" "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
  dir="$target/test-aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/test-classes"; fi
  done
done
