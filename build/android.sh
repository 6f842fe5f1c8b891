#!/usr/bin/env bash
# Android part of the Maven build (pom.xml, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, runs Debian's aapt to write R.java and pack the resource apk that
# Robolectric loads, writes Robolectric's test_config.properties, and compiles the JNI stand-in of
# stubs/native with gcc for this machine.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/native"

res_args=(-S "$root/src/main/res")
res_args+=(-A "$root/src/main/assets")
packages=(com.wang.avi com.google.android.material)
for scope in main test; do
    out="$target/classes"
    [ "$scope" = test ] && out="$target/test-classes"
    for aar in "$target/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        # the test copy also picks up the main AARs: those stay in target/classes only
        [ "$scope" = test ] && [ -e "$target/aar/main/$(basename "$aar")" ] && continue
        dir="${aar%.aar}"
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # -n: a class the project writes itself (a stand-in under an AAR's class name) is never overwritten
        [ -f "$dir/classes.jar" ] && unzip -q -n "$dir/classes.jar" -d "$out" -x 'META-INF/*'
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
PROPS

java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$target/native/libconference-video.so" "$root"/stubs/native/*.c
