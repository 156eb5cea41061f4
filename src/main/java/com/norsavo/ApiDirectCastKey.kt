/*
 * Holds one string, base64PublicKey, whose property name is its serialized key.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiDirectCastKey(
    val base64PublicKey: String
)
