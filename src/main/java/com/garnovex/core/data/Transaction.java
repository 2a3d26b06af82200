/*
 * Commit-or-rollback contract; NO_OP makes both calls do nothing, for callers needing none.
 */
package com.garnovex.core.data;

public interface Transaction {
    void commit();

    void rollback();

    Transaction NO_OP = new Transaction() {

        @Override
        public void commit() {

        }

        @Override
        public void rollback() {

        }
    };
}
