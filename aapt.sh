#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks each aar that Maven copied to target/aars, puts its
# classes with the app's (Maven puts no aar on a classpath), then makes R (for com.tool.clock_in,
# its second name com.han.guangmwshkj and every library package) and the resource package
# target/app.ap_ from src/main/res and each aar's res/, with Debian's aapt. The classes of the
# test aars in target/test-aars go with the tests'.
set -euo pipefail
target=$1
res=()
pkgs=com.han.guangmwshkj:com.viterbi.common
mkdir -p "$target/classes" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qq -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" '*.class' -d "$target/classes" || true; fi
  if [ -d "$d/res" ]; then
    # this aapt knows <id name="x"/> only in its long form
    sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
for aar in "$target"/test-aars/*.aar; do
  mkdir -p "$target/test-classes" && unzip -qq -o -p "$aar" classes.jar > "${aar%.aar}.jar"
  unzip -qq -o "${aar%.aar}.jar" '*.class' -d "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$pkgs" -F "$target/app.ap_"
