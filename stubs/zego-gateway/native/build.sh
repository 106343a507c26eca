#!/usr/bin/env bash
# Builds the native stand-ins of this folder (libZegoGateway, libZegoExpressEngine) for this
# machine into the folder given, which is to be on java.library.path when the app runs.
set -euo pipefail
out=$1
here=$(dirname "$0")
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
for c in "$here"/*.c; do
  gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$(basename "$c" .c).so" "$c"
done
