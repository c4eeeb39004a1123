/*
 * Answers a bridge call by storing one string from the call data on the owning bridge, then
 * replying with a JSON object that nests the host profile, extended with the SDK campaign data,
 * beside the purchase info.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Handler that answers with the profile (including the campaign data) and the purchase info.
 */
final class CampaignDataHandler implements WebBridge.MessageHandler {
    private static long campaignSeed = -4696775140183262930L;

    private CheckoutWebBridge host;

    CampaignDataHandler(CheckoutWebBridge owner) {
        host = owner;
    }

    @Override
    public final void handle(JsonParcelable callData, WebBridge.Responder responder) throws Exception {
        // The value is stored on the bridge before the reply is built, so it stays set even if
        // building the reply throws.
        host.campaignValue = callData.getString(decodeString("").intern());
        JSONObject data = new JSONObject();
        JSONObject profileData = host.getHost().getProfile().toJSON();
        profileData.put(decodeString("").intern(),
                VisaCheckoutSdk.getsCampaignData());
        data.put(decodeString("").intern(), profileData);
        data.put(decodeString("").intern(),
                host.getHost().getPurchaseInfo().toJSON());
        responder.onResult(data);
    }

    private static String decodeString(String encryptedString) {
        char[] array = encryptedString.toCharArray();
        char xorKey = array[0];
        char[] decryptedString = new char[array.length - 1];
        for (int i = 1; i < array.length; i++) {
            // Each output char is the input char at i, XORed with i times the first char and with
            // the low bits of campaignSeed; the first char serves only as the key and is dropped.
            decryptedString[i - 1] = (char) (int) (array[i] ^ i * xorKey ^ campaignSeed);
        }
        return new String(decryptedString);
    }
}
