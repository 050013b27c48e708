#!/bin/sh
# make-cert.sh OUTDIR: the TLS certificate of the backend stand-in (server.py), standing in for
# the real hosts' certificates. Writes OUTDIR/key.pem and OUTDIR/cert.pem (self-signed, SAN = every
# name in stubs/server/hosts, plus 127.0.0.1) and OUTDIR/truststore.jks (password changeit) for
# -Djavax.net.ssl.trustStore. Does nothing when they exist and the names are unchanged.
set -eu
out=${1:?usage: make-cert.sh OUTDIR}
here=$(cd "$(dirname "$0")" && pwd)
san=$(awk '$1 !~ /^#/ && NF >= 2 { for (i = 2; i <= NF; i++) printf "DNS:%s,", $i } END { printf "IP:127.0.0.1" }' "$here/hosts")
mkdir -p "$out"
if [ -f "$out/key.pem" ] && [ -f "$out/cert.pem" ] && [ -f "$out/truststore.jks" ] \
        && [ "$(cat "$out/cert.san" 2>/dev/null)" = "$san" ]; then
    exit 0
fi
rm -f "$out/key.pem" "$out/cert.pem" "$out/truststore.jks" "$out/cert.san"
openssl req -x509 -newkey rsa:2048 -nodes -sha256 -days 3650 -subj "/CN=backend stand-in" \
    -addext "subjectAltName=$san" -keyout "$out/key.pem" -out "$out/cert.pem" 2>/dev/null
keytool -importcert -noprompt -alias backend-stand-in -file "$out/cert.pem" \
    -keystore "$out/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1
printf '%s\n' "$san" > "$out/cert.san"
