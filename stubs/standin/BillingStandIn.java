package standin;

import java.util.ArrayList;
import java.util.List;

import pay.PayManager;
import utils.Log2;

/**
 * Plain stand-in for a billing library's pay manager, written for this project (there is no
 * store here). It answers unpaid: it grants nothing and never reports a purchase as made. It
 * keeps one line per request it got, in order, and logs it.
 */
public class BillingStandIn extends PayManager {

    public final List<String> received = new ArrayList<>();

    private void keep(String line) {
        received.add(line);
        Log2.log("nf_pay_lib", line);
    }

    @Override
    public void purchase(int index) {
        keep("purchase " + index);
    }

    @Override
    public void purchasePrimary(int index) {
        keep("purchasePrimary " + index);
    }

    @Override
    public void purchaseSecondary(int index) {
        keep("purchaseSecondary " + index);
    }

    @Override
    public void checkSubscriptions() {
        keep("checkSubscriptions");
    }
}
