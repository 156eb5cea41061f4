/*
 * Records, as a kotlinx-serializable value, when one conversation was last read.
 */
package com.norsavo

import kotlinx.serialization.Serializable

@Serializable
data class ConversationReadInfo(
    val conversationId: String,
    val lastReadTime: Long,
)
