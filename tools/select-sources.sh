#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources): links every file of src/main/java into
# target/main-src except those matched by the globs given as arguments (pom.xml's <not.compiling> list),
# so that kotlinc and javac compile the same set of sources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/main-src
rm -rf "$out"; mkdir -p "$out"
read -r -a globs <<< "$(echo "${*:-}" | tr '\n' ' ')"
kept=0 left=0
while IFS= read -r -d '' f; do
  rel=${f#src/main/java/}
  skip=0
  for g in "${globs[@]}"; do [[ $rel == $g ]] && { skip=1; break; }; done
  if [ $skip = 1 ]; then left=$((left + 1)); continue; fi
  mkdir -p "$out/$(dirname "$rel")"; ln -s "$PWD/$f" "$out/$rel"; kept=$((kept + 1))
done < <(find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) -print0)
echo "select-sources: $kept sources in the build, $left not compiling yet"
