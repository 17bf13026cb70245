/*
 * Coroutine step that decrypts a string using settings from a DeCipher and hands the plain text to
 * a DecryptCallback. The DeCipher supplies the Cipher transformation, the key algorithm, the key
 * and IV, and flags that say whether key, IV and data are Base64 text or raw UTF-8. The callback
 * gets a result either way: the UTF-8 decoding of the decrypted bytes, or null if any step throws.
 */
package app.util;

import android.util.Base64;

import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;

import continuation.ContinuationImpl;

import function.CoroutineInvoker;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;

import lang.NavState;

import util.CoroutineResultUtils;

import text.Charsets;

public final class DecryptTask extends ContinuationImpl implements CoroutineInvoker {
    public final DeCipher cipher;
    public final String data;
    public final DecryptCallback callback;

    public DecryptTask(DeCipher deCipher, String string, DecryptCallback decryptCallback, Continuation continuation) {
        super(continuation);
        this.cipher = deCipher;
        this.data = string;
        this.callback = decryptCallback;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DecryptTask(this.cipher, this.data, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        DecryptTask task = (DecryptTask) this.create(object, (Continuation) continuation);
        task.invokeSuspend(NavState.INSTANCE);
        return NavState.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        DecryptCallback callback = this.callback;
        DeCipher cipher = this.cipher;
        CoroutineResultUtils.throwOnFailure(object);
        try {
            // getModel is passed as the full transformation, while getAlgo only names the key
            // algorithm for SecretKeySpec.
            Cipher instance = Cipher.getInstance(cipher.getModel());
            byte[] keyBytes;
            if (cipher.getUseKey64()) {
                // Flag 0 is Base64.DEFAULT.
                keyBytes = Base64.decode(cipher.getKey().getBytes(Charsets.UTF_8), 0);
            } else {
                keyBytes = cipher.getKey().getBytes(Charsets.UTF_8);
            }
            SecretKeySpec spec = new SecretKeySpec(keyBytes, cipher.getAlgo());
            // An empty IV skips IvParameterSpec, for transformations that take no IV.
            if (cipher.getIv().length() > 0) {
                byte[] ivBytes;
                if (cipher.getUseIv64()) {
                    ivBytes = Base64.decode(cipher.getIv().getBytes(Charsets.UTF_8), 0);
                } else {
                    ivBytes = cipher.getIv().getBytes(Charsets.UTF_8);
                }
                // mode 2 is decryption
                instance.init(2, spec, new IvParameterSpec(ivBytes));
            } else {
                instance.init(2, spec);
            }
            byte[] byArray;
            if (cipher.getUseData64()) {
                byArray = Base64.decode(this.data, 0);
            } else {
                byArray = this.data.getBytes(Charsets.UTF_8);
            }
            // doFinal throws on a wrong key, bad padding or malformed input, and the catch reports
            // each of these as null.
            byte[] decrypted = instance.doFinal(byArray);
            callback.onDecrypted(new String(decrypted, Charsets.UTF_8));
        } catch (Exception exception) {
            callback.onDecrypted(null);
        }
        return NavState.INSTANCE;
    }
}
