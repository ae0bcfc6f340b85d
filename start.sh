#!/usr/bin/env bash
# Builds the program and starts it under Robolectric (com.normezo.app.Start): MainActivity comes up,
# then each line of standard input, "CHANNEL METHOD JSON-ARGUMENTS", is sent as the Dart side would.
# ./start.sh KIND (MILI, MILI_LEGACY, SHOES, SHOES_LEP, EARBUD or OTHER) first connects that device's stand-in.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.normezo.app.Start "$@"
