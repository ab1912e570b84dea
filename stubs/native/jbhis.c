/*
 * Stand-in for the JbHis interface library JbHis.dll: echoes the interface id and value it is
 * given; makes no network connection.
 */
#include "card.h"

static char reply[8192];

const char *ExeIFByteEncode(const char *id, const char *value) {
    if (!id || !*id) return "-1|no interface id";
    put(reply, sizeof reply, "0|%s|%s", id, value);
    return reply;
}
