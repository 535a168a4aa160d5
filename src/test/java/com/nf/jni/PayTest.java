/*
 * Checks that pay requests from both JniService classes reach the app's pay module only after
 * startSdk has registered it. It also checks that toPay always tells the delegate. The module's
 * mode decides which purchase method it records.
 */
package com.nf.jni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.BillingStandIn;

/** toPay and checkSubs on the app's pay manager, the delegate, JniPay/JniCheckSubs. */
public class PayTest extends BridgeTest {

    @Test
    public void toPayPicksThePurchaseByModeAndTellsTheDelegate() {
        startSdk();
        BillingStandIn pay = module("nf_pay_lib");
        delegate();
        // In mode 1, types 1 and 2 record the primary and the secondary purchase, and type 3
        // records none. In mode 0, the plain purchase is recorded for type 2. Every call still
        // reaches the delegate.
        pay.mode = 1;
        JniService.toPay(5, 1);
        JniService.toPay(6, 2);
        JniService.toPay(7, 3);
        pay.mode = 0;
        JniService.toPay(8, 2);
        assertEquals(Arrays.asList("purchasePrimary 5", "purchaseSecondary 6", "purchase 8"), pay.received);
        assertEquals(Arrays.asList("delegate toPay 5 1", "delegate toPay 6 2", "delegate toPay 7 3", "delegate toPay 8 2"), calls);
    }

    @Test
    public void payCallsNeedAPayManager() {
        Runnable payCalls = () -> {
            JniService.customMethod("checkSubs", "");
            org.cocos2dx.javascript.service.JniService.JniPay(2);
            org.cocos2dx.javascript.service.JniService.JniCheckSubs();
            JniService.toPay(1, 1);
        };
        payCalls.run(); // before InitSdk there is no pay manager: nothing is reached, nothing thrown
        startSdk();
        payCalls.run();
        BillingStandIn pay = module("nf_pay_lib");
        // Only one round is recorded, the run after startSdk. checkSubs and JniCheckSubs each
        // record checkSubscriptions, while JniPay(2) and toPay(1, 1) each record a purchase.
        assertEquals(List.of("checkSubscriptions", "purchase 2", "checkSubscriptions", "purchase 1"), pay.received);
    }
}
