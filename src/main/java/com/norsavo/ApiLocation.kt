/*
 * Serializable pair of a place identifier and its text description.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiLocation (
    val placeId: String,
    val description: String,
)
