#!/bin/bash
# Starts the stand-in server, then the app in Robolectric (App and the launcher activity) pointed at it,
# and prints the texts the launcher screen shows.
set -e
cd "$(dirname "$0")/.."
port=${1:-18080}
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
cp=target/test-classes:target/classes:$(cat target/test.classpath)
java -cp "$cp" stubserver.StubServer "$port" &
server=$!
trap 'kill $server' EXIT
sleep 1
java -Dhuoladuo.server="http://127.0.0.1:$port" -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -cp "$cp" com.belsatra.huoladuosiji.Start
