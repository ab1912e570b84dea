/*
 * Stand-in for the Guangdong social-security card library SSCard.dll (loaded as DEFAULT, GDSG,
 * GDGZ and GDNC). Reads the card, ID card and e-voucher from STUB_DATA/card.properties; makes no
 * network connection, the init URL is only checked. Built for GDNC with REPLY_GBK (see card.h).
 */
#include "card.h"

int Init(const char *pUrl, const char *pUser) {
    return pUrl && *pUrl ? 0 : -1;
}

static int read_card(char *out, int outLen, char *sign, int signLen) {
    if (!card_load()) {
        put(out, outLen, "no card");
        return -1;
    }
    put(out, outLen, "%s,%s,%s,%s,%s", card("admdvs"), card("cardNo"), card("cardSn"), card("idNo"), card("name"));
    put(sign, signLen, "%s", card("cardSn"));
    return 0;
}

static int read_id(char *out, int outLen, char *sign, int signLen) {
    if (!card_load()) {
        put(out, outLen, "no card");
        return -1;
    }
    put(out, outLen, "%s,%s", card("idNo"), card("name"));
    put(sign, signLen, "");
    return 0;
}

static int read_qr(char *out, int outLen, char *sign, int signLen) {
    if (!card_load()) {
        put(out, outLen, "no card");
        return -1;
    }
    if (!*card("ecToken")) {
        put(out, outLen, "no e-voucher");
        return -1;
    }
    put(out, outLen, "%s,%s,%s", card("ecToken"), card("idNo"), card("name"));
    put(sign, signLen, "");
    return 0;
}

int ReadCardBas(char *o, int ol, char *s, int sl) { return read_card(o, ol, s, sl); }
int ReadCardBasGZ(char *o, int ol, char *s, int sl) { return read_card(o, ol, s, sl); }
int ReadSFZ(char *o, int ol, char *s, int sl) { return read_id(o, ol, s, sl); }
int ReadIDCardGZ(char *o, int ol, char *s, int sl) { return read_id(o, ol, s, sl); }
int GetQRBase(int *timeout, char *o, int ol, char *s, int sl) { return read_qr(o, ol, s, sl); }
int GetTwoBarCodes(int *timeout, char *o, int ol, char *s, int sl) { return read_qr(o, ol, s, sl); }
