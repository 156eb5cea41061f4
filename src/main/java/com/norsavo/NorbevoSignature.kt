/*
 * Serializable pair of Base64 string fields, a public key and a signature; property names become
 * the serialized keys.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class NorbevoSignature(
    val base64PublicKey: String,
    val base64Signature: String
)
