#!/bin/bash
# Unpacks the AARs that the dependency plugin copied (their classes go beside the app's own,
# their resources to aapt), makes R for com.Business5 and the AARs' packages with aapt, and
# writes the test_config.properties through which Robolectric finds the resources.
set -e
framework="$1"
T=target
mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=""
extra=""
for a in $T/aar/*.aar; do
    n=$(basename "$a" .aar)
    d=$T/aar-x/$n
    rm -rf "$d"
    unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then
        unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # this aapt reads ids only in the <item type="id"> form
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $d/res"
        extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
for a in $T/aar-test/*.aar; do
    n=$(basename "$a" .aar)
    rm -rf $T/aar-test/$n
    unzip -q -o "$a" classes.jar -d $T/aar-test/$n
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I "$framework" -J $T/generated-sources/r -F $T/resources.ap_ \
    ${extra:+--extra-packages ${extra#:}}
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.Business5
PROPS
