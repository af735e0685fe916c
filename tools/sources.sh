#!/usr/bin/env bash
# The main sources the build compiles, as a tree of links in target/main-sources: src/main/java
# less the files named in tools/left-out.txt (first-commit files not yet in the build), plus the
# stand-ins for packages no registry serves (stubs/java). Run by exec-maven-plugin in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/main-sources
rm -rf "$OUT" && mkdir -p "$OUT"
cp -rs "$PWD/src/main/java/." "$OUT/"
if [ -d stubs/java ]; then cp -rs "$PWD/stubs/java/." "$OUT/"; fi
sed -e 's/#.*//' -e '/^\s*$/d' tools/left-out.txt | while read -r f; do
  [ -e "src/main/java/$f" ] || { echo "sources.sh: tools/left-out.txt names $f, which is not there" >&2; exit 1; }
  rm "$OUT/$f"
done
