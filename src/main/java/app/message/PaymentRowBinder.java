/*
 * Methods for one row part: give its layout id, inflate it into a stub, bind its views and bind
 * the transaction.
 */
package app.message;

import android.view.View;
import android.view.ViewStub;

/**
 * A part of a payment's conversation row: its layout, inflated into a stub, and the transaction it
 * shows.
 */
public interface PaymentRowBinder {
    void bindTransactionInfo(Object transactionInfo);

    int getLayoutId();

    void inflate(ViewStub viewStub);

    void bindViews(View view);
}
