#!/bin/bash
# Compiles the whole tree (every file, the left-out list ignored) to show each file's errors
# before it joins the build. Needs one `mvn -q -B generate-sources` (AARs and R) in the build dir.
#   build/check.sh [build-dir [out-dir]]    default target, build-dir/check; writes out-dir/errors.txt
# Kotlin first; javac then sees the Kotlin classes that compiled, else those of the last build.
set -uo pipefail
cd "$(dirname "$0")/.."
B=${1:-target}
OUT=${2:-$B/check}
M2=${M2:-$HOME/.m2/repository}
K=$M2/org/jetbrains/kotlin
mkdir -p "$OUT"
if [ ! -f "$B/classpath.txt" ] || [ pom.xml -nt "$B/classpath.txt" ]; then
  mvn -q -B -DbuildDir="$PWD/$B" dependency:build-classpath -Dmdep.outputFile="$PWD/$B/classpath.txt" -Dmdep.includeScope=test >/dev/null
fi
CP="$B/classes:$B/lib-classes:$(cat "$B/classpath.txt")"
rm -rf "$OUT/src" "$OUT/kt" "$OUT/java"; mkdir -p "$OUT/src" "$OUT/kt" "$OUT/java"
cp -r src/main/java/. "$OUT/src/"
if [ -d stubs/java ]; then cp -r stubs/java/. "$OUT/src/"; fi
cp -r "$B/generated-sources/r/." "$OUT/src/"
find "$OUT/src" -name '*.kt' > "$OUT/kt-files.txt"
find "$OUT/src" -name '*.java' > "$OUT/java-files.txt"
KOTLINC_CP="$K/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$K/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$K/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
# Kotlin: the files with errors are dropped and the rest compiled again, so that javac sees every
# Kotlin class that compiles; kotlin.log keeps the first round's errors (all of them).
cp "$OUT/kt-files.txt" "$OUT/kt-left.txt"
for round in $(seq 1 15); do
  rm -rf "$OUT/kt"; mkdir -p "$OUT/kt"
  java -Xmx3g -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xjvm-default=all-compatibility -module-name app_storeRelease \
    -cp "$CP" -d "$OUT/kt" @"$OUT/kt-left.txt" "$OUT/src" > "$OUT/kotlin-round.log" 2>&1
  [ $round = 1 ] && cp "$OUT/kotlin-round.log" "$OUT/kotlin.log"
  grep -oP '^[^ ]+\.kt(?=:[0-9]+:[0-9]+: error:)' "$OUT/kotlin-round.log" | sort -u > "$OUT/kt-bad.txt"
  [ -s "$OUT/kt-bad.txt" ] || break
  grep -vxF -f "$OUT/kt-bad.txt" "$OUT/kt-left.txt" > "$OUT/kt-next.txt"; mv "$OUT/kt-next.txt" "$OUT/kt-left.txt"
  xargs rm -f < "$OUT/kt-bad.txt"   # kotlinc also reads the source folder
  [ -s "$OUT/kt-left.txt" ] || break
done
javac -J-Xmx3g -d "$OUT/java" -cp "$OUT/kt:$CP" -Xmaxerrs 1000000 -nowarn -Xlint:none -proc:none \
  -XDshould-stop.ifError=FLOW -encoding UTF-8 --release 17 @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
# One line an error: path:line: message (javac's symbol line appended)
python3 - "$OUT" <<'PY'
import re, sys
out = sys.argv[1]
pat = re.compile(r'^(?:%s/src/)?(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)$' % re.escape(out))
rows = []
for log in ('kotlin.log', 'javac.log'):
    for line in open(out + '/' + log, errors='replace'):
        m = pat.match(line.strip())
        if m:
            rows.append('%s:%s: %s' % m.groups())
        elif rows and line.strip().startswith('symbol:'):
            rows[-1] += ' (%s)' % ' '.join(line.split()[1:])
open(out + '/errors.txt', 'w').write(''.join(r + '\n' for r in rows))
kt = sum(1 for r in rows if '.kt:' in r)
print('kotlin: %d errors, java: %d errors, in %d files; list: %s/errors.txt'
      % (kt, len(rows) - kt, len({r.split(':')[0] for r in rows}), out))
PY
