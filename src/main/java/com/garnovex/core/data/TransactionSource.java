/*
 * Supplies the Transaction that callers commit or roll back.
 */
package com.garnovex.core.data;

public interface TransactionSource {
    Transaction getTransaction();
}
