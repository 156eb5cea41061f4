package com.norsavo

import kotlinx.serialization.Serializable

/**
 * The property name is the serialized key, so renaming it changes the format.
 */
@Serializable
data class ApiBio(
    val text: String
)
