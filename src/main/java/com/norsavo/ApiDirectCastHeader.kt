/*
 * Serializable header of Base64 key strings and two integer counters; the identity and signed
 * prekey may be null, the ephemeral key may not.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiDirectCastHeader(
    val base64IdentityKey: String?,
    val base64SignedPreKey: String?,
    val base64EphemeralKey: String,
    val previousChainLength: Int,
    val messageNumber: Int
)
