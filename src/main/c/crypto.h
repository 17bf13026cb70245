/* Small crypto for libCore: SHA-256, HMAC-SHA256, base64 and the sealed-text scheme. */
#ifndef CORE_CRYPTO_H
#define CORE_CRYPTO_H

#include <stddef.h>
#include <stdint.h>

void sha256(const uint8_t *data, size_t len, uint8_t out[32]);
void hmac_sha256(const uint8_t *key, size_t klen, const uint8_t *msg, size_t mlen, uint8_t out[32]);
void to_hex(const uint8_t *in, size_t len, char *out);
/* Returns a malloc'd NUL-terminated string. */
char *base64_encode(const uint8_t *in, size_t len);
/* Returns a malloc'd buffer and its length in *outlen, or NULL on bad input. */
uint8_t *base64_decode(const char *in, size_t *outlen);
/*
 * Sealed text: key = HMAC(master, token); the i-th 32-byte keystream block is HMAC(key, "K" ||
 * be32(i)); sealed = base64(plain XOR keystream || first 16 bytes of HMAC(key, "T" || cipher)).
 * open returns the malloc'd plain text or NULL when the tag does not match.
 */
char *open_text(const char *master, const char *token, const char *sealed);

#endif
