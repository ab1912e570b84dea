#!/usr/bin/env bash
# Runs a main class of the built program here, through the stand-ins of stubs/: their classes ahead
# of the program's classes and jars, their native libraries as jna.library.path. STUB_DATA comes
# from the environment (default: the working directory).
# Usage: bash stubs/run.sh MAINCLASS ARGS...   (after `mvn package`)
root=$(cd "$(dirname "$0")/.." && pwd)
exec java -Dfile.encoding=UTF-8 -Djna.library.path="$root/target/stubs/native" \
    -cp "$root/target/stubs/classes:$root/target/classes:$root/target/lib/*" "$@"
