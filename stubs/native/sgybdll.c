/*
 * Stand-in for the Meizhou medical-insurance library sgybdll.dll. Reads the card, ID card and
 * e-voucher from STUB_DATA/card.properties; makes no network connection.
 */
#include "card.h"

int GDSYBTrans(const char *type, const char *sub, const char *time, const char *param, char *out) {
    if (!card_load()) {
        put(out, REPLY_MAX, "no card");
        return -1;
    }
    if (strcmp(type, "02") == 0 && strcmp(sub, "01") == 0) {
        put(out, REPLY_MAX, "%s,%s,%s,%s,%s", card("admdvs"), card("cardNo"), card("cardSn"), card("idNo"), card("name"));
    } else if (strcmp(type, "02") == 0 && strcmp(sub, "05") == 0) {
        put(out, REPLY_MAX, "%s,%s", card("idNo"), card("name"));
    } else if (strcmp(type, "02") == 0 && strcmp(sub, "40") == 0) {
        if (!*card("ecToken")) {
            put(out, REPLY_MAX, "no e-voucher");
            return -1;
        }
        put(out, REPLY_MAX, "%s,%s,%s", card("ecToken"), card("idNo"), card("name"));
    } else {
        put(out, REPLY_MAX, "unsupported");
        return -1;
    }
    return 0;
}

int GetCanBaoBas(const char *in, char *out) {
    char orgId[128];
    json_str(in, "orgId", orgId, sizeof orgId);
    if (!*orgId) {
        put(out, REPLY_MAX, "orgId required");
        return -1;
    }
    if (!card_load()) {
        put(out, REPLY_MAX, "no card");
        return -1;
    }
    if (!*card("ecToken")) {
        put(out, REPLY_MAX, "no e-voucher");
        return -1;
    }
    put(out, REPLY_MAX, "{\"idICType\":\"01\",\"ecToken\":\"%s\",\"insuOrg\":\"%s\",\"idNo\":\"%s\",\"userName\":\"%s\"}",
        card("ecToken"), card("admdvs"), card("idNo"), card("name"));
    return 0;
}
