#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied (target/aar, target/test-aar) onto the
# class paths, then links the app's resources with theirs through Debian's aapt into the R classes and
# target/resources.ap_, which Robolectric loads (named in com/android/tools/test_config.properties).
set -eu
top=$(pwd)
x=$top/target/aar-x
r=$top/target/generated-sources/r
mkdir -p "$x" "$top/target/classes" "$top/target/test-classes" "$r"

unpack() { # $1 folder of AARs, $2 class folder
    local aar d j
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$x/$(basename "$aar" .aar)
        [ -e "$d/.done" ] && continue
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$2" && jar xf "$j")
        done
        if [ -d "$d/res" ]; then
            # aapt 1 (API 29) can't read what newer AARs write: fix it in the unpacked copy.
            find "$d/res" -maxdepth 1 -type d -name '*-v[0-9][0-9]*' | while read -r v; do
                if [ "${v##*-v}" -gt 29 ]; then rm -rf "$v"; fi
            done
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' \
                -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
                -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
        fi
        touch "$d/.done"
    done
}
unpack "$top/target/aar" "$top/target/classes"
unpack "$top/target/test-aar" "$top/target/test-classes"

# Every @+id used anywhere, declared up front (material uses @id/x before its @+id/x).
res=(-S src/main/res)
pkgs=()
for aar in target/aar/*.aar; do
    d=$x/$(basename "$aar" .aar)
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$x/ids/values"
{
    echo '<resources>'
    cat src/main/res/layout/*.xml "$x"/*/res/*/*.xml 2>/dev/null | grep -oE '@\+id/[A-Za-z0-9_]+' | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$x/ids/values/ids.xml"
res+=(-S "$x/ids")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$r" -F "$top/target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

mkdir -p "$top/target/test-classes/com/android/tools"
echo "android_resource_apk=target/resources.ap_" > "$top/target/test-classes/com/android/tools/test_config.properties"
