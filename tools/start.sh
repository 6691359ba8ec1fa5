#!/usr/bin/env bash
# The start command: runs the app under Robolectric (the Android host) from its manifest and prints
# what the started activity shows; a screenshot goes to target/screenshots/.
#   bash tools/start.sh                      # MainActivity
#   bash tools/start.sh ly.com.tahaben.farhan.widget.WidgetConfigActivity
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.activity="${1:-}"
