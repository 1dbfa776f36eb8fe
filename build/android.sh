#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by maven-antrun-plugin (see pom.xml).
#
#   android.sh unpack   target/aar-files/**/*.aar -> $AAR_DIR/<group path>/<artifact>/<version>/
#                       and their classes.jar + libs/*.jar -> $CLASSES_DIR (target/classes);
#                       the AARs under $JETIFY (built on android.support.*) jetified to androidx first
#   android.sh aapt     aapt v1: app res + (rewritten) library res -> resources.ap_,
#                       R.java of the app, its extra packages and every library package,
#                       com/android/tools/test_config.properties for Robolectric
#
# Env (set by the pom): BASEDIR TARGET AAR_DIR CLASSES_DIR JETIFY JETIFIER_CP APP_PACKAGE EXTRA_PACKAGES
#                       ANDROID_ALL ANDROID_MANIFEST ANDROID_RES [ANDROID_FRAMEWORK_RES]
# Needs: bash, java (JDK 17), aapt + android-framework-res (Debian), unzip or jar.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAR_DIR:?}"
LOCK="$BASEDIR/build/android-deps.lock"

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

aar_dir_of() { # group artifact version
  echo "$AAR_DIR/${1//.//}/$2/$3"
}

cmd_unpack() {
  local files=$TARGET/aar-files n=0 classes=${CLASSES_DIR:-$TARGET/classes}
  [ -d "$files" ] || return 0
  while IFS= read -r -d '' f; do
    local rel=${f#"$files"/} d src=$f stamp=.unpacked
    d="$AAR_DIR/$(dirname "$rel")"
    [[ " ${JETIFY:-} " == *" $(dirname "$(dirname "$rel")") "* ]] && stamp=.jetified
    if [ ! -f "$d/$stamp" ] || [ "$f" -nt "$d/$stamp" ]; then
      rm -rf "$d"
      if [ $stamp = .jetified ]; then
        src=$TARGET/jetified.aar; rm -f "$src"
        java -cp "${JETIFIER_CP:?}" "$BASEDIR/build/Jetify.java" "$f" "$src"
      fi
      extract "$src" "$d"; touch "$d/$stamp"; n=$((n+1))
    fi
  done < <(find "$files" -name '*.aar' -print0)
  echo "android.sh: unpacked $n AAR(s) into $AAR_DIR"

  # AAR classes go into target/classes, so kotlinc, javac and surefire see them with no
  # classpath trick. Redone from scratch (wiping target/classes, app classes included:
  # they are recompiled) whenever the set of AARs changed, so no stale library class stays.
  local stamp=$classes/.aar-classes
  # The same happens when build/src-includes.txt or src-excludes.txt changed, so classes of
  # sources that are no longer compiled do not linger either.
  if [ "$n" -gt 0 ] || [ ! -f "$stamp" ] || [ "$LOCK" -nt "$stamp" ] \
     || [ "$BASEDIR/build/src-includes.txt" -nt "$stamp" ] \
     || [ "$BASEDIR/build/src-excludes.txt" -nt "$stamp" ]; then
    rm -rf "$classes"; mkdir -p "$classes"
    local jars=0
    while IFS= read -r -d '' j; do
      extract "$j" "$classes"; jars=$((jars+1))
    done < <(find "$AAR_DIR" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z)
    rm -f "$classes/META-INF/MANIFEST.MF"
    touch "$stamp"
    echo "android.sh: extracted $jars AAR jar(s) into $classes"
  fi
}

cmd_aapt() {
  : "${APP_PACKAGE:?}" "${ANDROID_ALL:?}"
  local FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  local MANIFEST=${ANDROID_MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
  local APP_RES=${ANDROID_RES:-$BASEDIR/src/main/res}
  local OUT=$TARGET/android-res GEN=$TARGET/generated-sources/aapt
  local TOOL="java $BASEDIR/build/AndroidRes.java"
  if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    echo "aapt v1 / framework-res.apk missing: apt-get install -y aapt android-framework-res" >&2
    exit 1
  fi
  mkdir -p "$OUT/aapt-java" "$GEN"

  # 1. library res dirs and R packages, in lock order (dependents first = higher priority)
  local libres=() libpk=() g a v t d pkg
  while IFS=: read -r g a v t; do
    [[ -z $g || $g == \#* || $t != aar ]] && continue
    d=$(aar_dir_of "$g" "$a" "$v")
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && libres+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && libpk+=("$pkg=$d/R.txt")
  done < "$LOCK"

  # 2. rewrite library res for aapt v1 (cached until the lock or the tool changes);
  #    the app res is scanned too, for the @id list only
  if [ ! -f "$OUT/lib/.stamp" ] || [ "$LOCK" -nt "$OUT/lib/.stamp" ] \
     || [ "$BASEDIR/build/AndroidRes.java" -nt "$OUT/lib/.stamp" ] \
     || [ -n "$(find "$AAR_DIR" -name .jetified -newer "$OUT/lib/.stamp" -print -quit)" ] \
     || [ -n "$(find "$APP_RES" -newer "$OUT/lib/.stamp" -print -quit)" ]; then
    aapt dump resources "$FRAMEWORK" \
      | grep -oE 'spec resource 0x01[0-9a-f]{6} android:[a-z-]+/[A-Za-z0-9_.]+' \
      | sed 's#.*android:##' | sort -u > "$OUT/framework-res.txt"
    rm -rf "$OUT/lib"; mkdir -p "$OUT/lib"
    $TOOL sanitize "$OUT/framework-res.txt" "$OUT/lib" "${libres[@]}" "$APP_RES"
    rm -rf "${OUT:?}/lib/${#libres[@]}"   # the app res is used in place, not the copy
    touch "$OUT/lib/.stamp"
  fi
  local S=(-S "$APP_RES") i
  for i in "${!libres[@]}"; do S+=(-S "$OUT/lib/$i/res"); done
  S+=(-S "$OUT/lib/ids/res")

  # 3. aapt v1 -> resources.ap_ and R.txt (R.txt is only written together with -J)
  local A=(); [ -d "$BASEDIR/src/main/assets" ] && A=(-A "$BASEDIR/src/main/assets")
  aapt package -f --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${S[@]}" "${A[@]}" \
    -F "$TARGET/resources.ap_" -J "$OUT/aapt-java" --output-text-symbols "$OUT"

  # 4. R.java: app package + extra packages (all symbols), each library (its own symbols)
  $TOOL rjava "$OUT/R.txt" "$OUT/lib/styleable-patches.txt" "$ANDROID_ALL" "$GEN" \
    "$APP_PACKAGE${EXTRA_PACKAGES:+:$EXTRA_PACKAGES}" "${libpk[@]}"
  find "$GEN" -type d -empty -delete

  # 5. Robolectric reads this file from the test classpath
  mkdir -p "$TARGET/test-classes/com/android/tools"
  cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
  echo "android.sh: aapt done (${#libres[@]} library res dirs)"
}

case "${1:-}" in
  unpack) cmd_unpack ;;
  aapt) cmd_aapt ;;
  *) echo "usage: android.sh unpack|aapt" >&2; exit 2 ;;
esac
