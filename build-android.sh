#!/bin/bash
# Run by Maven (generate-sources) from the project dir: the sources in the build, resources (aapt2),
# R classes, the AARs' classes and the native library libCore.
# $1 = java.home, $2 = EXCEPT:file (every source but those the file lists), ALL, or a file listing the sources.
set -euo pipefail
JAVA_HOME=${1:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
LIST=${2:-EXCEPT:build-excludes.txt}
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/flat $T/gen $T/classes $T/native

# Sources in the build: a tree of links to the listed files and folders under src/main/java, plus stubs/.
rm -rf $T/build-src; mkdir -p $T/build-src
link() { mkdir -p "$T/build-src/$(dirname "$1")"; ln -sfn "$PWD/src/main/java/$1" "$T/build-src/$1"; }
if [ "$LIST" = ALL ] || [ "${LIST#EXCEPT:}" != "$LIST" ]; then
  # ALL: every source; EXCEPT:file: every source but the files and folders that file lists.
  X=${LIST#EXCEPT:}; [ "$X" = ALL ] && X=/dev/null
  pat=$(sed 's/#.*//; s/[[:space:]]*$//' "$X" | { grep -v '^$' || true; } | sed 's|[.]|\\.|g; s|$|(/\|$)|; s|^|^|' | paste -sd'|')
  (cd src/main/java && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' \
    | { if [ -n "$pat" ]; then grep -Ev "$pat"; else cat; fi; } | while read -r f; do link "$f"; done
else
  sed 's/#.*//; s/[[:space:]]*$//' "$LIST" | grep -v '^$' | while read -r p; do
    if [ -d "src/main/java/$p" ]; then
      (cd src/main/java && find "$p" -name '*.java' -o -name '*.kt') | while read -r f; do link "$f"; done
    else link "$p"; fi
  done
fi

# Native library libCore from src/main/c, and its checksum list R.raw.check_sum (["<md5 hex>"], the
# util.FileHashing algorithm) as a generated resource in target/gen-res, linked with the app's.
rm -rf $T/gen-res; mkdir -p $T/gen-res/raw
if ls src/main/c/*.c >/dev/null 2>&1; then
  gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" src/main/c/*.c -o $T/native/libCore.so
  printf '["%s"]' "$(md5sum $T/native/libCore.so | cut -d' ' -f1)" > $T/gen-res/raw/check_sum.json
fi

R=(); P=(); A=(); [ -d src/main/assets ] && A+=(-A src/main/assets)
for a in $T/aars/*.aar; do                      # AARs copied here by maven-dependency-plugin
  n=$(basename "$a" .aar); d=$T/aars/$n
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/assets" ] && A+=(-A "$d/assets")
  if [ -d "$d/res" ]; then
    [ -f $T/flat/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    R+=(-R $T/flat/$n.zip)
  fi
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -f $T/flat/app.zip
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o $T/flat/app.zip && R+=(-R $T/flat/app.zip)
rm -f $T/flat/gen.zip
[ -f $T/gen-res/raw/check_sum.json ] && aapt2 compile --dir $T/gen-res -o $T/flat/gen.zip && R+=(-R $T/flat/gen.zip)
rm -rf $T/gen/*
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay "${R[@]}" \
  "${A[@]}" --java $T/gen -o $T/app.apk
# Library R classes: empty subclasses of the app's R nested classes (static fields resolve through the superclass).
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1); AR=$T/gen/${APP//.//}/R.java
sed -i 's/^  public static final class /  public static class /' $AR
# The ad SDKs' R classes, which the code names for the app's own ids, are served the same way.
P+=(com.unity3d.ads com.ironsource.adapters.facebook com.ironsource.sdk.mediation)
for p in $(printf '%s\n' "${P[@]}" | sort -u | grep -vx "$APP"); do
  mkdir -p $T/gen/${p//.//}
  { echo "package $p; public final class R {"
    sed -n "s/^  public static class \([a-z_]*\) {/  public static final class \1 extends $APP.R.\1 {}/p" $AR; echo "}"; } > $T/gen/${p//.//}/R.java
done
"$JAVA_HOME/bin/javac" -nowarn -encoding UTF-8 -d $T/classes $(find $T/gen -name R.java)
