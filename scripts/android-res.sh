#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, and
# Debian's aapt makes R for the app and for each library package from src/main/res and their res.
set -euo pipefail
out=target
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=() pkgs=()
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qq -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
