#!/usr/bin/env bash
# 1. unzip every target/aar-files/*.aar (copied there by maven-dependency-plugin) to target/aars/NAME/
# 2. unzip their classes.jar and libs/*.jar into target/classes (kotlinc, javac, surefire see them there)
# 3. aapt (Debian's aapt1): R.java for the app and every library package, and target/resources.ap_
# 0. copy src/main/java and stubs/ to target/src-filtered, less the files named in left-out.txt
# usage: tools/android-prepare.sh <project basedir>
# env:   R_SKIP_PACKAGES="pkg1 pkg2"   extra library packages to generate no R for
#        (a package whose hand-written R.java is built, i.e. not in left-out.txt, is skipped automatically)
set -euo pipefail
cd "$1"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=target/aars
OUT=target/generated-sources/r
MANIFEST=src/main/AndroidManifest.xml
CLASSES=target/classes
mkdir -p "$AARS" "$CLASSES"
SRC=target/src-filtered
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r src/main/java/. "$SRC"/
[ -d stubs ] && cp -r stubs/. "$SRC"/
grep -v '^[[:space:]]*\(#\|$\)' left-out.txt | sed 's/[[:space:]]*#.*//' | while read -r f; do rm -f "$SRC/$f"; done
for f in target/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$f")
  # aapt1 fixes (aapt2 accepts these) on the unpacked copy: <id name=".."/> -> <item type="id" name=".."/>
  # (savedstate 1.1.0, lifecycle 2.3.x); no format= on android: attrs inside declare-styleable
  # (constraintlayout 2.0.4: 'Attribute "android:alpha" has already been defined')
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # forward references to ids declared later in the same file (material 1.4.0 timepicker)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && jar xf "$OLDPWD/$j" && rm -f META-INF/MANIFEST.MF)
  done
done

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PKG=$(pkg_of "$MANIFEST")

res_args=(-S src/main/res)
extra=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  # the support library 27 (OneSignal 3) repeats androidx core's attrs in older formats: its R comes
  # from the androidx resources of the same names
  case "$d" in *-27.0.2) ;; *) [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res") ;; esac
  p=$(pkg_of "$d/AndroidManifest.xml")
  # a library refers to its own R only when it has resources of its own or from its deps (R.txt)
  [ -s "$d/R.txt" ] || [ -d "$d/res" ] || continue
  [ "$p" = "$APP_PKG" ] && continue
  if [ -f "$SRC/${p//.//}/R.java" ] || [[ " ${R_SKIP_PACKAGES:-} " == *" $p "* ]]; then
    echo "android-prepare.sh: no R for $p (hand-written or skipped)" >&2; continue
  fi
  extra+=("$p")
done
# the app's other packages that read R: the quiz app and the bundled Sign in with Apple screen
extra+=(com.si.reachq com.github.fenrivan.android.signinwithapple)
extra_pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

rm -rf "$OUT"; mkdir -p "$OUT"
asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$OUT" -F target/resources.ap_ \
  --extra-packages "$extra_pkgs"
echo "android-prepare.sh: R for $APP_PKG + $(echo "$extra_pkgs" | tr ':' '\n' | wc -l) library packages" >&2
