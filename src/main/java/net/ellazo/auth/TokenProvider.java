/*
 * Supplies session state to the web layer: login, token validity, network availability, ad-free
 * status and user id.
 */
package net.ellazo.auth;

import com.normezo.network.hmnetwork.exception.GettingTokenErrorException;
import com.normezo.network.hmnetwork.exception.GettingTokenInUIThreadException;

import java.util.Map;

public interface TokenProvider {
    /**
     * Adds auth entries to the given map, and its exceptions reach the caller of
     * WebUtil.buildHeaders.
     */
    void fillAuthHeaders(Map<String, String> map) throws GettingTokenErrorException, GettingTokenInUIThreadException;

    String getUserId();

    boolean isAdFree();

    boolean isLoggedIn();

    boolean isNetworkAvailable();

    boolean isTokenValid();
}
