// Stand-in for the Midtrans SDK (com.midtrans:corekit/uikit, not served here). No payment page is
// opened and nothing is paid: startPaymentUiFlow records the request and then reports to the
// finished callback a transaction the user canceled, with no payment response.
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

import java.util.ArrayList;
import java.util.List;

public class MidtransSDK {
    private static MidtransSDK instance;

    public static synchronized MidtransSDK getInstance() {
        if (instance == null) instance = new MidtransSDK();
        return instance;
    }

    /** Every request a payment flow was started with, oldest first. */
    public final List<TransactionRequest> startedPayments = new ArrayList<>();

    private TransactionRequest transactionRequest;
    private UIKitCustomSetting uiKitCustomSetting = new UIKitCustomSetting();
    private CustomColorTheme colorTheme;
    private TransactionFinishedCallback transactionFinishedCallback;

    public TransactionRequest getTransactionRequest() { return transactionRequest; }
    public void setTransactionRequest(TransactionRequest request) { transactionRequest = request; }

    public UIKitCustomSetting getUIKitCustomSetting() { return uiKitCustomSetting; }
    public void setUIKitCustomSetting(UIKitCustomSetting setting) { uiKitCustomSetting = setting; }

    public CustomColorTheme getColorTheme() { return colorTheme; }
    public void setColorTheme(CustomColorTheme theme) { colorTheme = theme; }

    public TransactionFinishedCallback getTransactionFinishedCallback() { return transactionFinishedCallback; }
    public void setTransactionFinishedCallback(TransactionFinishedCallback callback) { transactionFinishedCallback = callback; }

    /** The result arrives on the main thread after the caller's current work, as from a closed payment page. */
    public void startPaymentUiFlow(Context context) {
        startedPayments.add(transactionRequest);
        final TransactionFinishedCallback callback = transactionFinishedCallback;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onTransactionFinished(new TransactionResult(true, null)));
    }
}
