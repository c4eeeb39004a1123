package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stringguard.cipher.PlayfairGrid;

/** Registers a local broadcast receiver that completes the page callback when the broadcast arrives. */
final class ReceiverRegistrar implements BaseWebPage.PageHandler {

    private static char[] alphabet = {};
    private static char gridSize = '\u0004';

    @Override
    public final void handle(JsonParcelable request, final BaseWebPage.PageCallback callback) throws Exception {
        this.owner.resultReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                callback.onResult(null);
            }
        };
        IntentFilter filter = new IntentFilter(decode(13, (byte) 106, "").intern());
        LocalBroadcastManager.getInstance(this.owner.getActivity()).registerReceiver(this.owner.resultReceiver, filter);
    }

    ReceiverRegistrar(CheckoutBridge bridge) {
        this.owner = bridge;
    }

    private CheckoutBridge owner;

    /** Rebuilds an obfuscated string constant, two chars at a time through a grid. */
    private static String decode(int length, byte shift, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] grid = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if (first != second) {
                    int firstRow = PlayfairGrid.rowOf(first, size);
                    int firstColumn = PlayfairGrid.columnOf(first, size);
                    int secondRow = PlayfairGrid.rowOf(second, size);
                    int secondColumn = PlayfairGrid.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = PlayfairGrid.shift(firstRow, size);
                        int shiftedSecondRow = PlayfairGrid.shift(secondRow, size);
                        output[i] = grid[PlayfairGrid.indexAt(shiftedFirstRow, firstColumn, size)];
                        output[next] = grid[PlayfairGrid.indexAt(shiftedSecondRow, secondColumn, size)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = PlayfairGrid.shift(firstColumn, size);
                        int shiftedSecondColumn = PlayfairGrid.shift(secondColumn, size);
                        output[i] = grid[PlayfairGrid.indexAt(firstRow, shiftedFirstColumn, size)];
                        output[next] = grid[PlayfairGrid.indexAt(secondRow, shiftedSecondColumn, size)];
                    } else {
                        output[i] = grid[PlayfairGrid.indexAt(firstRow, secondColumn, size)];
                        output[next] = grid[PlayfairGrid.indexAt(secondRow, firstColumn, size)];
                    }
                } else {
                    output[i] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }
}
