/*
 * Groups two serializable lists of ApiDirectCastKey entries, idk and spk, into one bundle.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ApiDirectCastKeysBundle (
    val idk: ArrayList<ApiDirectCastKey>,
    val spk: ArrayList<ApiDirectCastKey>
)
