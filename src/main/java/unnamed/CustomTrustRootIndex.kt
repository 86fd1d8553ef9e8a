/*
 * Finds the trusted root certificate for a given certificate by calling a lookup method on the
 * trust manager through reflection and returning the certificate held by the trust anchor it
 * yields.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

internal data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor =
                findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure means the reflective method cannot be used at all, so it surfaces
            // as an AssertionError rather than as null.
            throw AssertionError("unable to get issues and signature", e)
        } catch (_: InvocationTargetException) {
            null // assume it doesn't match if this occurs
        }
    }
}
