#!/bin/sh
# Compiles and runs the stand-in server: stubs/server/run.sh [port]   (default 18080)
# Seed: stubs/server/seed.json (or -Dstubserver.seed=<file> via JAVA_OPTS).
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
GSON=$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar
if [ ! -f "$GSON" ]; then
  echo "missing $GSON (run the maven build once, or: mvn dependency:get -Dartifact=com.google.code.gson:gson:2.8.9)" >&2
  exit 1
fi
OUT=${STUBSERVER_BUILD:-/tmp/stubserver-build}
rm -rf "$OUT" && mkdir -p "$OUT"
javac -encoding UTF-8 -nowarn -d "$OUT" -cp "$GSON" "$DIR"/src/stubserver/*.java
cd "$DIR/../.."
exec java $JAVA_OPTS -Dstubserver.seed="$DIR/seed.json" -cp "$OUT:$GSON" stubserver.StubServer "${1:-18080}"
