package com.garnovex.sthcloud.common.encrypt.util;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.util.Base64;

/**
 * Checks that an encrypted message belongs to this key pair: the public and private keys must
 * form a pair, and the wrapped AES key must unwrap with the private key and open the text.
 */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    public static boolean verify(String encryptText, String encryptKey, String publicKey, String privateKey) {
        if (encryptText == null || encryptKey == null || publicKey == null || privateKey == null) {
            return false;
        }
        try {
            KeyPair pair = new KeyPair(KeyGenerator.publicKey(publicKey), KeyGenerator.privateKey(privateKey));
            byte[] probe = Base64.getMimeDecoder().decode(encryptKey);
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(pair.getPrivate());
            signer.update(probe);
            byte[] sig = signer.sign();
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(pair.getPublic());
            verifier.update(probe);
            if (!verifier.verify(sig)) {
                return false;
            }
            AesUtil.decrypt(encryptText, KeyGenerator.decryptKey(encryptKey, privateKey));
            return true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
