#!/usr/bin/env bash
# Compiles sources outside the build and lists their errors by file: the work list of every part.
#
#   scripts/check.sh                 the whole tree (src/main/java and stubs/), all on its own
#   scripts/check.sh PATH...         only these files or folders (under src/main/java, stubs/ or the
#                                    project root), against what the last build compiled; a list
#                                    from scripts/in-build stands for the files that it names
#
# Needs one `mvn compile` (or `mvn test`) first: it takes the libraries from target/. R is made anew
# from src/main/res, and the synthetic accessors from src/main/res/layout, so resource edits count.
# Writes target/check/<name>/errors.txt (every error, grouped by file) and prints the count per file.
# CHECK_XMX sets the compiler's heap (default 8g for the whole tree, 3g for paths); at most four
# checks run at once on a machine, the others wait. CHECK_ALONE=1 checks paths on their own, as
# the whole tree is checked (not against the last build).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
repo=${MAVEN_REPO:-$HOME/.m2/repository}
kv=1.7.22
[ -f target/classpath.txt ] || { echo "run 'mvn compile' once first" >&2; exit 2; }

name=whole-tree
paths=("$@")
if [ ${#paths[@]} -eq 0 ]; then
  paths=(src/main/java); [ -d stubs ] && paths+=(stubs)
  xmx=${CHECK_XMX:-8g}
else
  name=$(printf '%s\n' "${paths[@]:0:3}" | sed 's|^src/main/java/||; s|/$||; s|[/.]|_|g' | paste -sd- | cut -c1-80)
  xmx=${CHECK_XMX:-3g}
fi
resolved=()
for p in "${paths[@]}"; do
  if [[ "$p" == *.list ]]; then
    while IFS= read -r f; do resolved+=("$f"); done < <(python3 scripts/prepare.py --files "$p")
  elif [ -e "$p" ]; then resolved+=("$root/$p"); elif [ -e "src/main/java/$p" ]; then resolved+=("$root/src/main/java/$p");
  else echo "no such path: $p" >&2; exit 2; fi
done
out=target/check/$name
rm -rf "$out"; mkdir -p "$out"

source scripts/slot.sh

python3 scripts/prepare.py --r "$out/r"
cp=$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)
for aar in $(tr ':' '\n' < target/classpath.txt | grep '\.aar$'); do
  d=target/aar/$(basename "$aar" .aar)
  [ -f "$d/classes.jar" ] && cp="$cp:$root/$d/classes.jar"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && cp="$cp:$root/$j"; done
done
if [ "$name" != whole-tree ] && [ -z "${CHECK_ALONE:-}" ] && [ -d target/snapshot-classes ]; then cp="$cp:$root/target/snapshot-classes"; fi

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

# a folder given to kotlinc is a source root: below the roots, name each file
if [ "$name" = whole-tree ]; then
  printf '%s\n' "${resolved[@]}" > "$out/sources.txt"
else
  find "${resolved[@]}" -name '*.kt' -o -name '*.java' > "$out/sources.txt"
fi
echo "$root/$out/r" >> "$out/sources.txt"
sources=("@$root/$out/sources.txt")
set +e
if [ -n "$(find "${resolved[@]}" -name '*.kt' -print -quit)" ]; then
java -Xmx"$xmx" -Xss8m -cp "${kotlinc_cp#:}" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -module-name zcloud -no-stdlib -no-reflect -jvm-target 1.8 -nowarn -Xskip-metadata-version-check \
  -Xnullability-annotations=@android.annotation:ignore -Xfriend-paths="$root/target/snapshot-classes" \
  -Xplugin="$root/target/plugins/kotlin-android-extensions.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.garrenex.zcloud \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
  -cp "$cp" -d "$out/kotlin-classes" "${sources[@]}" > "$out/kotlinc.log" 2>&1
else
  : > "$out/kotlinc.log"
fi
find "${resolved[@]}" "$out/r" -name '*.java' > "$out/java-files.txt"
# where Kotlin failed, its classes from the last build stand in, so that javac lists Java's own errors
jcp=$cp
if [ "$name" = whole-tree ] && grep -q 'error:' "$out/kotlinc.log" && [ -d target/snapshot-classes ]; then jcp="$cp:$root/target/snapshot-classes"; fi
mkdir -p "$out/java-classes"
if [ -s "$out/java-files.txt" ]; then
  javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -source 8 -target 8 -Xlint:-options \
    -cp "$root/$out/kotlin-classes:$jcp" -d "$out/java-classes" @"$out/java-files.txt" > "$out/javac.log" 2>&1
fi
set -e

python3 - "$root" "$out" <<'EOF'
import collections, re, sys
root, out = sys.argv[1], sys.argv[2]
errors = collections.defaultdict(list)
def rel(path):
    path = path.replace(root + '/', '')
    return re.sub(r'^target/check/[^/]+/r/', 'R: ', path)
for line in open(out + '/kotlinc.log', errors='replace'):
    m = re.match(r'^([^:\s]+\.(?:kt|java)):(\d+):(\d+): error: (.*)', line)
    if m:
        errors[rel(m.group(1))].append('%s:%s %s' % (m.group(2), m.group(3), m.group(4)))
    elif re.match(r'^error: supertypes', line) or line.startswith('    class '):
        errors['(unresolved supertypes)'].append(line.strip())
    elif line.startswith('error: '):
        errors['(compiler)'].append(line.strip())
try:
    for line in open(out + '/javac.log', errors='replace'):
        m = re.match(r'^([^:\s]+\.java):(\d+): error: (.*)', line)
        if m:
            errors[rel(m.group(1))].append('%s %s' % (m.group(2), m.group(3)))
except FileNotFoundError:
    pass
with open(out + '/errors.txt', 'w') as f:
    for path in sorted(errors):
        f.write('%s (%d)\n' % (path, len(errors[path])))
        for e in errors[path]:
            f.write('    %s\n' % e)
total = sum(len(v) for v in errors.values())
for path in sorted(errors, key=lambda p: -len(errors[p]))[:40]:
    print('%5d %s' % (len(errors[path]), path))
print('%d errors in %d files; all of them in %s/errors.txt' % (total, len(errors), out))
EOF
