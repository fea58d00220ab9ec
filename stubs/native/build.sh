#!/usr/bin/env bash
# Builds the packer runtime stand-in (see packer.c) for this machine's own CPU.
set -euo pipefail
out=$1; src=$(dirname "$0")/packer.c
mkdir -p "$out"
for lib in FxDcc protconfig; do gcc -shared -fPIC -O2 -o "$out/lib$lib.so" "$src"; done
