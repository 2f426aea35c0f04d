#!/usr/bin/env bash
# Run by the pom in target/: unpacks the AARs, puts their classes on the class paths (target/classes,
# and target/test-classes for the test-only ones), and has Debian's aapt make R for the app and for
# each library package of the app with resources, and the resource apk that Robolectric reads.
set -e
unpack() { # $1: folder of AARs, $2: where their classes go
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ "$2" = classes ] && [ -d "$dir/res" ]; then
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
        fi
    done
}
res= packages=
unpack aar classes
unpack test-aar test-classes
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J generated-sources/r -F resources.ap_
