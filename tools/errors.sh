#!/usr/bin/env bash
# Compiles the whole tree with no exclusions (profile "whole") and prints the errors left per file,
# most first, then the total. Usage: tools/errors.sh [build-dir]   (default target-whole)
set -uo pipefail
cd "$(dirname "$0")/.."
dir=${1:-$PWD/target-whole}
log=$dir.log
mvn -B -Pwhole -Dwhole.dir="$dir" compile > "$log" 2>&1
grep -E '^\[(ERROR|WARNING)\] /.*\.java:\[[0-9]+,[0-9]+\] ' "$log" | grep -v 'uses or overrides\|unchecked' \
  | sed -E 's/^\[[A-Z]+\] //; s/:\[.*//' | sed "s#^$PWD/##" | sort | uniq -c | sort -rn
echo "total: $(grep -cE '^\[(ERROR|WARNING)\] /.*\.java:\[[0-9]+,[0-9]+\] ' "$log") lines in $log"
