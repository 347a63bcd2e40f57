/*
 * Checks a base64 signature over a string against a base64 X.509 RSA key; any empty or malformed
 * input gives false, never an exception.
 */
package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Verifies a Play purchase: SHA1withRSA over the purchase JSON with the app's public key. */
object SignatureCheck {
    @JvmStatic
    fun verify(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            // The data is signed as toByteArray's UTF-8 bytes, so the signer must have signed
            // exactly those bytes.
            verifier.update(signedData.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }
}
