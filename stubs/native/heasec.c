/*
 * Stand-in for the Xinjiang Bingtuan card library HeaSecReadInfo.dll. Reads the card from
 * STUB_DATA/card.properties; makes no network connection, the configuration is only checked.
 */
#include "card.h"

int Init(const char *config, char *out) {
    if (!config || !*config) {
        put(out, REPLY_MAX, "no config");
        return -1;
    }
    put(out, REPLY_MAX, "init ok");
    return 0;
}

int ReadCardBas(char *data, char *data2) {
    if (!card_load()) {
        put(data, REPLY_MAX, "no card");
        put(data2, REPLY_MAX, "");
        return -1;
    }
    put(data, REPLY_MAX, "%s|%s|%s", card("cardNo"), card("idNo"), card("name"));
    put(data2, REPLY_MAX, "%s|%s", card("admdvs"), card("psnNo"));
    return 0;
}
