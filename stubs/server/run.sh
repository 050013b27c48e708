#!/bin/bash
# run.sh CMD...: runs CMD with the backend stand-in (server.py) up, e.g. `stubs/server/run.sh mvn -q test`.
# Makes the certificate into target/stub/ (make-cert.sh), starts server.py on 127.0.0.1:443
# (STUB_PORT overrides) with a fresh target/stub/server.db, waits until it accepts connections,
# runs CMD, stops the server and exits with CMD's status. Server log: target/stub/server.log.
set -u
[ $# -gt 0 ] || { echo "usage: $0 CMD..." >&2; exit 2; }
here=$(cd "$(dirname "$0")" && pwd)
out="$(cd "$here/../.." && pwd)/target/stub"
port=${STUB_PORT:-443}

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }

"$here/make-cert.sh" "$out" || { echo "run.sh: could not make the certificate in $out" >&2; exit 1; }
if listening; then
    echo "run.sh: 127.0.0.1:$port is already taken (a stand-in already running?); stop it first" >&2
    exit 1
fi
rm -f "$out/server.db" "$out/server.db-journal"
python3 "$here/server.py" --port "$port" --cert "$out/cert.pem" --key "$out/key.pem" \
    --db "$out/server.db" --data "$here/data" >"$out/server.log" 2>&1 &
pid=$!
trap 'kill "$pid" 2>/dev/null; wait "$pid" 2>/dev/null' EXIT
trap 'exit 130' INT TERM
for _ in $(seq 100); do
    listening && break
    if ! kill -0 "$pid" 2>/dev/null; then
        echo "run.sh: the stand-in did not start:" >&2
        cat "$out/server.log" >&2
        exit 1
    fi
    sleep 0.1
done
listening || { echo "run.sh: the stand-in does not answer on 127.0.0.1:$port" >&2; exit 1; }
"$@"
