#!/usr/bin/env bash
# Copies the sources that compile into target/compile-src/{main,stubs} for kotlinc and javac
# (run by exec-maven-plugin in generate-sources): src/main/java and stubs/, less the files named in
# the pom's <compile.excludes> (paths relative to src/main/java or stubs/; a path ending
# in / names a whole folder). The list holds the files that don't compile yet and shrinks to empty.
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
OUT=${BUILD_DIR:-$BASEDIR/target}/compile-src
read -r -a EX <<< "$(echo "${COMPILE_EXCLUDES:-}" | tr '\n' ' ')"
sync_tree() {  # $1 source root, $2 destination
  local src=$1 dst=$2 f rel e keep
  rm -rf "$dst.tmp"; mkdir -p "$dst.tmp"
  if [ -d "$src" ]; then
    while IFS= read -r -d '' f; do
      rel=${f#"$src"/}; keep=1
      for e in ${EX[@]+"${EX[@]}"}; do
        case $e in */) [[ $rel == "$e"* ]] && keep=0 ;; *) [[ $rel == "$e" ]] && keep=0 ;; esac
      done
      if [ $keep = 1 ]; then mkdir -p "$dst.tmp/$(dirname "$rel")"; cp -p "$f" "$dst.tmp/$rel"; fi
    done < <(find "$src" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
  fi
  rm -rf "$dst"; mv "$dst.tmp" "$dst"
}
sync_tree "$BASEDIR/src/main/java" "$OUT/main"
sync_tree "$BASEDIR/stubs" "$OUT/stubs"
echo "compile-sources: $(find "$OUT/main" -type f | wc -l) app files, $(find "$OUT/stubs" -type f | wc -l) stub files (${#EX[@]} excludes)"
