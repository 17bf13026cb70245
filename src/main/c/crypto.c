/* SHA-256 (FIPS 180-4), HMAC-SHA256 (RFC 2104), base64 and the sealed-text scheme of crypto.h. */
#include "crypto.h"

#include <stdlib.h>
#include <string.h>

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(uint32_t h[8], const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, k, t1, t2;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16 | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++)
        w[i] = (ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10)) + w[i - 7]
               + (ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3)) + w[i - 16];
    a = h[0]; b = h[1]; c = h[2]; d = h[3]; e = h[4]; f = h[5]; g = h[6]; k = h[7];
    for (i = 0; i < 64; i++) {
        t1 = k + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        k = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e; h[5] += f; h[6] += g; h[7] += k;
}

void sha256(const uint8_t *data, size_t len, uint8_t out[32]) {
    uint32_t h[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    uint8_t last[128];
    size_t i, rest = len % 64, tail = rest < 56 ? 64 : 128;
    uint64_t bits = (uint64_t) len * 8;
    for (i = 0; i + 64 <= len; i += 64)
        sha256_block(h, data + i);
    memset(last, 0, sizeof last);
    memcpy(last, data + len - rest, rest);
    last[rest] = 0x80;
    for (i = 0; i < 8; i++)
        last[tail - 1 - i] = (uint8_t) (bits >> (8 * i));
    sha256_block(h, last);
    if (tail == 128)
        sha256_block(h, last + 64);
    for (i = 0; i < 32; i++)
        out[i] = (uint8_t) (h[i / 4] >> (24 - 8 * (i % 4)));
}

void hmac_sha256(const uint8_t *key, size_t klen, const uint8_t *msg, size_t mlen, uint8_t out[32]) {
    uint8_t k[64], inner[32], *buf;
    size_t i;
    memset(k, 0, sizeof k);
    if (klen > 64)
        sha256(key, klen, k);
    else
        memcpy(k, key, klen);
    buf = malloc(64 + (mlen > 32 ? mlen : 32));
    for (i = 0; i < 64; i++)
        buf[i] = k[i] ^ 0x36;
    memcpy(buf + 64, msg, mlen);
    sha256(buf, 64 + mlen, inner);
    for (i = 0; i < 64; i++)
        buf[i] = k[i] ^ 0x5c;
    memcpy(buf + 64, inner, 32);
    sha256(buf, 96, out);
    free(buf);
}

void to_hex(const uint8_t *in, size_t len, char *out) {
    static const char digits[] = "0123456789abcdef";
    size_t i;
    for (i = 0; i < len; i++) {
        out[2 * i] = digits[in[i] >> 4];
        out[2 * i + 1] = digits[in[i] & 15];
    }
    out[2 * len] = 0;
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

char *base64_encode(const uint8_t *in, size_t len) {
    char *out = malloc((len + 2) / 3 * 4 + 1), *p = out;
    size_t i;
    for (i = 0; i < len; i += 3) {
        uint32_t v = (uint32_t) in[i] << 16 | (i + 1 < len ? in[i + 1] << 8 : 0) | (i + 2 < len ? in[i + 2] : 0);
        *p++ = B64[v >> 18];
        *p++ = B64[(v >> 12) & 63];
        *p++ = i + 1 < len ? B64[(v >> 6) & 63] : '=';
        *p++ = i + 2 < len ? B64[v & 63] : '=';
    }
    *p = 0;
    return out;
}

/* Skips whitespace (the backend may wrap lines); stops at '=' or the end. */
uint8_t *base64_decode(const char *in, size_t *outlen) {
    uint8_t *out = malloc(strlen(in) / 4 * 3 + 3);
    uint32_t acc = 0;
    int bits = 0;
    size_t n = 0;
    for (; *in && *in != '='; in++) {
        const char *c;
        if (*in == '\n' || *in == '\r' || *in == ' ' || *in == '\t')
            continue;
        c = strchr(B64, *in);
        if (c == NULL) {
            free(out);
            return NULL;
        }
        acc = acc << 6 | (uint32_t) (c - B64);
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[n++] = (uint8_t) (acc >> bits);
        }
    }
    *outlen = n;
    return out;
}

static void sealed_key(const char *master, const char *token, uint8_t key[32]) {
    hmac_sha256((const uint8_t *) master, strlen(master), (const uint8_t *) token, strlen(token), key);
}

static void keystream_xor(const uint8_t key[32], const uint8_t *in, uint8_t *out, size_t len) {
    uint8_t block[32], msg[5];
    size_t i;
    for (i = 0; i < len; i++) {
        if (i % 32 == 0) {
            uint32_t n = (uint32_t) (i / 32);
            msg[0] = 'K';
            msg[1] = (uint8_t) (n >> 24); msg[2] = (uint8_t) (n >> 16); msg[3] = (uint8_t) (n >> 8); msg[4] = (uint8_t) n;
            hmac_sha256(key, 32, msg, 5, block);
        }
        out[i] = in[i] ^ block[i % 32];
    }
}

static void sealed_tag(const uint8_t key[32], const uint8_t *cipher, size_t len, uint8_t tag[32]) {
    uint8_t *msg = malloc(len + 1);
    msg[0] = 'T';
    memcpy(msg + 1, cipher, len);
    hmac_sha256(key, 32, msg, len + 1, tag);
    free(msg);
}

char *open_text(const char *master, const char *token, const char *sealed) {
    uint8_t key[32], tag[32], *buf;
    size_t n;
    char *plain;
    buf = base64_decode(sealed, &n);
    if (buf == NULL)
        return NULL;
    if (n < 16) {
        free(buf);
        return NULL;
    }
    sealed_key(master, token, key);
    sealed_tag(key, buf, n - 16, tag);
    if (memcmp(tag, buf + n - 16, 16) != 0) {
        free(buf);
        return NULL;
    }
    plain = malloc(n - 16 + 1);
    keystream_xor(key, buf, (uint8_t *) plain, n - 16);
    plain[n - 16] = 0;
    free(buf);
    return plain;
}
