/*
 * Serializable record holding an IV, ciphertext and associated data as three Base64 strings.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class NorbevoCiphertext(
        val base64IV: String,
        val base64Ciphertext: String,
        val base64AssociatedData: String
)
