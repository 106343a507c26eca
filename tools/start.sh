#!/usr/bin/env bash
# Starts the program under Robolectric from its manifest's launcher, with the backend stand-in:
# saves the screen to target/screen.png and prints its texts. START_SECONDS sets how long it runs.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.seconds="${START_SECONDS:-4}" -Dsurefire.useFile=false -DtrimStackTrace=false 2>&1 \
  | grep -v -e '^\[INFO\]' -e 'WARNING' || true
test -f target/screen.png
