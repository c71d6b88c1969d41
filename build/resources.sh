#!/usr/bin/env bash
# Build step: unpacks the AARs that Maven copied, puts their classes on the class path
# (target/classes), then builds R (app and libraries) and the binary resource package that
# Robolectric reads, with Debian's aapt.
set -euo pipefail
pkg=$1
out=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=(-S src/main/res)
extra=()
for aar in $out/aar-files/*.aar; do
  dir=$out/aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
    if [ -d "$dir/res" ]; then
      # aapt1 knows the attributes of API 29 only and an older syntax: drop the newer android:lStar,
      # write <id> as <item type="id">, give android: attributes no second format and let ids be
      # named before they are declared.
      grep -rlE 'android:lStar|<id |format="[^"]*" name="android:|"@id/' "$dir/res" | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' \
        -e 's/ android:lStar="[^"]*"//' -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's|"@id/|"@+id/|g' || true
    fi
  fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then extra+=("$p"); fi
done
extras=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I $fw -J $out/generated-sources/r --extra-packages "$extras" -F $out/resources.ap_
# The AndroidX classes read android:lStar's index in ColorStateListItem: give them the slot of its
# app twin, which the colours they read leave as unset as a device without android:lStar would.
grep -rl 'int ColorStateListItem_lStar' $out/generated-sources/r | xargs -r sed -i \
  's/\(public static \(final \)\?int\) ColorStateListItem_lStar *= *\([0-9]*\);/&\n        \1 ColorStateListItem_android_lStar = \3;/'
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_custom_package=$pkg
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
