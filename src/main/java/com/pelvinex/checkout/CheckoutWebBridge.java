/*
 * Sets up the checkout web view and registers the named message handlers the page calls: three
 * fixed handlers, plus one forwarding handler for each config request found in the purchase info
 * and in the profile. Each forwarding handler passes the call's extra data to its request and
 * relays the request's response through the call's responder. The bridge keeps the session it
 * serves, which supplies the activity, context, profile and purchase info. It also holds the value
 * that CampaignDataHandler stores.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/**
 * Web controller for the checkout flow. It registers the message handlers used by the checkout page,
 * including the config request handlers of the purchase info and of the profile.
 */
class CheckoutWebBridge extends CheckoutController {

    private static int charBase = 77431689;
    private static int lengthBase = 105;
    private static int indexBase = -1137646364;
    private static byte[] encodedBytes = {};

    CheckoutSession host;
    String campaignValue;

    CheckoutWebBridge(WebView webView, CheckoutSession host) {
        super(webView);
        // set the extended user agent here
        getWebView().getSettings().setUserAgentString(ViewUtils.buildUserAgent(getWebView(), false));
        // Assigned before any handler is registered, because getHost() below reads the purchase
        // info and the profile through this field.
        this.host = host;

        /* initialize the required message handlers */
        getHandlers().put(decodeKey(-93, 1137646364, (byte) 0, -77431578, (short) 0).intern(), new CampaignDataHandler(this));
        getHandlers().put(decodeKey(-99, 1137646375, (byte) 0, -77431575, (short) 0).intern(), new PaymentSummaryHandler(this));
        getHandlers().put(decodeKey(-87, 1137646380, (byte) 0, -77431591, (short) 0).intern(), new ConfigRequestHandler(this));
        /** add custom config request handlers */
        Map<String, VisaConfigRequest> configRequestMap = getHost().getPurchaseInfo().getConfigRequestMap();
        // A null map means there are no custom handlers to add. Each name is the decoded prefix
        // followed by the entry's key.
        if (configRequestMap != null){
            for(Map.Entry<String, VisaConfigRequest> entry : configRequestMap.entrySet()){
                // Because instanceof is false for null, this check also skips entries whose value
                // is null.
                if (entry.getValue() instanceof VisaConfigRequest){
                    final VisaConfigRequest request = entry.getValue();
                    getHandlers().put(decodeKey(-92, 1137646397, (byte) 0, -77431577, (short) 0).intern() + entry.getKey(), new WebBridge.MessageHandler() {
                        @Override
                        public final void handle(JsonParcelable entryData, final WebBridge.Responder responder) throws Exception {
                            // The reply goes out only when the request calls sendResponse on this
                            // callback, which may happen after handle has returned.
                            request.handleConfigRequest(entryData.getExtra(), new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(Object response) {
                                    responder.onResult(response);
                                }
                            });
                        }
                    });
                }
            }
        }
        /** add config request handlers in the profile */
        Map<String, VisaConfigRequest> profileConfigRequestMap = getHost().getProfile().getConfigRequestMap();
        if (profileConfigRequestMap != null){
            // Registers handlers in the same way as above, but for the profile's requests, under a
            // separately decoded name prefix, and after the purchase-info handlers.
            for(final Map.Entry<String, VisaConfigRequest> entry : profileConfigRequestMap.entrySet()){
                if (entry.getValue() instanceof VisaConfigRequest){
                    final VisaConfigRequest request = entry.getValue();
                    getHandlers().put(decodeKey(-97, 1137646409, (byte) 0, -77431577, (short) 0).intern() + entry.getKey(), new WebBridge.MessageHandler() {
                        @Override
                        public final void handle(JsonParcelable entryData, final WebBridge.Responder responder) throws Exception {
                            request.handleConfigRequest(entryData.getExtra(), new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(Object response) {
                                    responder.onResult(response);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    @Override
    protected final String getUserAgent(){
        return ViewUtils.buildUserAgent(getWebView(), false);
    }

    /** get the activity */
    @Override
    public final Activity getActivity() {
        return host.getActivity();
    }

    /** get the host */
    protected final CheckoutSession getHost() {
        return host;
    }

    @Override
    final void reset() {
        // The superclass reset runs first, while the web view still exists, and only then is the
        // web view destroyed.
        super.reset();
        destroyWebView();
    }

    @Override
    protected final Context getContext() {
        return host.getActivity();
    }

    /** decodes the names under which the message handlers are registered */
    private static String decodeKey(int lengthOffset, int index, byte mask, int firstChar, short delta) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthOffset plus lengthBase. When that sum is -1, the real length is read
        // from encodedBytes instead, and escaped becomes 1, which moves the read position one
        // step.
        int length = lengthOffset + lengthBase;
        int escaped = length == -1 ? 1 : 0;
        if (escaped != 0) {
            length = (byte) (encodedBytes[indexBase + index] + lengthBase);
        }
        if (length > 0) {
            // encodedBytes is read backwards from this position. Each char is the previous char
            // plus the delta-shifted, masked byte, so the string is a running sum that starts at
            // firstChar plus charBase.
            int position = index + length - 2 + indexBase + escaped;
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                c += (byte) (encodedBytes[position] + delta) ^ mask;
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
