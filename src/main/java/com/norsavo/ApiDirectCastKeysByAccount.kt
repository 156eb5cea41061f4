/*
 * Holds an ApiUser together with its ApiDirectCastKeysBundle, serialized via
 * kotlinx.serialization.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiDirectCastKeysByAccount(
        val user: ApiUser,
        val keys: ApiDirectCastKeysBundle,
)
