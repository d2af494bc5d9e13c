#!/bin/sh
# Run by Maven in generate-sources (see pom.xml). Unpacks each AAR that maven-dependency-plugin
# copied to target/aar, puts its classes into target/classes, and links the app's resources with
# the AARs' through Debian's aapt: R classes in target/r, the resource package in
# target/resources.ap_ (Robolectric reads it, see src/test/resources).
set -e
cd target
res=""
packages=""
for aar in aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res="$res -S $dir/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done
rm -rf r
mkdir -p r
aapt package -f -m --auto-add-overlay -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    $res --extra-packages "$packages" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
