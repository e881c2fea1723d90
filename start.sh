#!/usr/bin/env bash
# The start: builds, then launches the app under Robolectric (AppHost starts the stub server in the
# same JVM) and reads game calls from stdin. Settings given as -D options after the script's name
# are passed on, e.g. ./start.sh -Dbst.account=10086 -Dstub.www=/tmp/www
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -DskipTests test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/hosts \
    -Djavax.net.ssl.trustStore=stubs/stub.p12 -Djavax.net.ssl.trustStorePassword=changeit "$@" \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.beldeza.ptr3ud.AppHost
