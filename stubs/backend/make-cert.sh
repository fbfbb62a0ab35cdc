#!/bin/sh
# Stand-in for the app's backend (which can't be had here): makes the TLS key of the stand-in server
# (server.p12) for the app's host names, and a trust store (truststore.p12) the app's JVM trusts it with.
# Usage: make-cert.sh [output dir, default target/tls]. Does nothing if both files exist. Password: changeit.
set -eu
OUT="${1:-target/tls}"
PASS=changeit
KEYTOOL="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
if [ -f "$OUT/server.p12" ] && [ -f "$OUT/truststore.p12" ]; then
    exit 0
fi
mkdir -p "$OUT"
rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
"$KEYTOOL" -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=www.shop.example, OU=Stand-in backend, O=Example, C=US" \
    -ext "SAN=dns:www.shop.example,dns:shop.example,dns:shop-portal.example,dns:www.shop-portal.example,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS"
"$KEYTOOL" -exportcert -rfc -alias backend -keystore "$OUT/server.p12" -storetype PKCS12 \
    -storepass "$PASS" -file "$OUT/server.crt"
"$KEYTOOL" -importcert -noprompt -alias backend -file "$OUT/server.crt" \
    -storetype PKCS12 -keystore "$OUT/truststore.p12" -storepass "$PASS"
