#!/usr/bin/env bash
# Runs tests without Maven, against what the last build compiled (target/snapshot-classes):
#
#   scripts/test.sh com.garrenex.core.http.BaseResponseTest ...    (class names; none: every *Test)
#
# Compiles the test folders of the given classes (none: all of src/test/java) into target/test-run, then runs the classes with JUnit 4 as
# surefire would (Robolectric's settings from pom.xml). Needs one `mvn test-compile` first.
# WITH_CHECK="target/check/NAME ..." puts the classes of those check.sh runs before the last build's.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
repo=${MAVEN_REPO:-$HOME/.m2/repository}
kv=1.7.22
[ -d target/snapshot-classes ] || { echo "run 'mvn test-compile' once first" >&2; exit 2; }
source scripts/slot.sh
out=target/test-run/$$
trap 'rm -rf "$out"' EXIT
rm -rf "$out"; mkdir -p "$out/classes"
cp=$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)
cp="$root/target/snapshot-classes:$cp"
# WITH_CHECK="target/check/NAME ...": classes that check.sh compiled from changed main files come first
for d in ${WITH_CHECK:-}; do cp="$root/$d/kotlin-classes:$root/$d/java-classes:$cp"; done
cp -r target/test-classes/. "$out/classes/" 2>/dev/null || true
cp -r src/test/resources/. "$out/classes/" 2>/dev/null || true
# with class names, only the test folders that hold them are compiled
dirs=(src/test/java); depth=99
if [ $# -gt 0 ]; then
  dirs=(); depth=1
  for c in "$@"; do d=src/test/java/$(dirname "${c//.//}"); [ -d "$d" ] && dirs+=("$d"); done
fi
kt=$(find "${dirs[@]}" -maxdepth $depth -name '*.kt' 2>/dev/null || true)
if [ -n "$kt" ]; then
  kotlinc_cp=""
  for a in org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar \
           org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar \
           org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar \
           org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar \
           org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar \
           org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar \
           org/jetbrains/annotations/13.0/annotations-13.0.jar; do
    kotlinc_cp="$kotlinc_cp:$repo/$a"
  done
  java -Xmx3g -cp "${kotlinc_cp#:}" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 1.8 -nowarn -Xskip-metadata-version-check -cp "$cp" -d "$out/classes" $kt
fi
java_files=$(find "${dirs[@]}" -maxdepth $depth -name '*.java' 2>/dev/null || true)
if [ -n "$java_files" ]; then
  javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xlint:-options -cp "$out/classes:$cp" \
    -d "$out/classes" $java_files
fi
classes=("$@")
if [ ${#classes[@]} -eq 0 ]; then
  mapfile -t classes < <(cd "$out/classes" && find . -name '*Test.class' | sed 's|^\./||; s|\.class$||; s|/|.|g')
fi
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" \
  -Dzcloud.baseUrl="http://127.0.0.1:$port/api/" \
  -Dzcloud.updateUrl="http://127.0.0.1:$port/iot-business/" -Dzcloud.updateGatewayUrl="http://127.0.0.1:$port/" \
  -Dzcloud.forcedUpdateUrl="http://127.0.0.1:$port/app/appConfig/zcloud_update.json" \
  -cp "$out/classes:$cp" org.junit.runner.JUnitCore "${classes[@]}"
