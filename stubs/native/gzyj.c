/*
 * Stand-in for the provincial drug-supervision client gzyj. Keeps its state in STUB_DATA/gzyj/
 * (corporation, current.properties, published.properties, reginfo.txt, uploads/); makes no
 * network connection, the server address is only checked.
 */
#include <sys/stat.h>
#include "card.h"

static char server[256], corporation[64];

/* The record layout of Gzyjpdf_reginfo. */
typedef struct {
    char reg_serial[13], type[29], pwlx[157], reg[31], ypmc[101], english[201], trade[101], factory[156], spec[156];
} reginfo;

static int ready(void) {
    return *server && *corporation;
}

static FILE *state(const char *name, const char *mode) {
    char path[1024];
    data_path(path, sizeof path, "gzyj");
    mkdir(path, 0755);
    data_path(path, sizeof path, "gzyj/uploads");
    mkdir(path, 0755);
    data_path(path, sizeof path, name);
    return fopen(path, mode);
}

/* The value of type in a type=version file, the greatest when it has several; "" when absent. */
static void lookup(const char *file, const char *type, char *val, size_t n) {
    char line[256];
    size_t k = strlen(type);
    FILE *f = state(file, "r");
    val[0] = 0;
    if (!f) return;
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        if (strncmp(line, type, k) == 0 && line[k] == '=' && strcmp(line + k + 1, val) > 0)
            snprintf(val, n, "%s", line + k + 1);
    }
    fclose(f);
}

int DLLInit(const char *serverIp, const char *corporationId) {
    if (!serverIp || !*serverIp || !corporationId || !*corporationId) return -1;
    snprintf(server, sizeof server, "%s", serverIp);
    snprintf(corporation, sizeof corporation, "%s", corporationId);
    return 0;
}

int CoporationReg(void) {
    if (!ready()) return -1;
    FILE *f = state("gzyj/corporation", "w");
    if (!f) return -1;
    fprintf(f, "%s\n", corporation);
    fclose(f);
    return 0;
}

int GetCurrentVersion(const char *type, char *version) {
    if (!ready()) return -1;
    lookup("gzyj/current.properties", type, version, 64);
    if (!*version) strcpy(version, "0");
    return 0;
}

int GetPubMediVersion(const char *type, const char *current, char *newVersion, int *count) {
    char published[64];
    if (!ready()) return -1;
    lookup("gzyj/published.properties", type, published, sizeof published);
    *count = 0;
    if (*published && strcmp(published, current) != 0) {
        strcpy(newVersion, published);
        *count = 1;
    }
    return 0;
}

int UpdatePubMediVersion(const char *type, const char *current, const char *newVersion) {
    char stored[64], line[256], lines[64][256];
    int n = 0;
    size_t k = strlen(type);
    if (!ready()) return -1;
    lookup("gzyj/current.properties", type, stored, sizeof stored);
    if (!*stored) strcpy(stored, "0");
    if (strcmp(stored, current) != 0 || !newVersion || !*newVersion) return -1;
    FILE *f = state("gzyj/current.properties", "r");
    while (f && n < 63 && fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        if (!(strncmp(line, type, k) == 0 && line[k] == '=')) snprintf(lines[n++], sizeof lines[0], "%s", line);
    }
    if (f) fclose(f);
    snprintf(lines[n++], sizeof lines[0], "%s=%s", type, newVersion);
    f = state("gzyj/current.properties", "w");
    if (!f) return -1;
    for (int i = 0; i < n; i++) fprintf(f, "%s\n", lines[i]);
    fclose(f);
    return 0;
}

int UploadInfo(const char *type, const char *file) {
    char name[1024], buf[4096];
    size_t r;
    if (!ready()) return -1;
    if (strcmp(type, "MEDI_ACCEPTANCE") && strcmp(type, "MEDI_SALE") && strcmp(type, "MEDI_STOCKS")) return -1;
    FILE *in = fopen(file, "rb");
    if (!in) return -2;
    if (fgetc(in) != '<') {
        fclose(in);
        return -3;
    }
    rewind(in);
    const char *base = strrchr(file, '/');
    snprintf(name, sizeof name, "gzyj/uploads/%s", base ? base + 1 : file);
    FILE *out = state(name, "wb");
    if (!out) {
        fclose(in);
        return -1;
    }
    while ((r = fread(buf, 1, sizeof buf, in)) > 0) fwrite(buf, 1, r, out);
    fclose(in);
    fclose(out);
    return 0;
}

int GetRegInfo(const char *serialType, const char *pwlx, const char *reg, int *count, reginfo *records) {
    char line[2048];
    if (!ready()) return -1;
    *count = 0;
    FILE *f = state("gzyj/reginfo.txt", "r");
    while (f && *count < 100 && fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        char *field[9] = {0}, *p = line;
        for (int i = 0; i < 9 && p; i++) {
            field[i] = p;
            p = strchr(p, '|');
            if (p) *p++ = 0;
        }
        if (!field[8] || (reg && *reg && strcmp(field[3], reg) != 0)) continue;
        reginfo *r = &records[(*count)++];
        memset(r, 0, sizeof *r);
        snprintf(r->reg_serial, sizeof r->reg_serial, "%s", field[0]);
        snprintf(r->type, sizeof r->type, "%s", field[1]);
        snprintf(r->pwlx, sizeof r->pwlx, "%s", field[2]);
        snprintf(r->reg, sizeof r->reg, "%s", field[3]);
        snprintf(r->ypmc, sizeof r->ypmc, "%s", field[4]);
        snprintf(r->english, sizeof r->english, "%s", field[5]);
        snprintf(r->trade, sizeof r->trade, "%s", field[6]);
        snprintf(r->factory, sizeof r->factory, "%s", field[7]);
        snprintf(r->spec, sizeof r->spec, "%s", field[8]);
    }
    if (f) fclose(f);
    return 0;
}
