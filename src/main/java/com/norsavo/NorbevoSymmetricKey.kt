/*
 * Serializable wrapper around a single string id, serialized under the key "id".
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class NorbevoSymmetricKey(
    val id: String
)
