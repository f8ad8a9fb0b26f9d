package com.pelvavo.utils

import android.util.Log
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.util.Date
import kotlin.text.Charsets

/**
 * Génère des JWT tokens pour l'authentification Octopus SSO
 */
object JwtTokenGenerator {

    private const val TAG = "JwtTokenGenerator"

    /**
     * Génère un JWT token simple pour l'authentification Octopus
     * @param userId L'ID de l'utilisateur
     * @param secretKey La clé secrète HMAC (encodage raw bytes, pas Base64)
     * @param expirationInHours Durée de validité en heures (par défaut 1h)
     * @return Le JWT token généré
     */
    fun generateOctopusSsoToken(
        userId: String,
        secretKey: String,
        expirationInHours: Long = 1
    ): String? {
        // Every failure returns null and never throws. The returns inside the empty checks exit
        // the whole function.
        return try {
            if (userId.isEmpty()) {
                Log.e(TAG, "Cannot generate JWT: userId is empty")
                return null
            }

            if (secretKey.isEmpty()) {
                Log.e(TAG, "Cannot generate JWT: secretKey is empty")
                return null
            }


            // The secret is used as raw UTF-8 bytes and is never Base64-decoded. jjwt throws for
            // keys under 256 bits (32 bytes), and the catch turns that into null. signWith picks
            // HS256, HS384 or HS512 from the key length. The expiry is now plus hours × 3,600,000
            // ms, computed in Long, so 1 h adds 3,600,000 ms. Zero or negative hours give a token
            // that is already expired.
            val key = Keys.hmacShaKeyFor(secretKey.toByteArray(Charsets.UTF_8))


            // Payload minimal avec expiration
            val expirationDate = Date(System.currentTimeMillis() + (expirationInHours * 60 * 60 * 1000))

            // Créer le JWT
            val jwtToken = Jwts.builder()
                .subject(userId)
                .expiration(expirationDate)
                .signWith(key)
                .compact()

            Log.d(TAG, "JWT token generated successfully for user: $userId")
            jwtToken

        } catch (e: Exception) {
            Log.e(TAG, "Failed to generate JWT token", e)
            null
        }
    }

}
