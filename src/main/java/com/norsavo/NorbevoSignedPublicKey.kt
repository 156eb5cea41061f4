package com.norsavo

import kotlinx.serialization.Serializable

/**
 * Same two fields as NorbevoSignature, but a separate serializable type; renaming properties
 * changes serialized keys.
 */
@Serializable
data class NorbevoSignedPublicKey(
    val base64PublicKey: String,
    val base64Signature: String
)
