#!/usr/bin/env bash
# Unpacks each fetched AAR (target/aars/files/NAME.aar) to target/aars/NAME once, and removes
# unpacked AARs that the build no longer names.
set -euo pipefail
aars=$1
for f in "$aars"/files/*.aar "$aars"/files/test/*.aar; do
  [ -f "$f" ] || continue
  dir=$(dirname "$f"); dir=${dir%/files}; dir=${dir/\/files\/test/\/test}; name=$(basename "$f" .aar)
  out="$dir/$name"
  [ -f "$out/AndroidManifest.xml" ] && continue
  mkdir -p "$out" && unzip -q -o "$f" -d "$out"
  [ -f "$out/classes.jar" ] || (cd "$out" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
done
for out in "$aars"/*/ "$aars"/test/*/; do
  name=$(basename "$out"); parent=$(dirname "$out")
  case "$name" in files|test) continue;; esac
  if [ "$parent" = "$aars/test" ]; then f="$aars/files/test/$name.aar"; else f="$aars/files/$name.aar"; fi
  [ -f "$f" ] || rm -rf "$out"
done
