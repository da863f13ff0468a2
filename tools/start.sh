#!/usr/bin/env bash
# Starts the server stand-in and the app from its launcher under Robolectric; prints the screen reached with its
# texts and saves a screenshot. Usage: tools/start.sh [user password]   (e.g. tools/start.sh zhangsan Zs123456)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.user="${1:-}" -Dstart.password="${2:-}" -Dstart.png="$PWD/target/start.png" 2>&1 \
  | grep -E '^(SCREEN|TEXTS|DIALOG|TOAST|SCREENSHOT) |ERROR|FAIL' || true
