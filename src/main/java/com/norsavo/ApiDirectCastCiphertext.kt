/*
 * Serializable record of an IV, ciphertext and associated data, each held as Base64 text.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiDirectCastCiphertext(
    val base64IV: String,
    val base64Ciphertext: String,
    val base64AssociatedData: String
)
