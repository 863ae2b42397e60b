#!/usr/bin/env bash
# Build step (run by Maven): drops the classes Dagger wrote again where src/main/java keeps them.
K=target/generated-sources/kapt/compile
[ -d $K ] || exit 0
(cd $K && find . -name '*.java') | while read -r f; do
  [ -f "src/main/java/$f" ] && rm "$K/$f"
done
exit 0
