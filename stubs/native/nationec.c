/*
 * Stand-in for the national e-voucher library NationECCode.dll (Heilongjiang, Hainan, Xinjiang
 * Bingtuan). Reads the e-voucher from STUB_DATA/card.properties; makes no network connection, the
 * service address is only checked.
 */
#include "card.h"

static char result[8];

const char *NationEcTrans(const char *url, const char *in, char *out) {
    char orgId[128];
    const char *err = NULL;
    if (!url || !*url) err = "no service address";
    else if (!card_load()) err = "no card";
    else if (!*card("ecToken")) err = "no e-voucher";
    if (err) {
        put(out, REPLY_MAX, "{\"code\":-1,\"message\":\"%s\"}", err);
        strcpy(result, "-1");
        return result;
    }
    json_str(in, "orgId", orgId, sizeof orgId);
    put(out, REPLY_MAX, "{\"code\":0,\"message\":\"success\",\"data\":{\"ecToken\":\"%s\",\"idNo\":\"%s\","
        "\"userName\":\"%s\",\"insuOrg\":\"%s\",\"orgId\":\"%s\"}}",
        card("ecToken"), card("idNo"), card("name"), card("admdvs"), orgId);
    strcpy(result, "0000");
    return result;
}
