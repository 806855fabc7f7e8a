#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of the androidx aars that Maven copied into
# target/aars on the class paths, and has aapt make R for the app and each library package, and
# the resource package (.ap_) that Robolectric loads. The font that the code loads as
# BitterRegular.otf is a copy of this machine's DejaVu Serif, made here (it is too large to keep).
set -eu
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar" "$t/assets" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() packages=()
for scope in main test; do
  for aar in "$t"/aars/$scope/*.aar; do
    # Test scope holds the app's aars too; only the test-only ones are taken from it.
    [ $scope = test ] && [ -e "$t/aars/main/$(basename "$aar")" ] && continue
    d="$t/aar/$(basename "$aar" .aar)"
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    if [ $scope = main ]; then out="$t/classes"; else out="$t/test-classes"; fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
    [ $scope = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
      # aapt 1 does not know aapt2's shorthand <id name="x"/>.
      find "$d/res" -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
      res+=(-S "$d/res")
    fi
  done
done
cp src/main/assets/* "$t/assets"
cp /usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf "$t/assets/BitterRegular.otf"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.syrevel.jokes
PROPS
