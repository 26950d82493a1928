#!/bin/bash
# Android library (aar) + resource step for a plain-Maven build, run by exec-maven-plugin in generate-sources.
#   needs: aapt + /usr/share/android-framework-res/framework-res.apk  (apt-get install -y aapt android-framework-res)
# usage: android-res.sh <target-dir> <java-home> <AndroidManifest.xml> <app-res-dir> <aar-name>... [--test <aar-name>...]
#   <target-dir>/aar-files/<aar-name>.aar must exist (maven-dependency-plugin:copy puts them there).
#   aars after --test (Robolectric's androidx.test aars) are only unzipped: surefire's
#   additionalClasspathElements puts their target/aars/<name>/classes.jar on the test classpath.
#   aar names are given in resource priority order (dependents before their dependencies);
#   the app's res/ always wins over every library (it is aapt's base, libraries are overlays).
# does:
#   1. unzips each aar to <target>/aars/<name>/
#   2. extracts each aar's classes.jar (and libs/*.jar) into <target>/classes, so the library
#      classes are on javac's and surefire's classpath without system-scope dependencies
#   3. aapt: <target>/generated-sources/r/**/R.java for the app package and every library package,
#      and <target>/resources.ap_ (resources.arsc + compiled res + binary manifest) for Robolectric
set -euo pipefail
TARGET=$1; JAVA_HOME_DIR=$2; MANIFEST=$3; APPRES=$4; shift 4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=$JAVA_HOME_DIR/bin/jar
[ -x "$JAR" ] || JAR=jar
command -v aapt >/dev/null || { echo "android-res.sh: no aapt; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: no $FRAMEWORK; run: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$TARGET/aars; CLASSES=$TARGET/classes; GEN=$TARGET/generated-sources/r
mkdir -p "$AARS" "$CLASSES"
rm -rf "$GEN"; mkdir -p "$GEN"

unzip_aar() {
  local aar=$TARGET/aar-files/$1.aar d=$AARS/$1
  [ -f "$aar" ] || { echo "android-res.sh: missing $aar" >&2; exit 1; }
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && "$JAR" xf "$aar")
}

lib_res=()
pkgs=()
while [ $# -gt 0 ]; do
  name=$1; shift
  if [ "$name" = "--test" ]; then
    for t in "$@"; do unzip_aar "$t"; done
    break
  fi
  unzip_aar "$name"
  d=$AARS/$name
  # library classes -> target/classes (R classes are never inside an aar's classes.jar)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$CLASSES" && "$JAR" xf "$j" && rm -f META-INF/MANIFEST.MF); fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then lib_res+=("$d/res"); fi
  # a library needs its own R class when it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] || { [ ! -f "$d/R.txt" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ " ${pkgs[*]-} " == *" $pkg "* ]] || pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]-}")

res_args=(-S "$APPRES")
for dir in "${lib_res[@]}"; do res_args+=(-S "$dir"); done

echo "android-res.sh: aapt over app res + $(( ${#res_args[@]} / 2 - 1 )) library res dirs; R for ${#pkgs[@]} library packages"
aapt package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -F "$TARGET/resources.ap_"
