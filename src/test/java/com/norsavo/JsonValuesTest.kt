/*
 * Pins the JSON form of the API and crypto value types: each case checks that encoding yields the
 * exact string and that decoding it gives back an equal value. The exact-string match fixes key
 * names, key order and explicit nulls.
 */
package com.norsavo

import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test

class JsonValuesTest {
    private val ciphertext = """{"base64IV":"i","base64Ciphertext":"c","base64AssociatedData":"a"}"""
    private val signature = """{"base64PublicKey":"k","base64Signature":"s"}"""

    /**
     * The decode half relies on equals, so a type without value equality would fail here even when
     * its JSON matches.
     */
    private inline fun <reified T> assertJson(value: T, json: String) {
        assertEquals(json, Json.encodeToString(value))
        assertEquals(value, Json.decodeFromString<T>(json))
    }

    @Test
    fun directCastMessage() {
        assertJson(ApiDirectCastHeader(null, null, "e", 2, 5),
            """{"base64IdentityKey":null,"base64SignedPreKey":null,"base64EphemeralKey":"e","previousChainLength":2,"messageNumber":5}""")
        assertJson(ApiDirectCastCiphertext("i", "c", "a"), ciphertext)
    }

    @Test
    fun directCastKeys() = assertJson(ApiDirectCastKeysByAccount(ApiUser("u"), ApiDirectCastKeysBundle(arrayListOf(), arrayListOf(ApiDirectCastKey("s")))),
        """{"user":{"id":"u"},"keys":{"idk":[],"spk":[{"base64PublicKey":"s"}]}}""")

    @Test
    fun profile() {
        assertJson(ApiProfile(ApiBio("b"), ApiLocation("p", "d")), """{"bio":{"text":"b"},"location":{"placeId":"p","description":"d"}}""")
        // A null location is written out as "location":null rather than left out.
        assertJson(ApiProfile(ApiBio("b"), null), """{"bio":{"text":"b"},"location":null}""")
        // A missing location key, or a location without description, fails to decode. The thrown
        // serialization error counts as IllegalArgumentException.
        for (json in listOf("""{"bio":{"text":"b"}}""", """{"bio":{"text":"b"},"location":{"placeId":"p"}}"""))
            assertThrows(IllegalArgumentException::class.java) { Json.decodeFromString<ApiProfile>(json) }
    }

    @Test
    fun readInfo() = assertJson(ConversationReadInfo("c", 7), """{"conversationId":"c","lastReadTime":7}""")

    @Test
    fun cryptoValues() {
        assertJson(NorbevoCiphertext("i", "c", "a"), ciphertext)
        // The private key uses the key base64PublicKey, and the symmetric key uses id.
        assertJson(NorbevoPrivateKey("k"), """{"base64PublicKey":"k"}""")
        assertJson(NorbevoPublicKey("k"), """{"base64PublicKey":"k"}""")
        assertJson(NorbevoSignature("k", "s"), signature)
        assertJson(NorbevoSignedPublicKey("k", "s"), signature)
        assertJson(NorbevoSymmetricKey("k"), """{"id":"k"}""")
    }
}
