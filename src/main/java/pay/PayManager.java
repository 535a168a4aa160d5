/*
 * Declares the billing module's calls: a purchase by product index, the primary or secondary
 * purchase of a product, and a subscription check.
 */
package pay;

import modules.BaseModule;

/**
 * The purchase module of a billing library. In mode 1 a product has a primary and a secondary
 * purchase.
 */
public abstract class PayManager extends BaseModule {

    public int mode;

    public abstract void purchase(int index);

    public abstract void purchasePrimary(int index);

    public abstract void purchaseSecondary(int index);

    public abstract void checkSubscriptions();
}
