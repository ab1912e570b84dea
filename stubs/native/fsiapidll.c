/*
 * Stand-in for the Jiangxi Ganzhou certificate library fsiapidll.dll. The certificate comes from
 * STUB_DATA/card.properties; makes no network connection, ak and sk are only checked.
 * Answers in GBK, as its caller decodes.
 */
#define REPLY_GBK
#include "card.h"

int GetCert(const char *ak, const char *sk, const char *code, const char *type, char *out, char *err) {
    const char *no;
    if (!*ak || !*sk) {
        put(err, REPLY_MAX, "ak/sk required");
        return -1;
    }
    if (!card_load()) {
        put(err, REPLY_MAX, "no card");
        return -1;
    }
    if (strcmp(type, "01") == 0) {
        no = card("ecToken");
        if (!*no) {
            put(err, REPLY_MAX, "no e-voucher");
            return -1;
        }
    } else if (strcmp(type, "02") == 0) {
        no = card("idNo");
    } else if (strcmp(type, "03") == 0) {
        no = card("cardNo");
    } else {
        put(err, REPLY_MAX, "unsupported certificate type %s", type);
        return -1;
    }
    put(out, REPLY_MAX, "{\"mdtrt_cert_type\":\"%s\",\"mdtrt_cert_no\":\"%s\",\"psn_name\":\"%s\",\"certno\":\"%s\",\"fixmedins_code\":\"%s\"}",
        type, no, card("name"), card("idNo"), code);
    return 0;
}
