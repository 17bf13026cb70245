package internet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in internet's TLS: its own certificate authority (written to a PKCS12 trust store that
 * the JVM is pointed at) and, for each host asked through CONNECT, a certificate for that host
 * signed by it. Certificates are DER-encoded here, with java.security only.
 */
final class Tls {

    private static final char[] PASSWORD = "internet".toCharArray();
    private static final byte[] SHA256_RSA = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b};
    private static final byte[] COMMON_NAME = {0x06, 0x03, 0x55, 0x04, 0x03};
    private static final byte[] BASIC_CONSTRAINTS = {0x06, 0x03, 0x55, 0x1d, 0x13};
    private static final byte[] SUBJECT_ALT_NAME = {0x06, 0x03, 0x55, 0x1d, 0x11};

    private final KeyPair caKeys;
    private final X509Certificate ca;
    private final KeyPair hostKeys;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();
    final Path trustStore;

    private static Tls shared;

    /** One authority per JVM, so that a trust store set once stays valid across server restarts. */
    static synchronized Tls shared() throws GeneralSecurityException, IOException {
        if (shared == null) {
            shared = new Tls();
        }
        return shared;
    }

    private Tls() throws GeneralSecurityException, IOException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        caKeys = generator.generateKeyPair();
        hostKeys = generator.generateKeyPair();
        ca = certificate("Stand-in Internet CA", null, caKeys.getPublic(), caKeys.getPrivate());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in-ca", ca);
        trustStore = Files.createTempFile("internet-trust", ".p12");
        trustStore.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            store.store(out, PASSWORD);
        }
    }

    /** Points the JVM's default trust store at this authority. */
    void trustInJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** A server context whose certificate names host. */
    SSLContext serverContext(String host) {
        return contexts.computeIfAbsent(host, h -> {
            try {
                X509Certificate cert = certificate(h, h, hostKeys.getPublic(), caKeys.getPrivate());
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
                store.setKeyEntry("host", hostKeys.getPrivate(), PASSWORD, new Certificate[]{cert, ca});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                return context;
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A v3 certificate: a CA (host == null, self-signed) or a host certificate with its DNS name. */
    private X509Certificate certificate(String cn, String host, PublicKey key, PrivateKey signer)
            throws GeneralSecurityException {
        byte[] algorithm = der(0x30, SHA256_RSA, new byte[]{0x05, 0x00});
        byte[] subject = name(cn);
        long now = System.currentTimeMillis();
        byte[] extension = host == null
                ? der(0x30, BASIC_CONSTRAINTS, new byte[]{0x01, 0x01, (byte) 0xff}, der(0x04, der(0x30, new byte[]{0x01, 0x01, (byte) 0xff})))
                : der(0x30, SUBJECT_ALT_NAME, der(0x04, der(0x30, der(0x82, host.getBytes(StandardCharsets.US_ASCII)))));
        byte[] tbs = der(0x30,
                der(0xa0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                algorithm,
                host == null ? subject : name("Stand-in Internet CA"),
                der(0x30, time(now - 86_400_000L), time(now + 730L * 86_400_000L)),
                subject,
                key.getEncoded(),
                der(0xa3, der(0x30, extension)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] sig = signature.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] cert = der(0x30, tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
    }

    private static byte[] name(String cn) {
        return der(0x30, der(0x31, der(0x30, COMMON_NAME, der(0x0c, cn.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    /** A DER element: tag, length, then the parts concatenated. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = body.size();
        // Only the short form and the one- and two-byte long forms of the DER length are written.
        // Full DER allows longer length fields, so a body of 65536 bytes or more would get a wrong
        // length here.
        if (n < 128) {
            out.write(n);
        } else if (n < 256) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >>> 8);
            out.write(n);
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
