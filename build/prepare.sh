#!/usr/bin/env bash
# Build step (run by Maven): unpacks the AARs (classes into target/classes, test-only ones into
# target/test-classes), runs Debian's aapt over the app's and the AARs' resources (R classes and
# target/resources.ap_), and lays out kapt's copy of the sources.
set -euo pipefail
main_aars="$1"; test_aars="$2"
T=target; G=$T/generated-sources
# Dagger writes no factory that it finds already compiled: every build starts from no classes
rm -rf $T/classes $T/kotlin-classes $T/maven-status $G/kapt
mkdir -p $T/aar $T/classes $T/test-classes $G/r-app $G/r-lib
res=(); pkgs="com.zenberix.commonsdk"
unpack() { # aar, classes dir
  local a="$1" d="$T/aar/$(basename "$1" .aar)"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  if [ -n "$2" ]; then for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$2"
  done; fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
  return 0
}
IFS=':' read -ra M <<< "$main_aars"
for a in "${M[@]}"; do [ -n "$a" ] && unpack "$a" $T/classes; done
IFS=':' read -ra A <<< "$test_aars"
for a in "${A[@]}"; do
  [ -n "$a" ] && [[ ":$main_aars:" != *":$a:"* ]] && { r0=("${res[@]}"); p0=$pkgs; unpack "$a" $T/test-classes; res=("${r0[@]}"); pkgs=$p0; }
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $G/r-all && mkdir -p $G/r-all
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $G/r-all -F $T/resources.ap_
rm -rf $G/r-app $G/r-lib && mkdir -p $G/r-app/com/zenberix && mv $G/r-all/com/zenberix/* $G/r-app/com/zenberix/
mv $G/r-all $G/r-lib
# kapt reads the sources without the kept Dagger factories (it would write them again)
rm -rf $T/kapt-src && mkdir -p $T/kapt-src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | while read -r f; do
  grep -q 'dagger\.internal\.' "$f" || { mkdir -p "../../../$T/kapt-src/$(dirname "$f")"; cp "$f" "../../../$T/kapt-src/$f"; }
done)
