#!/bin/bash
# Weaves the app's aspects (other/aop: @CheckNet, @Permissions, @SingleClick) into the app's own classes with ajc,
# after javac: the library classes in the same output folder are left as they are.
set -e
T=$1
A=$T/classes/com/belsatra
[ -d "$A" ] || exit 0
W=$T/weave-in
rm -rf "$W"; mkdir -p "$W/com"; cp -r "$A" "$W/com/"
java -cp "$(cat "$T/tools.classpath")" org.aspectj.tools.ajc.Main -1.8 -nowarn -Xlint:ignore -inpath "$W" \
  -cp "$T/classes:$(cat "$T/compile.classpath")" -d "$T/classes"
