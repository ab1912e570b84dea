/*
 * Stand-in for the pharmacy key-card library softposp.dll. The key card is the card in
 * STUB_DATA/card.properties; makes no network connection.
 * Answers in GBK, as its caller decodes.
 */
#define REPLY_GBK
#include "card.h"

int KCardTrans(const char *type, const char *param, char *out1, char *out2) {
    if (!type || !*type || !strchr("CIDR0", type[0])) {
        put(out2, REPLY_MAX, "-1|unknown trade code");
        return -1;
    }
    if (!card_load()) {
        put(out2, REPLY_MAX, "-1|no card");
        return -1;
    }
    put(out1, REPLY_MAX, "%s", card("name"));
    put(out2, REPLY_MAX, "0|%c|%s|%s", type[0], card("cardNo"), param);
    return 0;
}
