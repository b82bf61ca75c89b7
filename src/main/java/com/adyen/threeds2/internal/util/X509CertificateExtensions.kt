/*
 * Extension that, on a non-null certificate, fills every byte and boolean array it reads from it;
 * a null receiver returns at once.
 */
package com.adyen.threeds2.internal.util

import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate

// Overwrites the arrays returned by the certificate with zeros / false.
fun X509Certificate?.destroy() {
    if (this == null) return
    // The encoded and TBS getters can throw CertificateEncodingException, so each is caught on its
    // own and a failure on one still lets the remaining arrays be filled.
    try {
        encoded?.fill(0.toByte())
    } catch (ignored: CertificateEncodingException) {
    }
    try {
        tbsCertificate?.also {
            it.fill(0.toByte())
        }
    } catch (ignored: CertificateEncodingException) {
    }
    signature?.also {
        it.fill(0.toByte())
    }
    sigAlgParams?.also { it.fill(0.toByte()) }
    keyUsage?.also {
        it.fill(false)
    }
    issuerUniqueID?.also {
        it.fill(false)
    }
    subjectUniqueID?.also {
        it.fill(false)
    }
}
