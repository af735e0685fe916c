#!/usr/bin/env bash
# The start command: the app under Robolectric from its launcher, against the stand-in shop server
# (src/test/java/com/obrazo/obrazo/StartApp.kt). Screens are printed and written to target/screens/.
#   tools/start.sh                                   # start and settle
#   tools/start.sh 'click=text:English; click=text:Kuwait; click=proceed; wait=3000'
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/screens
mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "-Dstart.steps=${*:-}" |
  sed -n '/^=== \[/,/^\[INFO\] Tests run/{p;d}; /^\[\(host\|shop-server\)\]\|ERROR/p'
