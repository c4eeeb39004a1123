package com.elmefen.socialmedia;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

/**
 * One Twitter client for the SDK, signed with the app's key and secret (SocialMediaUtil), and the
 * request token of the sign-in in progress.
 */
final class TwitterUtil {
    /**
     * Created lazily under the class lock, so every caller shares one client and one request
     * token.
     */
    private static TwitterUtil instance;

    private Twitter twitter;
    private RequestToken requestToken;

    static synchronized TwitterUtil getInstance() {
        if (instance == null) {
            instance = new TwitterUtil();
        }
        return instance;
    }

    /**
     * Built on first use, with the app's key and secret set only once.
     */
    synchronized Twitter getTwitter() {
        if (twitter == null) {
            twitter = new TwitterFactory().getInstance();
            twitter.setOAuthConsumer(SocialMediaUtil.twitter_appkey, SocialMediaUtil.twitter_appsecret);
        }
        return twitter;
    }

    /**
     * The request token, asked for once with the callback URL; null when Twitter refuses it.
     */
    synchronized RequestToken getRequestToken() {
        // Once obtained, the token is kept and returned to every later caller. A refusal leaves it
        // null, so the next call asks again.
        if (requestToken == null) {
            try {
                requestToken = getTwitter().getOAuthRequestToken(SocialMediaUtil.TWITTER_CALLBACK_URL);
            } catch (TwitterException e) {
                return null;
            }
        }
        return requestToken;
    }
}
