package com.seldalia.network.provider;

/**
 * Keeps the OAuth2 access and refresh tokens for the network kit.
 * <p>
 * This default keeps them in memory only; subclass it to keep them elsewhere, for example in
 * encrypted preferences. The kit reads the access token for the Authorization header and stores
 * the tokens of every token or refresh response here.
 * </p>
 */
public class RefreshTokenProvider {

    /**
     * Both start null, so the getters return null until the matching put is called.
     */
    private String accessToken;
    private String refreshToken;

    /**
     * @return the access token, or null when none is stored
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @return the refresh token, or null when none is stored
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Replaces the stored access token; null clears it.
     */
    public void putAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The two tokens are stored separately, so a caller updating both must call both puts.
     */
    public void putRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
