#!/bin/bash
# Unpacks the AARs in target/aar and links their resources with the app's: R classes go to target/r,
# the resources and assets to target/app.apk, which Robolectric reads.
set -e
cd target
rm -rf aar/*/ r && mkdir -p classes r test-classes/com/android/tools
res=() pkgs=()
for a in aar/*.aar; do
    d=${a%.aar}; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
    if [ -d "$d/res" ]; then
        # aapt 1 knows no <id name="..."/> shorthand.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
main=../src/main
aapt package -f -m --auto-add-overlay -M $main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S $main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J r -F app.apk
# jar also writes the folders' entries, from which Robolectric lists subfolders.
jar uf0M app.apk -C $main assets
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/app.apk" "$PWD/$main/AndroidManifest.xml" \
    > test-classes/com/android/tools/test_config.properties
