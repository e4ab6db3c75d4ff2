#!/usr/bin/env bash
# Unpacks the AARs, then compiles src/main/res + every unpacked AAR's res/ with Debian's aapt (v1) against framework-res (API 29).
# Also writes target/sources.txt for kotlinc: every source under src/main/java and stubs/java.
# Usage: android-prep.sh <basedir> <targetdir>
set -euo pipefail
base="$1"; target="$2"
mkdir -p "$target"
find "$base/src/main/java" "$base/stubs/java" -name '*.kt' -o -name '*.java' > "$target/sources.txt"
fw=/usr/share/android-framework-res/framework-res.apk
classes="$target/aar-classes"
# unpack each AAR into its own folder; its classes.jar (and libs/*.jar) go into target/classes
rm -rf "$target/aars" "$classes"; mkdir -p "$target/aars" "$classes"
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$classes"
    # keep Kotlin module files (needed to resolve top-level functions), renamed so they cannot collide
    rm -rf "$target/kmod"; unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$target/kmod" 2>/dev/null || true
    for m in "$target"/kmod/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mkdir -p "$classes/META-INF" && mv "$m" "$classes/META-INF/$(basename "$d")-$(basename "$m")"
    done
  done
done
rm -rf "$target/kmod"
# javac and surefire see the AAR classes through target/classes; kotlinc gets target/aar-classes
# (kotlinc fails to resolve nested classes from its own -d dir: "cannot access ...TaskStackBuilder.SupportParentable")
# a fresh classes dir each build: javac would otherwise keep classes with R ids inlined from an older R
rm -rf "$target/classes"; mkdir -p "$target/classes"; cp -r "$classes/." "$target/classes/"
# test-only AARs (Robolectric's androidx.test:monitor ...): classes only, into target/test-classes
mkdir -p "$target/test-classes"
for f in "$target"/test-aar-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -q -o -p "$f" classes.jar > "$target/tmp-classes.jar" && unzip -q -o "$target/tmp-classes.jar" -x 'META-INF/*' -d "$target/test-classes"
done
rm -f "$target/tmp-classes.jar"
res_args=(); libs=()
for d in "$target"/aars/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # every library with resources (non-empty R.txt) needs its own R class
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] && libs+=("$d")
done
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
# R.java for the app's two packages; R.txt (all symbols with final ids) for the library R classes
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" \
  -J "$gen" --extra-packages com.ixnedor.GTAA_prepaid --output-text-symbols "$target" \
  -F "$target/resources.ap_"
# library R classes: only the symbols in the library's own R.txt, with the ids aapt just assigned (as AGP does)
for d in "${libs[@]}"; do
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] || continue
  out="$gen/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[k]=v; jt[k]=$1; next }
    { k=$2" "$3; if (k in id) { t[$2]=t[$2] sprintf("    public static final %s %s = %s;\n", jt[k], $3, id[k]) } }
    END { printf "package %s;\n\npublic final class R {\n", pkg;
          for (ty in t) printf "  public static final class %s {\n%s  }\n", ty, t[ty];
          print "}" }' "$target/R.txt" "$d/R.txt" > "$out"
done
# Robolectric finds the binary resources through this file on the test classpath
cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixnedor.app
EOP
