#!/usr/bin/env bash
# Start the app as a user would (launcher intent) under Robolectric and print its view tree.
#   tools/run-app.sh                          # launch, print the tree, save target/launch-app/screen.png
#   tools/run-app.sh button_count button_load # ...then click these views (by id name), printing after each
set -euo pipefail
cd "$(dirname "$0")/.."
clicks=$(IFS=,; echo "$*")
mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dapp.click="$clicks" >target/run-app.log 2>&1 || { cat target/run-app.log; exit 1; }
cat target/launch-app/view-tree.txt
echo "(screenshot: target/launch-app/screen.png)"
