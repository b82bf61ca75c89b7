#!/usr/bin/env bash
# Unpacks each fetched AAR (target/aars/files/NAME.aar) to target/aars/NAME once.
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
