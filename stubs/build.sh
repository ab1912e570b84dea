#!/usr/bin/env bash
# Builds the stand-ins of stubs/ (see ../shared/STUBS.md and the README): the C stand-ins of the
# Windows DLLs into target/stubs/native, under every file name that JNA looks for (lib + the
# configured name + .so), and the Java stand-ins (StdCallLibrary, Jacob, the COM components) into
# target/stubs/classes. Needs target/lib, which `mvn package` fills. No stand-in makes a network
# connection.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
native="$root/target/stubs/native"
classes="$root/target/stubs/classes"
mkdir -p "$native" "$classes"

# source file, then each name that the program loads it by; $flags adds compiler options
build() {
    src=$1; shift
    first="$native/lib$1.so"
    gcc -shared -fPIC -O2 $flags -o "$first" "$root/stubs/native/$src"
    for name in "${@:2}"; do
        cp "$first" "$native/lib$name.so"
    done
}

build sscard.c 'gdyb\dll\SSCard.dll' 'gdyb\sg\SSCard.dll' 'd:\gdyb\gz\SSCard.dll'
# the Nanchang library's caller decodes GBK
flags=-DREPLY_GBK build sscard.c 'nanchang\SSCard.dll'
build sgybdll.c 'gdyb\mz\sgybdll.dll'
build nationec.c 'hlj\NationECCode.dll' 'NationECCode.dll' 'NationECCode'
build readcard.c 'readcard.dll'
build sscarddriver.c 'd:\SSCard\SSCardDriver.dll'
build fsiapidll.c 'jxgz\fsiapi\fsiapidll.dll'
build heasec.c 'HeaSecReadInfo.dll'
build siinterface.c 'SiInterface_hsf'
build softposp.c 'gmc\key\softposp.dll'
build jbhis.c 'C:\jbyil\JbHis.dll'
build testdll.c 'D:\DSL\TestDLL.dll'
build gzyj.c 'gzyj'

javac -nowarn --release 8 -encoding UTF-8 -cp "$root/target/lib/*" -d "$classes" $(find "$root/stubs/java" -name '*.java')
