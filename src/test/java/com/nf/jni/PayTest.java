package com.nf.jni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import pay.PayManager;

/** Issue 2, job 4: toPay and checkSubs on a registered pay manager, the delegate, JniPay/JniCheckSubs. */
public class PayTest extends BridgeTest {

    static class Pay extends PayManager {
        @Override public void purchase(int i) { call("purchase", i); }
        @Override public void purchasePrimary(int i) { call("primary", i); }
        @Override public void purchaseSecondary(int i) { call("secondary", i); }
        @Override public void checkSubscriptions() { call("checkSubscriptions"); }
    }

    @Test
    public void toPayPicksThePurchaseByModeAndTellsTheDelegate() {
        Pay pay = register("test_pay", new Pay());
        delegate();
        pay.mode = 1;
        JniService.toPay(5, 1);
        JniService.toPay(6, 2);
        JniService.toPay(7, 3);
        pay.mode = 0;
        JniService.toPay(8, 2);
        assertEquals(Arrays.asList("primary 5", "delegate toPay 5 1", "secondary 6", "delegate toPay 6 2",
                "delegate toPay 7 3", "purchase 8", "delegate toPay 8 2"), calls);
    }

    @Test
    public void payCallsNeedAPayManager() {
        for (int round = 0; round < 2; round++) {
            JniService.customMethod("checkSubs", "");
            org.cocos2dx.javascript.service.JniService.JniPay(2);
            org.cocos2dx.javascript.service.JniService.JniCheckSubs();
            JniService.toPay(1, 1);
            register("test_pay", new Pay());
        }
        assertEquals(List.of("checkSubscriptions", "purchase 2", "checkSubscriptions", "purchase 1"), calls);
    }
}
