/*
 * Shared part of the native stand-ins in stubs/native (see STUBS.md): the card in the reader is
 * STUB_DATA/card.properties (key=value lines, UTF-8), read afresh on every call. The stand-ins
 * make no network connection: URLs, IPs and keys that the program passes are only checked or
 * echoed.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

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

/* Formats into buf, at most len bytes, NUL-terminated. */
static void put(char *buf, size_t len, const char *fmt, ...) {
    va_list ap;
    if (!buf || len == 0) return;
    va_start(ap, fmt);
    vsnprintf(buf, len, fmt, ap);
    va_end(ap);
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
