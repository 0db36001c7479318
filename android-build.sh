#!/bin/sh
# AAR classes into target/classes; R.java, the resource apk and Robolectric's config by aapt.
set -eu
FW=/usr/share/android-framework-res/framework-res.apk
T=$(pwd)/target
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

RES="" PKGS=""
for a in "$T"/aars/*.aar; do
  d="${a%.aar}"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${PKGS#:}"

echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
