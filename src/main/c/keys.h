/*
 * The project's own keys, shared by libCore and the stand-in backend (stubs/internet reads this
 * file). One "#define NAME \"value\"" a line.
 */
#ifndef CORE_KEYS_H
#define CORE_KEYS_H

/* HMAC-SHA256 key of the request signature (Post JSON). */
#define KEY_SIGNATURE "cbfcf94e4325db04dd41f86d869b99d67011f518d5e2943e"
/* Master key of the sealed config answer (per answer: HMAC(master, X-Csrf-Token)). */
#define KEY_CONFIG "9d59304c20b5f49140dc80d69b813f3cd6ff3d5efff8530e"
/* Device id hash key. */
#define KEY_DEVICE "d0b7dbfc035922ca746112de437ef6db329173ab69e79d40"
/* Master key of the token on a stream address resolved for the player (per address: HMAC(master, times)). */
#define KEY_PLAYER "a50e1d08329701424dfa2e330b2de7511e523d1846d917f6"

/* galvovio: X.509 RSA-1024 public key, base64 (the backend holds the private half). */
#define GALVOVIO_SECRET_KEY "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDuePE0b/eHsm1js81FmQpUmotue24JCBRvnZ4M+FvDaoaBXgM3Rsd4DF4UOLMcTH4nNlpsCUv1B1hWuq34f9nipt1F/rCV7lpML267zdiBCdZqyw8UQOAqTw7Zw5hp8xE+t9iYePYLNF80B6K/UPwKH3OVyIRLR8Fkn66qklvmlQIDAQAB"
/* galvovio: the private half (PKCS#8, base64), for the stand-in backend only (libCore does not use it). */
#define GALVOVIO_PRIVATE_KEY "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAO548TRv94eybWOzzUWZClSai257bgkIFG+dngz4W8NqhoFeAzdGx3gMXhQ4sxxMfic2WmwJS/UHWFa6rfh/2eKm3UX+sJXuWkwvbrvN2IEJ1mrLDxRA4CpPDtnDmGnzET632Jh49gs0XzQHor9Q/Aofc5XIhEtHwWSfrqqSW+aVAgMBAAECgYA0X1lR09k/8v61K9LEGzU6mWpPzEnBMAYU8T+5x32XsDh0Buqb5C6Afe7XcBBeAaqe///hxDTrTj6nZX45mhKGmOk+E7zmrmvCMCnx858XysZ9cwihxUWIWV5qa/JDdDQZtHWwx5vgtz0YE330OvqSxHUYp82qmT+eVHileojZQQJBAPjBs8SFSiSKkyYVcWB3lgq+fXioONI2Nuoa7bkrIA0yDPD5YdOwn68VfGMhUVC/XvCNpz7lP4gBgVa+phP85IUCQQD1apQmBHqGe2LznIV31hHctRDrxc34PIkRoKrh81sJJnddevcEqnV6npashtd5weAvqlhi6YvLhTM7uQFJ8t7RAkATsSHN+M85vU6QwTnMbSsPhqzgFFELMwd92Mvg0K0k3kVv/g3keCLr9UN3hXeucLfPSydmLzesSJI4j7cN9gMRAkAQ4Jp9ntM6SmP8sufu3NbvobgfLsRCbQ9UGgOGdHDvSSjuUdWJCZv4qc1c4g0Rf4bGYGWhr8QAZBGo6sku57fxAkAu+r5fBA9yWVcrEXOwmuG1s6MA/2V1L2HrPPb+YfDgMWHWhrZ8dzoFzQoFYg8UL/G1c1JQwt6soHeJE65BqkUC"
/* onebox: AES-128/ECB keys, raw UTF-8. */
#define ONEBOX_KEY_POST "TrmifU6maCRDc6nk"
#define ONEBOX_KEY_STREAM "g2N07X7bDou6Dhq0"
/* movieshd: AES-128/CBC keys and IVs, raw UTF-8. */
#define MOVIESHD_APP_KEY "qWtyB6Uy01OxGxwq"
#define MOVIESHD_APP_IV "3qqZ6oPzrUyCuPCW"
#define MOVIESHD_PLAYER_KEY "Gg6PoswYdIfTz1In"
#define MOVIESHD_PLAYER_IV "B4tWnq10SGEX5WaT"
/* movieboxpro: ids and DESede/CBC key (24) and IV (8), raw UTF-8. */
#define MBP_UID "5f0c3a9e7b2d4c18a6e9f1027d3b8c4e"
#define MBP_OPEN_UDID "9a41c7e2b05d3f68e1c2a7b4d9f0e3a5c6b18d72"
#define MBP_APP_KEY "m7ceoRWiVgzM"
#define MBP_KEY "6kJ16nbvUOJF2aMqcBqVRdLu"
#define MBP_IV "Snz6rHG9"

/* The ad-blocker probe: a URL on an ad network host that blockers drop. */
#define AD_PING_URL "http://pagead2.googlesyndication.com/pagead/ping"

#endif
