package credits

/** Checks a gift card (e-card) code for an e-mail; answers the card's balance as text. */
interface GiftCardVerifier {
    suspend fun verifyGiftCard(email: String, code: String): String
}
