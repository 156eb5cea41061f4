/*
 * Serializable profile that holds a bio and a location, which can be null.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiProfile (
    val bio: ApiBio,
    val location: ApiLocation?,
)
