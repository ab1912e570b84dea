/*
 * Stand-in for the Chongqing medical-insurance client SiInterface_hsf. Answers transactions 1101,
 * 1161 and 1162 from STUB_DATA/card.properties; makes no network connection.
 */
#include "card.h"

int INIT(const char *errmsg) {
    return 0;
}

static int fail(char *out, const char *msg) {
    put(out, REPLY_MAX, "{\"infcode\":\"-1\",\"err_msg\":\"%s\"}", msg);
    return -1;
}

int BUSINESS_HANDLE(const char *in, char *out) {
    char infno[16], certNo[64];
    json_str(in, "infno", infno, sizeof infno);
    if (!card_load()) return fail(out, "no card");
    if (strcmp(infno, "1101") == 0) {
        json_str(in, "mdtrt_cert_no", certNo, sizeof certNo);
        if (strcmp(certNo, card("idNo")) != 0) return fail(out, "person not found");
        put(out, REPLY_MAX, "{\"infcode\":\"0\",\"output\":{\"baseinfo\":{\"psn_no\":\"%s\",\"psn_name\":\"%s\",\"certno\":\"%s\"}}}",
            card("psnNo"), card("name"), card("idNo"));
    } else if (strcmp(infno, "1161") == 0) {
        put(out, REPLY_MAX, "{\"infcode\":\"0\",\"output\":{\"card_no\":\"%s\",\"certno\":\"%s\",\"psn_name\":\"%s\",\"card_sn\":\"%s\",\"insuplc_admdvs\":\"%s\"}}",
            card("cardNo"), card("idNo"), card("name"), card("cardSn"), card("admdvs"));
    } else if (strcmp(infno, "1162") == 0) {
        if (!*card("ecToken")) return fail(out, "no e-voucher");
        put(out, REPLY_MAX, "{\"infcode\":\"0\",\"output\":{\"ecToken\":\"%s\",\"idNo\":\"%s\",\"userName\":\"%s\",\"insuOrg\":\"%s\"}}",
            card("ecToken"), card("idNo"), card("name"), card("admdvs"));
    } else {
        return fail(out, "unsupported infno");
    }
    return 0;
}
