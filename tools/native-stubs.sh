#!/usr/bin/env bash
# Builds the native stand-ins of stubs/zego-native/ (one C file per library) for this machine into
# TARGETDIR/native/lib<name>.so, when missing or older than the source. Usage: native-stubs.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p "$target/native"
for c in "$base"/stubs/zego-native/*.c; do
  so=$target/native/lib$(basename "$c" .c).so
  if [ ! -f "$so" ] || [ "$c" -nt "$so" ]; then
    gcc -shared -fPIC -O2 -I "$jdk/include" -I "$jdk/include/linux" -o "$so" "$c"
  fi
done
