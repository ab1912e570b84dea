/*
 * Shared part of the native stand-ins in stubs/native (see STUBS.md): the card in the reader is
 * STUB_DATA/card.properties (key=value lines, UTF-8), read afresh on every call. The stand-ins
 * make no network connection: URLs, IPs and keys that the program passes are only checked or
 * echoed. Replies are UTF-8; a stand-in built with REPLY_GBK defined answers in GBK, as the vendor
 * library does on a Chinese Windows, for callers that decode GBK.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#ifdef REPLY_GBK
#include <iconv.h>
#endif

#define REPLY_MAX 1000 /* where the caller passes no length */

static char card_keys[16][32];
static char card_vals[16][256];
static int card_n;

/* Path of a file in the data folder (STUB_DATA, default the working directory). */
static void data_path(char *path, size_t n, const char *name) {
    const char *dir = getenv("STUB_DATA");
    snprintf(path, n, "%s/%s", dir && *dir ? dir : ".", name);
}

/* Reads card.properties; 0 when there is no card. */
static int card_load(void) {
    char path[1024], line[512];
    data_path(path, sizeof path, "card.properties");
    FILE *f = fopen(path, "r");
    card_n = 0;
    if (!f) return 0;
    while (card_n < 16 && fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        char *eq = strchr(line, '=');
        if (!eq || line[0] == '#') continue;
        *eq = 0;
        snprintf(card_keys[card_n], sizeof card_keys[0], "%s", line);
        snprintf(card_vals[card_n], sizeof card_vals[0], "%s", eq + 1);
        card_n++;
    }
    fclose(f);
    return 1;
}

/* A field of the card last loaded, "" when absent. */
static const char *card(const char *key) {
    for (int i = 0; i < card_n; i++)
        if (strcmp(card_keys[i], key) == 0) return card_vals[i];
    return "";
}

#ifdef REPLY_GBK
/* Turns the finished UTF-8 reply in buf into GBK, which is never longer; the bytes it frees become
 * zeros, as after a reply written in GBK. */
static void to_gbk(char *buf, size_t len) {
    char *utf8 = strdup(buf), *in = utf8, *out = buf;
    size_t n = strlen(utf8), inLeft = n, outLeft = len - 1;
    iconv_t cd = iconv_open("GBK", "UTF-8");
    iconv(cd, &in, &inLeft, &out, &outLeft);
    iconv_close(cd);
    memset(out, 0, buf + n + 1 - out);
    free(utf8);
}
#endif

/* Formats into buf, at most len bytes, NUL-terminated (in GBK with REPLY_GBK). */
static void put(char *buf, size_t len, const char *fmt, ...) {
    va_list ap;
    if (!buf || len == 0) return;
    va_start(ap, fmt);
    vsnprintf(buf, len, fmt, ap);
    va_end(ap);
#ifdef REPLY_GBK
    to_gbk(buf, len);
#endif
}

/* The string value of "key" in a JSON text, "" when absent. */
static void json_str(const char *json, const char *key, char *val, size_t n) {
    char pat[64];
    snprintf(pat, sizeof pat, "\"%s\"", key);
    val[0] = 0;
    const char *p = json ? strstr(json, pat) : NULL;
    if (!p) return;
    p = strchr(p + strlen(pat), ':');
    if (!p) return;
    while (*++p == ' ' || *p == '\t' || *p == '\n' || *p == '\r') ;
    if (*p != '"') return;
    const char *end = strchr(++p, '"');
    if (!end) return;
    size_t k = (size_t) (end - p) < n - 1 ? (size_t) (end - p) : n - 1;
    memcpy(val, p, k);
    val[k] = 0;
}
