#!/usr/bin/env bash
# Links src/main/res with every unpacked AAR's res/ (Debian's aapt, framework-res of API 29),
# writes com.octobre.android.R and each AAR's R to target/generated-sources/r, the linked
# resources to target/app.ap_, and the Robolectric config that points at them.
set -euo pipefail
base=$1; target=$2
aars=$target/aars
args=(); packages=()
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name="x"/> in values files (the same id as an item), formats given again
    # to android: attributes, and layouts naming an @id before it is declared.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<id name="([^"]*)">([^<]*)<\/id>/<item type="id" name="\1">\2<\/item>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && args+=(-A "$dir/assets")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# The app's -S and -A come first: the first match wins.
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${assets[@]}" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.octobre.android
PROPS
