#!/usr/bin/env bash
# generate-sources step of pom.xml: stages the sources that are built, puts the AARs' classes on
# the class path (jetified where they still use android.support), runs Debian's aapt over
# src/main/res and the AARs' res, and writes the R and BuildConfig classes.
# Usage: android-res.sh BASEDIR TARGETDIR APP_PACKAGE ANDROID_ALL_JAR
set -euo pipefail
base=$1 target=$2 pkg=$3 aall=$4
tools=$base/tools
fwres=/usr/share/android-framework-res/framework-res.apk
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# 1. Sources: all of src/main/java but what left-out/*.txt names, and each stubs/<library>/.
python3 "$tools/stage-sources.py" "$base" "$target/staged-src"

# 2. AARs: classes.jar and libs/*.jar into the class path; res kept for aapt.
jetmap=$target/tools/jetifier-core-1.0.0-beta10.jar
explode() { # $1 aar, $2 classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$(dirname "$(dirname "$aar")")")_$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.exploded" ] || [ "$aar" -nt "$dir/.exploded" ]; then
    rm -rf "$dir" && mkdir -p "$dir/classes"
    unzip -q -o "$aar" -d "$dir" >/dev/null
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dir/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' >/dev/null
    done
    if grep -rlq "android/support/" "$dir/classes" 2>/dev/null; then
      python3 "$tools/jetify.py" "$jetmap" "$dir/classes"
    fi
    if [ -d "$dir/res" ]; then python3 "$tools/aar-res-fix.py" "$dir/res" "$dir/res-fixed" "$jetmap"; fi
    touch "$dir/.exploded"
  fi
  cp -r "$dir/classes/." "$out/"
  echo "$dir"
}
main_dirs=()
IFS=: read -ra aars < <(cat "$target/aars-main.txt"; echo)
for a in "${aars[@]}"; do [ -n "$a" ] && main_dirs+=("$(explode "$a" "$target/classes")"); done
IFS=: read -ra taars < <(cat "$target/aars-test.txt"; echo)
for a in "${taars[@]}"; do
  [ -n "$a" ] || continue
  case " ${aars[*]} " in *" $a "*) continue;; esac
  explode "$a" "$target/test-classes" >/dev/null
done

# ARouter: what its auto-register plugin does, for the route tables the build holds.
arouter=$(ls -d "$target"/aar/arouter-api_*/classes)
routes=()
for f in "$arouter"/com/alibaba/android/arouter/routes/*.class "$target"/staged-src/com/alibaba/android/arouter/routes/*; do
  [ -e "$f" ] || continue
  n=$(basename "${f%.*}")
  case "$n" in *'$$Root$$'*|*'$$Providers$$'*|*'$$Interceptors$$'*) routes+=("com.alibaba.android.arouter.routes.$n");; esac
done
python3 "$tools/arouter-register.py" "$arouter/com/alibaba/android/arouter/core/LogisticsCenter.class" \
  "$target/classes/com/alibaba/android/arouter/core/LogisticsCenter.class" "${routes[@]}"

# 3. Resources: framework-extra.apk holds the API 30-35 framework names aapt v1 lacks.
extra=$target/framework-extra.apk
if [ ! -f "$extra" ] || [ "$aall" -nt "$extra" ]; then
  python3 "$tools/framework-extra.py" "$aall" "$fwres" "$target/framework-extra"
  aapt package -f -x -M "$target/framework-extra/AndroidManifest.xml" -S "$target/framework-extra/res" \
    -I "$fwres" -F "$extra" 2>&1 | grep -v -e "ResourceType W" -e "Package not found" -e "^$" || true
fi
res_args=(-S src/main/res)
for d in "${main_dirs[@]}"; do [ -d "$d/res-fixed" ] && res_args+=(-S "$d/res-fixed"); done
packages=$(python3 "$tools/app-packages.py" "$base")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r" "$target/rtxt"
assets=(); [ -d src/main/assets ] && [ -n "$(ls -A src/main/assets)" ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${assets[@]}" -I "$fwres" -I "$extra" -J "$target/generated-sources/r" \
  --output-text-symbols "$target/rtxt" -F "$target/resources.ap_" --extra-packages "$packages" 2>&1 \
  | grep -v -e "ResourceType W" -e "Package not found for resource" -e "^$" -e "warning: string" || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
python3 "$tools/lib-r.py" "$target/rtxt/R.txt" "$target/generated-sources/r" "$base/src/main/java" "$pkg:$packages" "${main_dirs[@]}"

# 4. BuildConfig: the fields the code reads (a release build).
python3 "$tools/buildconfig.py" "$target/generated-sources/r"

# 5. The native libraries' stand-ins, for this machine (the tests' java.library.path).
bash "$tools/native-stubs.sh" "$base" "$target"
