#!/bin/bash
# Compiles the whole tree (every file, the left-out list ignored) to show each file's errors
# before it joins the build. Needs one `mvn -q generate-sources` run first (AARs and R).
#   build/check.sh [out-dir]      writes out-dir/errors.txt (kotlinc and javac), default target/check
# Kotlin first; javac then sees the Kotlin classes that compiled, else those of the last build.
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target/check}
M2=${M2:-$HOME/.m2/repository}
K=$M2/org/jetbrains/kotlin
mkdir -p "$OUT"
if [ ! -f target/classpath.txt ] || [ pom.xml -nt target/classpath.txt ]; then
  mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >/dev/null
fi
CP="target/classes:target/lib-classes:$(cat target/classpath.txt)"
rm -rf "$OUT/src" "$OUT/kt" "$OUT/java"; mkdir -p "$OUT/src" "$OUT/kt" "$OUT/java"
cp -r src/main/java/. "$OUT/src/"
if [ -d stubs/java ]; then cp -r stubs/java/. "$OUT/src/"; fi
cp -r target/generated-sources/r/. "$OUT/src/"
find "$OUT/src" -name '*.kt' > "$OUT/kt-files.txt"
find "$OUT/src" -name '*.java' > "$OUT/java-files.txt"
KOTLINC_CP="$K/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$K/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$K/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
java -Xmx4g -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xjvm-default=all-compatibility \
  -cp "$CP" -d "$OUT/kt" $(cat "$OUT/kt-files.txt") "$OUT/src" > "$OUT/kotlin.log" 2>&1
javac -J-Xmx4g -d "$OUT/java" -cp "$OUT/kt:$CP" -Xmaxerrs 1000000 -nowarn -Xlint:none -proc:none -XDshould-stop.ifError=FLOW \
  -encoding UTF-8 --release 17 @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
# One line an error: path:line: message
{
  grep -E '^[^ ]+\.kt:[0-9]+:[0-9]+: error:' "$OUT/kotlin.log"
  grep -E '^[^ ]+\.java:[0-9]+: error:' "$OUT/javac.log"
} | sed -E "s#^$OUT/src/##" > "$OUT/errors.txt"
echo "kotlin: $(grep -c '\.kt:' "$OUT/errors.txt") errors, java: $(grep -c '\.java:' "$OUT/errors.txt") errors" \
  "in $(cut -d: -f1 "$OUT/errors.txt" | sort -u | wc -l) files; list: $OUT/errors.txt"
