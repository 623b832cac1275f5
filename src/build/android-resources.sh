#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the aars that copy-dependencies put in target/aar:
# the support library's classes go to target/classes (compile and test classpaths), Robolectric's
# to target/test-classes. Then Debian's aapt makes R for the app and each support package, and
# the resource apk that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=target
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case "$aar" in
        */main/*) classes="$target/classes"
                  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")") ;;
        *) classes="$target/test-classes" ;;
    esac
    mkdir -p "$classes" && unzip -qo "$dir/classes.jar" -d "$classes"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res -S "$(ls -d "$target"/aar/main/appcompat-v7-*/)res" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
