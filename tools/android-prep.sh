#!/usr/bin/env bash
set -euo pipefail
base=${1:?}; target=${2:?}; fw=/usr/share/android-framework-res/framework-res.apk
for t in aapt unzip; do command -v $t >/dev/null || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
explode() { # <dir of *.aar> <explode root> <class dir>: AAR -> own dir; classes.jar + libs/*.jar -> class dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi; done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
explode "$target/aar-files/main" "$target/aars/main" "$target/classes"
explode "$target/aar-files/test" "$target/aars/test" "$target/test-classes"  # androidx.test:monitor
res=(-S "$base/src/main/res"); assets=(); pkgs=()          # app first: first -S/-A wins on duplicates
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
for d in "$target"/aars/main/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1); [ -n "$p" ] && pkgs+=("$p")
  case "$(basename "$d")" in androidx.*) continue ;; esac  # AndroidX twins: classes only (attr clash)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assets+=(-A "$d/assets"); fi
done
used=()   # an R only for AAR packages whose R is referenced by library classes or by the app's sources
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  if grep -rqaF --include='*.class' --exclude='R.class' --exclude='R$*.class' "${p//.//}/R\$" "$target/classes" \
     || grep -rqF "$p.R" "$base/src/main/java"; then used+=("$p"); fi
done
extra=(); [ ${#used[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${used[*]}")")
gen="$target/generated-sources/aapt"; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" "${extra[@]}" -F "$target/resources.ap_"
