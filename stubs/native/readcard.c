/*
 * Stand-in for the Shanxi card library readcard.dll. Reads the card, ID and e-voucher from
 * STUB_DATA/card.properties; makes no network connection.
 */
#include "card.h"

int ReadSSECard_s(char *out, char *err) {
    if (!card_load()) {
        put(err, REPLY_MAX, "no card");
        return -1;
    }
    put(out, REPLY_MAX, "%s|%s|%s|%s", card("cardNo"), card("idNo"), card("name"), card("admdvs"));
    return 0;
}

int readIDcard(const char *idNo, const char *psn, char *out, char *err) {
    if (!card_load()) {
        put(err, REPLY_MAX, "no card");
        return -1;
    }
    if (strcmp(idNo, card("idNo")) != 0) {
        put(err, REPLY_MAX, "person not found");
        return -1;
    }
    put(out, REPLY_MAX, "%s|%s|%s", card("idNo"), card("name"), card("psnNo"));
    return 0;
}

int Certificate(const char *name, const char *pname, const char *code, const char *admvs, char *out, char *err) {
    if (!card_load()) {
        put(err, REPLY_MAX, "no card");
        return -1;
    }
    if (!*card("ecToken")) {
        put(err, REPLY_MAX, "no e-voucher");
        return -1;
    }
    put(out, REPLY_MAX, "%s|%s|%s|%s|%s", card("ecToken"), card("idNo"), card("name"), code, admvs);
    return 0;
}

int ReadydSSECard(const char *xfmx, const char *insuplc, const char *mdtrtarea, char *out, char *err) {
    if (!card_load()) {
        put(err, REPLY_MAX, "no card");
        return -1;
    }
    put(out, REPLY_MAX, "%s|%s|%s|%s|%s|%s", card("cardNo"), card("idNo"), card("name"), card("admdvs"), insuplc, mdtrtarea);
    return 0;
}
