/*
 * Stand-in for the Hubei card and PIN-pad driver SSCardDriver.dll. The card and the PIN typed on
 * the pad come from STUB_DATA/card.properties; makes no network connection.
 */
#include "card.h"

long iReadCardBas(int type, char *out) {
    if (!card_load()) {
        put(out, REPLY_MAX, "-1|no card");
        return -1;
    }
    put(out, REPLY_MAX, "0|%s|%s|%s|%s", card("cardNo"), card("idNo"), card("name"), card("admdvs"));
    return 0;
}

long iVerifyPIN(int flag, char *out) {
    if (!card_load()) {
        put(out, REPLY_MAX, "-1|no card");
        return -1;
    }
    if (strcmp(card("enteredPin"), card("pin")) != 0) {
        put(out, REPLY_MAX, "-2|wrong PIN");
        return -2;
    }
    put(out, REPLY_MAX, "0|PIN ok");
    return 0;
}
