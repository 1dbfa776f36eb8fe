#!/bin/bash
# The start command: starts the bank's stand-in, then the app in Robolectric from its launcher
# (SplashActivity, through BKTSmartApp) up to the pre-login screen, and writes what the screen
# shows to target/start/: screen.txt and, where Robolectric's native graphics runs (x86_64),
# screen.png. Extra arguments go to Maven, e.g. -o (offline) or -Dstart.login=true (go on through
# login to the dashboard: dashboard.txt/.png).
# It runs src/test/java/al/com/bkt/mobile/start/StartApp.kt, which the plain test run leaves out.
set -e
cd "$(dirname "$0")/.."
args=()
if [ "$(uname -m)" = x86_64 ]; then
  args+=(-Drobolectric.graphicsMode=NATIVE)
fi
exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}" "$@"
