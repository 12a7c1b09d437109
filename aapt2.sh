#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks the AndroidX AARs, links
# src/main/res with Debian's aapt2, keeping every id that the committed R.java gives.
set -euo pipefail
cd "$(dirname "$0")"
T=target; X=$T/aar; GEN=$T/generated-sources/aapt; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$X" "$GEN" $T/flat; mkdir -p "$X" "$GEN" $T/classes $T/flat
R=(); PKGS=()
mapfile -t AARS < <(tr : '\n' < $T/aars.txt)
for aar in "${AARS[@]}"; do
  n=$(basename "$aar" .aar); d=$X/$n; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o $T/flat/$n.zip; R+=(-R $T/flat/$n.zip); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
# API-29 framework-res lacks android:attr/lStar (API 31), which androidx.core refers to.
mkdir -p $T/fwstub/res/values
echo '<manifest package="android"/>' > $T/fwstub/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/fwstub/res/values/attrs.xml
aapt package -f -x -M $T/fwstub/AndroidManifest.xml -S $T/fwstub/res -F $T/fwstub.apk
# stable ids straight from the committed R.java: "com.belrafen.space:type/name = 0x7f......"
awk '{ if (match($0, /class [a-z]+/)) c = substr($0, RSTART + 6, RLENGTH - 6); s = $0
  while (match(s, /int [A-Za-z0-9_]+ *= *0x[0-9a-f]+/)) { f = substr(s, RSTART + 4, RLENGTH - 4); gsub(/ /, "", f); split(f, kv, "=")
    print "com.belrafen.space:" c "/" kv[1] " = " kv[2]; s = substr(s, RSTART + RLENGTH) } }' src/main/java/com/belrafen/space/R.java > $T/stable-ids.txt
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FW -I $T/fwstub.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids $T/stable-ids.txt --java $GEN --extra-packages "$(IFS=:; echo "${PKGS[*]}")" "${R[@]}" $T/flat/app.zip 2> >(grep -v 'ResourceType W' >&2)
rm $GEN/com/belrafen/space/R.java
