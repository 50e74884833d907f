#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in site (stubs/site) served on 127.0.0.1:8085.
set -e
cd "$(dirname "$0")"
python3 -m http.server 8085 --bind 127.0.0.1 --directory stubs/site >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=StartApp -Dremoteconfig.url=http://127.0.0.1:8085/remote_config.json
