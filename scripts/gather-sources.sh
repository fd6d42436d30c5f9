#!/usr/bin/env bash
# Source step of the Maven build: copies src/main/java to target/built-sources, less the files named in
# not-yet-built.txt (one path per line, relative to src/main/java; blank lines and # comments are skipped).
# Usage: gather-sources.sh <project.basedir> <output dir>
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
while IFS= read -r f || [ -n "$f" ]; do
  case "$f" in ''|'#'*) continue ;; esac
  [ -e "$BASEDIR/src/main/java/$f" ] || { echo "not-yet-built.txt names a missing file: $f" >&2; exit 1; }
  rm -f "$OUT/$f"
done < "$BASEDIR/not-yet-built.txt"
